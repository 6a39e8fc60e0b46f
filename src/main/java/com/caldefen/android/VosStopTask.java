/*
 * Runnable that stops VOS through the session's vosHolder wrapper when both the holder and the
 * wrapper exist. It then logs a prefix plus the wrapper's device fingerprint to the SdkState
 * database and to VosLogger.
 */
package com.caldefen.android;

final class VosStopTask implements Runnable {
    private VGuardCore session;

    VosStopTask(VGuardCore core) {
        session = core;
    }

    @Override
    public final void run() {
        // When either reference is null, run does nothing, so the stop and the log entries happen
        // together or not at all.
        if (session.vosHolder != null && session.vosHolder.vosWrapper != null) {
            session.vosHolder.vosWrapper.stopVOS();
            // getDeviceFingerprint is read after stopVOS, so it reports the wrapper's value once
            // VOS is stopped.
            SdkState.database.insertLog(VGuardCore.TAG, decodeString(encodedBytes[27], -encodedBytes[58], encodedBytes[18]).intern() + session.vosHolder.vosWrapper.getDeviceFingerprint(), true);
            VosLogger.logInfo(decodeString(encodedBytes[45], encodedBytes[18], encodedBytes[73]).intern(), decodeString(encodedBytes[71], encodedBytes[68], 46).intern(),
                    decodeString(encodedBytes[27], -encodedBytes[58], encodedBytes[18]).intern() + session.vosHolder.vosWrapper.getDeviceFingerprint(), true);
        }
    }

    // Decodes an obfuscated string from encodedBytes.
    private static String decodeString(int i, int j, int k) {
        // Table reads start at index i + 5 and the value starts at 73 + j. Each step subtracts the
        // byte and adds 1, giving 59 - k bytes.
        int l = i + 4;
        int i1 = 73 + j;
        byte abyte0[] = encodedBytes;
        byte abyte1[] = new byte[59 - k];
        int j1 = 0;
        do {
            abyte1[j1] = (byte) i1;
            l++;
            if (j1 == 59 - k - 1) {
                return new String(abyte1, 0);
            }
            i1 -= abyte0[l];
            i1++;
            j1++;
        } while (true);
    }

    private static final byte encodedBytes[] = {};
}
