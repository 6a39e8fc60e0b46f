/*
 * Runnable that opens the SharedPreferences file named by decodeString in mode 0 (private) and
 * stores it in the static VGuardCore.preferences. It then creates the static SessionHolder for the
 * same context and calls finish on the runner, so finish sees both fields already set.
 */
package com.caldefen.android;

import android.content.Context;

final class PreferencesInitTask implements Runnable {
    private Context context;
    private BackgroundTaskRunner initializer;

    PreferencesInitTask(Context ctx, BackgroundTaskRunner initCb) {
        context = ctx;
        initializer = initCb;
    }

    @Override
    public final void run() {
        VGuardCore.preferences = context.getSharedPreferences(decodeString(encodedBytes[25]).intern(), 0);
        VGuardCore.sessionHolder = new SessionHolder(context);
        initializer.finish();
    }

    // Decodes an obfuscated string from encodedBytes.
    private static String decodeString(int k) {
        // The output length is (k + 1) * 3 + 40 and the first byte is that base plus 118. Table
        // reads start at index k + 5, and each step subtracts the byte and 1.
        int l = k + 4;
        byte abyte0[] = encodedBytes;
        int base = (k + 1) * 3;
        byte abyte1[] = new byte[base + 40];
        int i1 = 0;
        byte byte0 = (byte)(base + 118);
        do {
            abyte1[i1] = byte0;
            l++;
            if (i1 == base + 40 - 1) {
                return new String(abyte1, 0);
            }
            byte0 = (byte) (byte0 - abyte0[l] - 1);
            i1++;
        } while (true);
    }

    private static final byte[] encodedBytes = {};
}
