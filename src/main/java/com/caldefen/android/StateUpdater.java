/*
 * ResultCallback for a key/value update on a VGuardCore session that also carries pending and
 * completed lists. Each outcome logs one message to the database and VosLogger, then hands off. An
 * error passes the key, value, code and both lists to access$8000. Success passes a fresh
 * DeviceDescriptor to access$8100. Failure writes a SecurePreferences entry, then rebuilds a
 * fingerprint from new device info for access$8400.
 */
package com.caldefen.android;

import com.caldefen.android.internal.vguard.secure.preference.SecurePreferences;

import java.util.List;

final class StateUpdater implements ResultCallback
{
    private VGuardCore session;
    private String key;
    private String value;
    private List pending;
    private List completed;

    StateUpdater(VGuardCore core, String key1, String value1, List pendingTasks1, List completedTasks1)
    {
        session = core;
        key = key1;
        value = value1;
        pending = pendingTasks1;
        completed = completedTasks1;
    }

    @Override
    public final void onError(int i)
    {
        SdkState.database.insertLog(VGuardCore.TAG, decodeString(seed + 4, seed & 0x1c3, encodedBytes[27]), true);
        // seed stays 126, so tagIndex is 126 & 0xbf = 62 and tagValue is 62 & 0xe3 = 34. The tag
        // therefore reads from index 66 and has length 66 - (34 | 0x1c) = 66 - 62 = 4.
        int tagIndex = seed & 0xbf;
        int tagValue = tagIndex & 0xe3;
        String tag = decodeString(tagIndex, tagValue, tagValue | 0x1c);
        byte b = encodedBytes[100];
        String subTag = decodeString(seed & 0xb3, b, b | 0x10);
        VosLogger.logInfo(tag, subTag, decodeString(seed + 4, seed & 0x1c3, encodedBytes[27]), true);
        VGuardCore.access$8000(session, key, value, i, pending, completed);
    }

    @Override
    public final void onSuccess()
    {
        // The descriptor is built before any logging, and it is passed with true to access$8100
        // afterwards.
        DeviceDescriptor fingerprint = session.buildDeviceDescriptor();
        SdkState.database.insertLog(VGuardCore.TAG, decodeString(195, 66, encodedBytes[0]), true);
        int tagIndex = seed & 0xbf;
        int tagValue = tagIndex & 0xe3;
        String tag = decodeString(tagIndex, tagValue, tagValue | 0x1c);
        byte b = encodedBytes[100];
        VosLogger.logInfo(tag, decodeString(seed & 0xb3, b, b | 0x10), decodeString(195, 66, encodedBytes[0]), true);
        VGuardCore.access$8100(session, true, fingerprint);
    }

    @Override
    public final void onFailure()
    {
        byte messageKey = encodedBytes[87];
        SdkState.database.insertLog(VGuardCore.TAG, decodeString(messageKey, messageKey + 1, encodedBytes[27]), true);
        int tagIndex = seed & 0xbf;
        int tagValue = tagIndex & 0xe3;
        String tag = decodeString(tagIndex, tagValue, tagValue | 0x1c);
        byte b = encodedBytes[100];
        String subTag = decodeString(seed & 0xb3, b, b | 0x10);
        VosLogger.logInfo(tag, subTag, decodeString(messageKey, messageKey + 1, encodedBytes[27]), true);
        // The preference entry is written before the fingerprint chain, so it is in place when
        // access$8400 runs.
        SecurePreferences.getInstance(SdkState.getContext()).put(decodeString(encodedBytes[27], encodedBytes[27] | 0x32, encodedBytes[66]), decodeString(seed & 0xb3, encodedBytes[27], encodedBytes[87]));
        // Order matters: access$5400 collects device info, access$7400 derives data from it, and
        // access$7500 combines both into the fingerprint string.
        DeviceInfo deviceInfo = VGuardCore.access$5400(session);
        String encData = VGuardCore.access$7400(session, deviceInfo);
        String fingerprint = VGuardCore.access$7500(session, encData, deviceInfo);
        VGuardCore.access$8400(session, true, fingerprint);
    }

    // Decodes an obfuscated string from encodedBytes.
    private static String decodeString(int i, int j, int k)
    {
        // Reads from index i + 4 and starts at j + 49. It returns 66 - k interned bytes, and each
        // next byte adds the table byte plus 1.
        int l = 4 + i;
        byte abyte0[] = encodedBytes;
        byte abyte1[] = new byte[66 - k];
        int i1 = 0;
        byte byte0 = (byte)(j + 49);
        do
        {
            abyte1[i1] = byte0;
            if(i1 == 66 - k - 1)
            {
                return (new String(abyte1, 0)).intern();
            }
            byte0 = (byte) (byte0 + abyte0[l] + 1);
            l++;
            i1++;
        } while(true);
    }

    private static final byte[] encodedBytes = {};
    private static int seed = 126;

}
