package com.caldefen.android.support.permission;

/** The outcome of a permission request: whether every asked permission is granted. */
public class PermissionResponse {
    private final boolean granted;

    public PermissionResponse(boolean granted) {
        this.granted = granted;
    }

    public boolean isGranted() {
        return granted;
    }
}
