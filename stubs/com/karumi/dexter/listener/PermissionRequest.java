// Stand-in for com.karumi.dexter.listener.PermissionRequest.
package com.karumi.dexter.listener;

public final class PermissionRequest {
    public final String name;

    public PermissionRequest(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
