/*
 * Runnable that reads the GeoFenceChecker from the session's VosConfig. When checker.mockAllowed
 * is set, it requests one permission for the checker's context with a PermissionResultHandler
 * bound to the checker and the session. Otherwise it enables the DialogQueue singleton and marks
 * the checker in range.
 */
package com.caldefen.android;

import com.caldefen.android.support.permission.VGuardPermissionManager;

final class PermissionTask2 implements Runnable {
    private VGuardCore session;

    PermissionTask2(VGuardCore core) {
        session = core;
    }

    @Override
    public final void run() {
        VosConfig monitor = session.monitor;
        VGuardCore owner = session;

        byte[] configBytes = VosConfig.encodedBytes;
        byte configKey = configBytes[70];
        int mask = configKey | 0x66;
        VosConfig.decodeString(configKey, mask, mask & 0xbd);
        VosConfig.decodeString(-configBytes[15], 27, -configBytes[84]);
        GeoFenceChecker checker = monitor.checker;
        if (checker.mockAllowed) {
            byte[] checkerBytes = GeoFenceChecker.encodedBytes;
            GeoFenceChecker.decodeString(-checkerBytes[19], checkerBytes[3] - 1, -checkerBytes[330]);
            GeoFenceChecker.decodeString(256, -checkerBytes[19], -checkerBytes[330]);
            String[] permissions = new String[] {
                GeoFenceChecker.decodeString(199, checkerBytes[219], checkerBytes[15])
            };
            VGuardPermissionManager.requestPermission(checker.context, permissions, new PermissionResultHandler(checker, owner));
        } else {
            // This branch sets inRange directly, because no PermissionResultHandler is created on
            // this path.
            DialogQueue.getInstance().enabled = true;
            checker.inRange = true;
        }
        byte[] checkerBytes = GeoFenceChecker.encodedBytes;
        // The dialog request runs on both branches, right after the permission request call
        // returns, and it uses the checker's context.
        DialogQueue.getInstance().requestDialog(checker.context, GeoFenceChecker.decodeString(checkerBytes[35], -checkerBytes[171], checkerBytes[43]), true);
    }
}
