/*
 * Receives one model per permission of a request, each with its own status.
 */
package com.aldario.a35.permissions;

import java.util.List;

/**
 * Told the outcome of every permission of a request at once.
 */
public interface IA35MultiPermissionListener {

    void onComplete(List<A35PermissionModel> permissionModels);
}
