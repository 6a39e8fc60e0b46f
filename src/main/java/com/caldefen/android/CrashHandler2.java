/*
 * Uncaught-exception handler that formats the throwable's stack trace with StackTraceFormatter and
 * passes it to VTrackWebService.saveStacktrace along with the static VGuardCore context. The
 * strings built by decodeString before and after the upload are interned, and their results are
 * discarded.
 */
package com.caldefen.android;

import com.caldefen.android.internal.vguard.webservice.VTrackWebService;

final class CrashHandler2
    implements java.lang.Thread.UncaughtExceptionHandler
{

    CrashHandler2(VGuardCore session1)
    {
        session = session1;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable)
    {
        decodeString(encodedBytes[13], -encodedBytes[5], encodedBytes[16]).intern();
        decodeString(52, -encodedBytes[5], encodedBytes[9] - 1).intern();
        decodeString(encodedBytes[13], -encodedBytes[5], encodedBytes[16]).intern();
        decodeString(encodedBytes[58] + 1, 39, encodedBytes[13] + 1).intern();
        thread.getName();
        (new VTrackWebService()).saveStacktrace(StackTraceFormatter.format(throwable).toString(), VGuardCore.getContext());
        decodeString(encodedBytes[13], -encodedBytes[5], encodedBytes[16]).intern();
        int i = encodedBytes[13] + 1;
        decodeString(11, i, i | 0x1b).intern();
    }

    // Decodes an obfuscated string from encodedBytes.
    private static String decodeString(int i, int j, int k)
    {
        // The result has 8 + k bytes. The first byte is j + 45, and each later byte subtracts the
        // table byte at the next index and adds 5.
        i += 4;
        byte abyte0[] = encodedBytes;
        byte abyte1[] = new byte[8 + k];
        int l = j + 45;
        int i1 = 0;
        do
        {
            i++;
            abyte1[i1] = (byte)l;
            if(i1 == 8 + k - 1)
            {
                return new String(abyte1, 0);
            }
            l -= abyte0[i];
            l += 5;
            i1++;
        } while(true);
    }

    private static final byte encodedBytes[] = {};
    private VGuardCore session;

}
