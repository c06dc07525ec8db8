// Stand-in for Dexter's PermissionGrantedResponse.
package com.karumi.dexter.listener;

/**
 * No getPermissionName(); field only.
 */
public class PermissionGrantedResponse {
    public final String permission;

    public PermissionGrantedResponse(String permission) {
        this.permission = permission;
    }
}
