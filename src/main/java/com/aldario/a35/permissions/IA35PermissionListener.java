/*
 * Three outcomes, one method each; every call names the permission it concerns.
 */
package com.aldario.a35.permissions;

/**
 * Told the outcome of a single-permission request.
 */
public interface IA35PermissionListener {

    void onAllowed(String permission);

    void onDenied(String permission);

    void onNeverAskAgain(String permission);
}
