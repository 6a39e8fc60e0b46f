/*
 * A Runnable that takes the guard from an ActivityLifecycleHook and calls requestScan and then
 * getSignatureFromWebService, in that order. It fetches the guard again for each call rather than
 * keeping it.
 */
package com.caldefen.android;

import com.caldefen.android.vguard.ActivityLifecycleHook;

public final class ScanRunnable implements Runnable {
    private static int counter = 0x00;
    private static final byte[] encodedStrings = new byte[]{};
    private ActivityLifecycleHook hook;

    public ScanRunnable(ActivityLifecycleHook activityLifecycleHook) {
        this.hook = activityLifecycleHook;
    }

    // Decodes an obfuscated string from encodedStrings.
    private static String decodeString(int indexKey, int lengthKey, int seedKey) {
        byte[] bytes = new byte[(69 - (lengthKey * 53))];
        int index = 18 - (indexKey * 15);
        int position = -1;
        byte b = (byte) (82 + (seedKey * 4));
        while (true) {
            index++;
            position++;
            bytes[position] = b;
            if (position == bytes.length - 1)
                return new String(bytes, 0);
            b = (byte) ((b + encodedStrings[(index)]) - 2);
        }
    }

    @Override
    public final void run() {
        ActivityLifecycleHook.getGuard(this.hook).requestScan();
        decodeString(encodedStrings[13], encodedStrings[13], encodedStrings[13]).intern();
        decodeString(0, 0, 0).intern();
        ActivityLifecycleHook.getGuard(this.hook).getSignatureFromWebService();
    }
}
