// Stand-in for Dexter's PermissionDeniedResponse.
package com.karumi.dexter.listener;

/**
 * Has no getPermissionName(); use the permission field.
 */
public class PermissionDeniedResponse {
    public final String permission;
    public final boolean permanentlyDenied;

    public PermissionDeniedResponse(String permission, boolean permanentlyDenied) {
        this.permission = permission;
        this.permanentlyDenied = permanentlyDenied;
    }

    public boolean isPermanentlyDenied() {
        return permanentlyDenied;
    }
}
