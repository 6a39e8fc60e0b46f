/*
 * Sends one POST of a data string as a background task and reports the outcome to a
 * PostResponseCallback. The label is decoded once in the constructor and passed, with a decoded
 * path and the data, to SecureHttpUrlConnection.post_urlconnection under SdkState.tiSessionId. A
 * 200 body goes to onPersistentPostResponse, while other codes and VGException go to onError with
 * a decoded prefix. Codes, null responses and exceptions are logged through
 * SdkState.database.addLog, prefixed by the label.
 */
package com.caldefen.android;

import android.content.Context;
import android.text.TextUtils;

import com.caldefen.android.internal.vguard.webservice.VTrackWebService;
import com.caldefen.android.secure.net.Response;
import com.caldefen.android.secure.net.SecureHttpUrlConnection;
import com.caldefen.android.vguard.VGException;

public final class PersistentPostSender implements Runnable {
    private VTrackWebService webService;
    private String data;
    private Context context;
    private PostResponseCallback callback;
    private String label;

    public PersistentPostSender(VTrackWebService webService, String data, Context context, PostResponseCallback callback) {
        this.webService = webService;
        this.data = data;
        this.context = context;
        this.callback = callback;
        // Decoded once per instance and reused as both the request label and the prefix of every
        // log entry.
        this.label = decode(50, encodedTable[25], 0x29 | encodedTable[25]);
    }

    @Override
    public final void run() {
        decode(133, -encodedTable[139], encodedTable[64]);
        decode(encodedTable[21], -encodedTable[4], encodedTable[28]);

        try {
            // TextUtils.isEmpty is true for both null and "", so empty data sends nothing, logs
            // nothing and never invokes the callback.
            if (!TextUtils.isEmpty(data)) {
                int pathOffset = -encodedTable[30];
                Response response = SecureHttpUrlConnection.post_urlconnection(SdkState.tiSessionId, this.label, decode(pathOffset, pathOffset, encodedTable[64]), data, context, null);
                // A null response is only logged; the callback is not called on this path.
                if (response != null) {
                    int responseCode = response.responseCode;
                    decode(133, -encodedTable[139], encodedTable[64]);
                    decode(encodedTable[68], -encodedTable[4], encodedTable[17]);
                    SdkState.database.addLog(SdkState.deviceId, this.label + decode(encodedTable[68], -encodedTable[4], encodedTable[17]) + responseCode, true);
                    // Only exactly 200 counts as success; a 204, for example, reaches onError as
                    // the decoded prefix followed by "204".
                    if (responseCode != 200) {
                        this.callback.onError(decode(91, encodedTable[25], 0x2a | encodedTable[25]) + responseCode);
                    } else {
                        // new String(byte[]) uses the platform default charset, which is UTF-8 on
                        // Android.
                        this.callback.onPersistentPostResponse(new String(response.response));
                    }
                } else {
                    decode(133, -encodedTable[139], encodedTable[64]);
                    decode(encodedTable[18], -encodedTable[4], -encodedTable[4] & 0x38);
                    SdkState.database.addLog(SdkState.deviceId, this.label + decode(encodedTable[18], -encodedTable[4], -encodedTable[4] & 0x38), true);
                }
            }
        } catch (VGException e) {
            // onError runs before the log write, so an exception thrown by the callback skips the
            // log.
            this.callback.onError(decode(91, encodedTable[25], 0x2a | encodedTable[25]) + e.getMessage());
            decode(133, -encodedTable[139], encodedTable[64]);
            SdkState.database.addLog(SdkState.deviceId, this.label + decode(-encodedTable[30], -encodedTable[4], encodedTable[25]) + e.getMessage(), true);
        }
    }

    // Decodes a string from the delta-encoded table
    private static String decode(int offset, int start, int lengthKey) {
        // Builds lengthKey + 1 bytes. The first byte is 116 - start, and each later byte subtracts
        // encodedTable at offset + 5, offset + 6 and so on, because index is incremented before it
        // is read. With lengthKey 1, the bytes are 116 - start and then that value minus
        // encodedTable[offset + 5].
        int length = lengthKey + 1;
        int index = offset + 4;
        int value = 116 - start;
        byte[] out = new byte[length];
        int position = 0;
        while (true) {
            int next = position + 1;
            index++;
            out[position] = (byte) value;
            if (next == length) {
                return new String(out, 0).intern();
            }
            value -= encodedTable[index];
            position = next;
        }
    }

    /**
     * Also supplies many of decode's own arguments, so edits here shift several strings at once.
     */
    private static final byte[] encodedTable = {44, 36, -28, -15, -84, 12, -10, 13, 4, -3, -82, 13, -14, 3, 1, 1, -5, 14, 34, -44, 11, -1, 43, 26, -15, 0, 4, 3, 6, 2, -19, 11, -6, 1, 63, -59, -9, 4, 1, -82,
            13, -14, 3, 1, 1, -5, 14, 69, -73, -10, 83, -78, -7, 9, 0, 12, -10, 13, 4, -19, 71, -60, -5, -6, 15, -7, 61, -70,
            5, 12, 3, -19, 15, 2, -5, 3, 2, -8, 62, -54, -3, -13, 70, -56, -19, 21, -2, -11, -4, 11, -6, 1, 2, 3, -10, -1,
            12, -10, 13, 4, -19, 71, -60, -5, -6, 15, -7, 61, -70, 5, 12, 3, -19, 15, 2, -5, 3, 2, -8, 62, -54, -3, -13, 70,
            -56, -19, 21, -2, -11, -4, 11, -6, 1, 2, 3, -10, -1, 58, 2, -30, 17, -2, -8, 20, -14, 3, 15, -18, -13, -4, 13, 6, -2
    };
}
