/*
 * Sends one POST of a data string as a background task and reports to a PostResponseCallback. The
 * label, decoded in the constructor, and a decoded path go with the data to
 * SecureHttpUrlConnection.post_urlconnection under SdkState.tiSessionId. A 200 body goes to
 * onPostResponse, and other codes or a VGException go to onError with a decoded prefix. Response
 * codes and null responses are logged with the label, while a VGException is logged as its bare
 * message.
 */
package com.caldefen.android;

import android.content.Context;
import android.text.TextUtils;

import com.caldefen.android.internal.vguard.webservice.VTrackWebService;
import com.caldefen.android.secure.net.Response;
import com.caldefen.android.secure.net.SecureHttpUrlConnection;
import com.caldefen.android.vguard.VGException;

public final class PostSender implements Runnable {
    private VTrackWebService webService;
    private String data;
    private Context context;
    private PostResponseCallback callback;
    private String label;

    /**
     * Read only in the constructor. Masking with 0x1f keeps lengthKey within 0..31, so the label
     * is 7 to 38 characters long.
     */
    private static int seed = 253;

    public PostSender(VTrackWebService webService, String data, Context context, PostResponseCallback callback) {
        this.webService = webService;
        this.data = data;
        this.context = context;
        this.callback = callback;
        this.label = decode(102, -encodedTable[4], seed & 0x1f);
    }

    @Override
    public final void run() {
        decode(87, encodedTable[30] - 1, encodedTable[25]);
        int i = encodedTable[61]; decode(i, i, i);
        try {
            // Null or empty data means no request and no callback.
            if (!TextUtils.isEmpty(data)) {
                Response response = SecureHttpUrlConnection.post_urlconnection(SdkState.tiSessionId, this.label, decode(-encodedTable[31], encodedTable[40], encodedTable[25]), data, context, null);
                // A null response is logged but produces no callback.
                if (response != null) {
                    int responseCode = response.responseCode;
                    decode(87, encodedTable[30] - 1, encodedTable[25]);
                    decode(encodedTable[58] - 1, encodedTable[61], -encodedTable[24]);
                    SdkState.database.addLog(SdkState.deviceId, this.label + decode(encodedTable[58] - 1, encodedTable[61], -encodedTable[24]) + responseCode, true);
                    // Only 200 is success; any other code is appended to the decoded error prefix.
                    if (responseCode != 200) {
                        this.callback.onError(decode(encodedTable[64], -encodedTable[4], -encodedTable[92]) + responseCode);
                    } else {
                        this.callback.onPostResponse(new String(response.response));
                    }
                } else {
                    decode(87, encodedTable[30] - 1, encodedTable[25]);
                    decode(encodedTable[15], encodedTable[61], -encodedTable[6]);
                    SdkState.database.addLog(SdkState.deviceId, this.label + decode(encodedTable[15], encodedTable[61], -encodedTable[6]), true);
                }
            }
        } catch (VGException e) {
            // The callback gets the prefixed message, while the log entry below holds only the raw
            // message, without the label.
            this.callback.onError(decode(encodedTable[64], -encodedTable[4], -encodedTable[92]) + e.getMessage());
            decode(87, encodedTable[30] - 1, encodedTable[25]);
            SdkState.database.addLog(SdkState.deviceId, e.getMessage(), true);
        }
    }

    // Decodes a string from the delta-encoded table
    private static String decode(int offset, int start, int lengthKey) {
        // Builds lengthKey + 7 bytes. The first byte is start + 32, and each later byte subtracts
        // encodedTable[index], starting at offset + 4. With lengthKey -5, the two bytes are start
        // + 32 and then that value minus encodedTable[offset + 4].
        int index = offset + 4;
        int value = start + 32;
        int length = lengthKey + 7;
        byte[] out = new byte[length];
        int position = 0;
        while (true) {
            int next = position + 1;
            out[position] = (byte) value;
            if (next == length) {
                return new String(out, 0).intern();
            }
            int delta = -encodedTable[index];
            index++;
            value += delta;
            position = next;
        }
    }

    /**
     * Also indexed directly for decode arguments, so entries double as data and parameters.
     */
    private static final byte[] encodedTable = {80, 126, 61, -49, -84, 12, -10, 13, 4, -3, 12, -10, 13, 4, -19, 71, -60, -5, -6, 15, -7, 61, -53, -11, -8, 9, 2, -3, 14, -3, 55, -56, -19, 21, -2, -11, -4,
            11, -6, 1, 65, -63, 3, -10, -1, 58, -82, 13, -14, 3, 1, 1, -5, 14, 34, -44, 11, -1, 43, 26, -15, 0, 4, 3, 6, 2, -19,
            11, -6, 1, 63, -59, -9, 4, 1, -82, 13, -14, 3, 1, 1, -5, 14, 69, -73, -10, 83, -78, -7, 9, 0, 2, -30, 17, -2, -8, 20,
            -14, 3, 15, -18, -13, -4, 13, 6, -2, 12, -10, 13, 4, -19, 71, -60, -5, -6, 15, -7, 61, -53, -11, -8, 9, 2, -3, 14,
            -3, 55, -56, -19, 21, -2, -11, -4, 11, -6, 1, 65, -63, 3, -10, -1
    };
}
