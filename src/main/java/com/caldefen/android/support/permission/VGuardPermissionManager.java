package com.caldefen.android.support.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Answers a permission request from the permissions the app holds now. Nothing in the code
 * forwards an activity's permission result back here, so the answer is the present grant state.
 */
public final class VGuardPermissionManager {
    private VGuardPermissionManager() {
    }

    public static void requestPermission(Context context, String[] permissions, PermissionResultCallback callback) {
        if (context == null || permissions == null) {
            callback.onError("No context or permissions");
            return;
        }
        boolean granted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        callback.onResult(new PermissionResponse(granted));
    }
}
