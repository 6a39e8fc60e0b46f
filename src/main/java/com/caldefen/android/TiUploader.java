/*
 * Sends one threat-intelligence POST of a data string as a background task through
 * SecureHttpUrlConnection.postUrlConnectionForTI under SdkState.tiSessionId, using a label decoded
 * in the constructor and a decoded path. A 200 body goes to onTiResponse, and other codes or a
 * VGException go to onError with a decoded prefix. Codes and null responses are logged with the
 * label, while exceptions are logged as their bare message.
 */
package com.caldefen.android;

import android.content.Context;
import android.text.TextUtils;

import com.caldefen.android.internal.vguard.webservice.VTrackWebService;
import com.caldefen.android.secure.net.Response;
import com.caldefen.android.secure.net.SecureHttpUrlConnection;
import com.caldefen.android.vguard.VGException;

public final class TiUploader implements Runnable {
    private VTrackWebService webService;
    private String data;
    private Context context;
    private PostResponseCallback callback;
    private String label;

    public TiUploader(VTrackWebService webService, String data, Context context, PostResponseCallback callback) {
        this.webService = webService;
        this.data = data;
        this.context = context;
        this.callback = callback;
        // decode here takes (offset, lengthKey, start), an argument order that differs from the
        // decode methods in the sibling classes.
        this.label = decode(encodedTable[44], encodedTable[46], encodedTable[4]);
    }

    @Override
    public final void run() {
        decode(99, encodedTable[6], encodedTable[31]);
        decode(encodedTable[39], encodedTable[14], encodedTable[74]);
        try {
            // Null or empty data skips the request and every callback.
            if (!TextUtils.isEmpty(data)) {

                Response response = SecureHttpUrlConnection.postUrlConnectionForTI(SdkState.tiSessionId, this.label, decode(68, encodedTable[6], 65), data, context, null);
                if (response != null) {
                    int responseCode = response.responseCode;
                    decode(99, encodedTable[6], encodedTable[31]);
                    decode(encodedTable[105], encodedTable[23], encodedTable[74]);
                    SdkState.database.addLog(SdkState.deviceId, this.label + decode(encodedTable[105], encodedTable[23], encodedTable[74]) + responseCode, true);

                    // Only exactly 200 is success.
                    if (responseCode != 200) {
                        this.callback.onError(decode(encodedTable[17], encodedTable[74], encodedTable[4]) + responseCode);
                    } else {
                        this.callback.onTiResponse(new String(response.response));
                    }
                } else {
                    decode(99, encodedTable[6], encodedTable[31]);
                    decode(-encodedTable[99], encodedTable[85], encodedTable[74]);
                    SdkState.database.addLog(SdkState.deviceId, this.label + decode(-encodedTable[99], encodedTable[85], encodedTable[74]), true);
                }
            }
        } catch (VGException e) {
            decode(99, encodedTable[6], encodedTable[31]);
            callback.onError(decode(encodedTable[17], encodedTable[74], encodedTable[4]) + e.getMessage());
            SdkState.database.addLog(SdkState.deviceId, e.getMessage(), true);
        }
    }

    // Decodes a string from the delta-encoded table
    private static String decode(int offset, int lengthKey, int start) {
        // Builds 26 - lengthKey bytes. The first byte is start + 32, and each later byte adds
        // encodedTable at offset + 5, offset + 6 and so on. With lengthKey 24, the bytes are start
        // + 32 and then that value plus encodedTable[offset + 5].
        int length = 26 - lengthKey;
        int index = offset + 4;
        int value = start + 32;
        byte[] out = new byte[length];
        int position = 0;
        while (true) {
            index++;
            int next = position + 1;
            out[position] = (byte) value;
            if (next == length) {
                return new String(out, 0).intern();
            }
            value += encodedTable[index];
            position = next;
        }
    }

    /**
     * Entries are read both as deltas and as decode arguments.
     */
    private static final byte[] encodedTable = {111, 58, -4, -113, 84, -12, 10, -13, -4, 3, -12, 10, -13, -4, 19, -71, 60, 5, 6, -15, 7, -61, 53, 11, 8, -9, -2, 3, -14, 3, -55, 54, 3, 13, -57, 82, -13, 14, -3, -1, -1, 5, -14, -34, 44, -11, 1, -43, -26, -12, 10, -13, -4, 19, -71, 60, 5, 6, -15, 7, -61, 53, 11, 8, -9, -2, 3, -14, 3, -55, 54
            , 3, 13, 15, 0, -4, -3, -6, -2, 19, -11, 6, -1, -63, 59, 9, -4, -1, 82, -13, 14, -3, -1, -1, 5, -14, -69, 73, 10, -83, 78, 7, -9, 0, -2, 30, -17, 2, 8, -20, 14, -3, -15, 18, 13, 4, -13, -6, 2
    };

}
