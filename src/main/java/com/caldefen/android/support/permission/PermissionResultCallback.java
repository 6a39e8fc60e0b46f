package com.caldefen.android.support.permission;

/** Told the outcome of a permission request, or the error that stopped it. */
public interface PermissionResultCallback {
    void onResult(PermissionResponse response);

    void onError(String msg);
}
