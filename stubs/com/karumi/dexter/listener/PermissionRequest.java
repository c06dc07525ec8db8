// Stand-in for Dexter's PermissionRequest.
package com.karumi.dexter.listener;

/**
 * Lacks Dexter's getName().
 */
public class PermissionRequest {
    public final String permission;

    public PermissionRequest(String permission) {
        this.permission = permission;
    }
}
