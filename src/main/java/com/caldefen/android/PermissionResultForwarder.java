/*
 * Permission callback that sends results and error messages to the handler returned by
 * VGuardCore.access$4600 when there is one. Otherwise it falls back to the static access$8200 for
 * results and access$6800 for errors.
 */
package com.caldefen.android;

import com.caldefen.android.support.permission.PermissionResponse;
import com.caldefen.android.support.permission.PermissionResultCallback;

final class PermissionResultForwarder implements PermissionResultCallback {
    PermissionResultForwarder() {
    }

    @Override
    public final void onError(String errorMessage) {
        if (VGuardCore.access$4600() != null) {
            VGuardCore.access$4600().handlePermissionResult(null, errorMessage);
        } else {
            VGuardCore.access$6800(errorMessage);
        }
    }

    @Override
    public final void onResult(PermissionResponse response) {
        if (VGuardCore.access$4600() != null) {
            VGuardCore.access$4600().handlePermissionResult(response, null);
        } else {
            VGuardCore.access$8200(response);
        }
    }
}
