/*
 * Receives broadcasts and, when the intent's action equals a 26-byte string rebuilt at runtime
 * from a byte table, sends the hosting activity's task to the back and finishes that activity. The
 * class also holds the action names and extra keys that the guard layer and its listeners share
 * when they exchange broadcasts about scans, signatures, overlays, screen sharing, sideloaded apps
 * and threat policies.
 */
package com.caldefen.android.vguard;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class VGuardBroadcastReceiver extends BroadcastReceiver {

    public static final String ACTION_FINISH = "vkey.android.vguard.Finish";

    public static final String ACTION_SCAN_COMPLETE = "vkey.android.vguard.SCAN_COMPLETE";
    public static final String ACTION_SIGNATURE = "vkey.android.vguard.SIGNATURE";
    public static final String ACTION_SIGNATURE_RESULT = "vkey.android.vguard.SIGNATURE_RESULT";
    public static final String SCAN_COMPLETE_RESULT = "vkey.android.vguard.SCAN_COMPLETE_RESULT";
    public static final String IS_ENCRYPT = "vkey.android.vguard.IS_ENCRYPT";

    public static final String APP_CHECK_COMPLETE = "vkey.android.vguard.APP_CHECK_COMPLETE";
    public static final String VOS_READY = "vkey.android.vguard.VOS_READY";
    public static final String VGUARD_INIT_STATUS = "vkey.android.vguard.init_status";
    public static final String VGUARD_STATUS = "vkey.android.vguard.status";
    public static final String VGUARD_MESSAGE = "vkey.android.vguard.message";
    public static final String VGUARD_VIRTUAL_SPACE_DETECTED =
            "vkey.android.vguard.VGUARD_VIRTUAL_SPACE_DETECTED";

    public static final String VGUARD_OVERLAY_DETECTED = "vkey.android.vguard.VGUARD_OVERLAY_DETECTED";
    public static final String VGUARD_OVERLAY_DETECTED_DISABLE = "vkey.android.vguard.VGUARD_OVERLAY_DETECTED_DISABLE";

    public static final String VGUARD_SCREEN_SHARING_DETECTED =
            "vkey.android.vguard.VGUARD_SCREEN_SHARING_DETECTED";
    public static final String VGUARD_SCREEN_SHARING_DISPLAY_NAMES =
            "vkey.android.vguard.VGUARD_SCREEN_SHARING_DISPLAY_NAMES";

    public static final String VGUARD_SSL_ERROR_DETECTED =
            "vkey.android.vguard.VGUARD_SSL_ERROR_DETECTED";
    public static final String VGUARD_SIDELOADED_APP_WITH_ACCESSIBILITY_PERMISSION_DETECTED =
            "vkey.android.vguard.VGUARD_SIDELOADED_APP_WITH_ACCESSIBILITY_PERMISSION_DETECTED";

    public static final String VGUARD_SIDELOADED_RESULT =
            "vkey.android.vguard.VGUARD_SIDELOADED_RESULT";
    public static final String VGUARD_SIDELOADED_PACKAGE_ID = "PACKAGE_ID";
    public static final String VGUARD_SIDELOADED_SOURCE = "SOURCE_INSTALLED";

    public static final String VGUARD_HIGHEST_THREAT_POLICY = "highest_policy";
    public static final String VGUARD_DISABLED_APP_EXPIRED = "disabledAppExpired";
    public static final String VGUARD_ALERT_MESSAGE = "alertMessage";
    public static final String VGUARD_ALERT_TITLE = "alertTitle";

    public static final String VGUARD_HANDLE_THREAT_POLICY =
            "vkey.android.vguard.VGUARD_HANDLE_THREAT_POLICY";
    public  static final String VGUARD_SEND_TROUBLESHOOTING_LOGS = "vkey.android.vguard.VGUARD_SEND_TROUBLESHOOTING_LOGS";

    public static final String VGUARD_STOP_OVERLAY_SERVICE =
            "vkey.android.vguard.VGUARD_STOP_OVERLAY_SERVICE";

    /**
     * Activity that a matching broadcast closes; when it is null, a matching broadcast changes
     * nothing.
     */
    private Activity activity;
    /**
     * Table of byte deltas that onReceive reads to rebuild the action string it compares against.
     */
    private final static byte[] decodeTable = new byte[] {};

    public VGuardBroadcastReceiver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // decode the expected action from the table
        byte[] bytes = new byte[26];
        // The first byte is 80 plus entry 249; each later byte is the previous byte plus the next
        // entry from index 558 onward, minus one, so a byte of 86 followed by an entry of 3 gives
        // 88.
        int q = decodeTable[249];
        int p = 80;
        q = p + q;
        int index = 558;
        int i = 0;
        while (true) {
            bytes[i] = (byte) q;
            i++;
            // The loop stops once 26 bytes are stored, before another read, so only entries 558
            // through 582 (25 of them) are used.
            if (i == 26) {
                break;
            }
            q = decodeTable[index] + q - 1;
            index++;
        }
        // The hibyte constructor with 0 maps each byte straight to the char of the same value, and
        // interning makes equal strings share one instance.
        String ACTION = new String(bytes, 0x0).intern();
        String intentAction = intent.getAction();
        // The rebuilt string is the receiver of equals, so an intent with a null action just
        // yields false instead of throwing.
        boolean equals = ACTION.equals(intentAction);

        if (equals) {
            if (this.activity != null) {
                // Passing true moves the whole task behind others even when this activity is not
                // its root, and finish then removes the activity itself.
                this.activity.moveTaskToBack(true);
                this.activity.finish();
            }
        }
    }
}
