/*
 * VTrackResponseHandler that, for each kind of web-service response, writes one message to the
 * SdkState database log under VGuardCore.TAG. It repeats the same message through
 * VosLogger.logInfo with a shared tag and subtag. The response text is ignored except for
 * threat-report responses, where it is appended to the message, and the callbacks differ only in
 * the arguments that select their message.
 */
package com.caldefen.android;

import com.caldefen.android.internal.vguard.webservice.VTrackResponseHandler;
import com.caldefen.android.vguard.VGException;

final class ResponseLogger implements VTrackResponseHandler
{
    private VGuardCore session;

    ResponseLogger(VGuardCore core)
    {
        session = core;
    }

    @Override
    public final void onApplicationResponse(String response)
    {
        // The same arguments build the message for both the database and the logger, so the two
        // records match. decodeString interns its result, so repeated calls return the same String
        // instance.
        SdkState.database.insertLog(VGuardCore.TAG, decodeString(53, 56, encodedBytes[6]), true);
        byte key = encodedBytes[6];
        VosLogger.logInfo(decodeString(key, key | 0xa6, encodedBytes[26]), decodeString(-encodedBytes[17], 178, encodedBytes[39]), decodeString(53, 56, encodedBytes[6]), true);
    }

    @Override
    public final void onFirmwareResponse(String response)
    {
        SdkState.database.insertLog(VGuardCore.TAG, decodeString(50, 285, encodedBytes[6]), true);
        byte key = encodedBytes[6];
        VosLogger.logInfo(decodeString(key, key | 0xa6, encodedBytes[26]), decodeString(-encodedBytes[17], 178, encodedBytes[39]), decodeString(50, 285, encodedBytes[6]), true);
    }

    @Override
    public final void onProfileResponse(String response)
    {
        // seed is private and never reassigned in this class, so it stays 165. The second argument
        // is 163, and table reads start at 288 - 163 + 1 = 126.
        SdkState.database.insertLog(VGuardCore.TAG, decodeString(49, seed - 2, encodedBytes[6]), true);
        byte key = encodedBytes[6];
        VosLogger.logInfo(decodeString(key, key | 0xa6, encodedBytes[26]), decodeString(-encodedBytes[17], 178, encodedBytes[39]), decodeString(49, seed - 2, encodedBytes[6]), true);
    }

    @Override
    public final void onSignatureResponse(String response)
        throws VGException
    {
        SdkState.database.insertLog(VGuardCore.TAG, decodeString(51, 232, encodedBytes[6]), true);
        byte key = encodedBytes[6];
        VosLogger.logInfo(decodeString(key, key | 0xa6, encodedBytes[26]), decodeString(-encodedBytes[17], 178, encodedBytes[39]), decodeString(51, 232, encodedBytes[6]), true);
    }

    @Override
    public final void onStacktraceResponse(String response)
    {
        SdkState.database.insertLog(VGuardCore.TAG, decodeString(52, 111, encodedBytes[6]), true);
        byte key = encodedBytes[6];
        VosLogger.logInfo(decodeString(key, key | 0xa6, encodedBytes[26]), decodeString(-encodedBytes[17], 178, encodedBytes[39]), decodeString(52, 111, encodedBytes[6]), true);
    }

    @Override
    public final void onThreatReportResponse(String response)
    {
        byte key = encodedBytes[6];
        // The response is concatenated after the message prefix, and a null response would show as
        // the text null.
        SdkState.database.insertLog(VGuardCore.TAG, decodeString(54, key, key) + response, true);
        byte tagKey = encodedBytes[6];
        String tag = decodeString(tagKey, tagKey | 0xa6, encodedBytes[26]);
        String subTag = decodeString(-encodedBytes[17], 178, encodedBytes[39]);
        byte messageKey = encodedBytes[6];
        VosLogger.logInfo(tag, subTag, decodeString(54, messageKey, messageKey) + response, true);
    }

    // Decodes an obfuscated string from encodedBytes.
    private static String decodeString(int i, int j, int k)
    {
        // The length is i + 4, so first arguments 49 to 54 give 53 to 58 bytes. The first byte is
        // k * 3 + 80, and each next byte subtracts the table byte at the following index and adds
        // 1.
        byte abyte0[] = encodedBytes;
        int l = 288 - j;
        byte abyte1[] = new byte[i + 4];
        int i1 = 0;
        byte byte0 = (byte)(k * 3 + 80);
        do
        {
            abyte1[i1] = byte0;
            if(i1 == i + 4 - 1)
            {
                return (new String(abyte1, 0)).intern();
            }
            l++;
            i1++;
            byte0 = (byte) (byte0 - abyte0[l] + 1);
        } while(true);
    }

    private static final byte[] encodedBytes = {};
    private static int seed = 165;

}
