/*
 * Mutable holder pairing a permission name with its PermissionStatus; both are null until set, and
 * IA35MultiPermissionListener receives one per permission.
 */
package com.aldario.a35.permissions;

/**
 * A permission and the outcome of asking for it.
 */
public class A35PermissionModel {

    private String permission;
    private A35PermissionHelper.PermissionStatus status;

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public A35PermissionHelper.PermissionStatus getStatus() {
        return status;
    }

    public void setStatus(A35PermissionHelper.PermissionStatus status) {
        this.status = status;
    }
}
