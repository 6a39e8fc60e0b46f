/*
 * Uploads one stack-trace string as a background task. run() POSTs it with SdkState.sessionId and
 * a decoded label and path through SecureHttpUrlConnection.post_urlconnection. A response code
 * whose decimal text starts with a decoded prefix passes the UTF-8 body to onStacktraceResponse,
 * and other codes produce no callback. A VGException instead sends a decoded string to
 * onApplicationResponse and logs the message.
 */
package com.caldefen.android;

import android.content.Context;

import com.caldefen.android.internal.vguard.webservice.VTrackResponseHandler;
import com.caldefen.android.internal.vguard.webservice.VTrackWebService;
import com.caldefen.android.secure.net.Response;
import com.caldefen.android.secure.net.SecureHttpUrlConnection;
import com.caldefen.android.vguard.VGException;

import java.nio.charset.StandardCharsets;

public final class StacktraceUploader implements Runnable {
    private VTrackWebService webService;
    private String stacktrace;
    private Context context;
    private VTrackResponseHandler responseHandler;

    public StacktraceUploader(VTrackWebService webService, String stacktrace, Context context, VTrackResponseHandler responseHandler) {
        this.webService = webService;
        this.stacktrace = stacktrace;
        this.context = context;
        this.responseHandler = responseHandler;
    }

    @Override
    public final void run() {
        try {
            decode(15, seed & 0x7f, 15);
            decode(-encodedTable[89], encodedTable[1], encodedTable[12]);
            // stacktrace must be non-null; toString() on null throws NullPointerException, which
            // the VGException catch does not handle.
            Response response = SecureHttpUrlConnection.post_urlconnection(SdkState.sessionId, decode(67, encodedTable[0], -encodedTable[79]), decode(seed >>> 1, 47, 15), stacktrace.toString(), context, null);
            // Matches by prefix of the code's decimal text, as OtaUpdateTask does.
            if (("" + response.responseCode).startsWith(decode(67, encodedTable[12], -encodedTable[2]))) {
                responseHandler.onStacktraceResponse(new String(response.response, StandardCharsets.UTF_8));
            }
        } catch (VGException e) {
            decode(15, seed & 0x7f, 15);
            int offset = encodedTable[42] + 1;
            decode(offset, offset | 0x22, -encodedTable[11]);
            // On failure the handler's application callback is used instead of
            // onStacktraceResponse, followed by a log of the raw message.
            responseHandler.onApplicationResponse(decode(encodedTable[12], -encodedTable[2], -encodedTable[6]));
            SdkState.database.addLog(SdkState.deviceId, e.getMessage(), true);
        }
    }

    // Decodes a string from the delta-encoded table
    private static String decode(int offset, int start, int lengthKey) {
        // Builds 31 - lengthKey bytes. The first byte is start + 50, and each later byte adds
        // encodedTable[index] + 6, reading from 86 - offset onward. With lengthKey 29, the bytes
        // are start + 50 and then that value plus encodedTable[86 - offset] + 6. A lengthKey of 31
        // gives an empty array, so writing out[0] throws; larger values throw
        // NegativeArraySizeException.
        int index = 85 - offset;
        int length = 31 - lengthKey;
        int value = start + 50;
        byte[] out = new byte[length];
        int end = length - 1;
        int position = 0;
        while (true) {
            out[position] = (byte) value;
            index++;
            int next = position + 1;
            if (position == end) {
                return new String(out, 0).intern();
            }
            value = value + encodedTable[index] + 6;
            position = next;
        }
    }

    /**
     * Only read, as seed & 0x7f and seed >>> 1 in decode arguments.
     */
    private static int seed = 164;

    private static final byte[] encodedTable = {65, 50, -30, -50, 9, -6, -10, -9, -12, -8, 13, -17, 0, -7, -69, 53, 3, -10, -7, -5, -25, -4, 2, 3, -8, -23, -4, -4, -5, -9,
            13, -20, -6, -4, -1, -13, -77, 74, -7, -2, -5, -39, 27, -25, -4, 2, 3, -8, -23, -4, -4, -75, 78, -18, 4, -19, -10, -3,
            -7, -2, -5, -39, 27, -25, -4, 2, 3, -8, -23, -4, -4, -8, 24, -23, -4, 2, -26, 8, -9, -21, 12, 7, -2, -19, -12, -4, -7,
            -2, -5, -58, 77, -5, -25, -4, 2, 3, -8, -23, -4, -4, -75, 63, 7, -6, -9, -3
    };
}
