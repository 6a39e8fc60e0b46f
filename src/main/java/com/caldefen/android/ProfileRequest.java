/*
 * Fetches a response over SecureHttpUrlConnection on a worker thread and passes the result to
 * onProfileResponse of a VTrackResponseHandler. run requests a decoded path under
 * SdkState.sessionId, adding the URL-encoded params when present. It keeps the body only if the
 * status code text starts with a decoded one-character prefix and VTrackWebService.validate
 * accepts it, and otherwise passes null. A rejected value also writes an error entry, while a
 * VGException is logged to the database and VosLogger and the handler is not called.
 */
package com.caldefen.android;

import android.content.Context;

import com.caldefen.android.internal.vguard.webservice.VTrackResponseHandler;
import com.caldefen.android.internal.vguard.webservice.VTrackWebService;
import com.caldefen.android.secure.net.Response;
import com.caldefen.android.secure.net.SecureHttpUrlConnection;
import com.caldefen.android.vguard.VGException;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.apache.http.client.utils.URLEncodedUtils;

final public class ProfileRequest implements Runnable {

    /**
     * Null selects the path without a query string.
     */
    private List params;
    private VTrackWebService service;
    private Context context;
    private VTrackResponseHandler handler;

    public ProfileRequest(VTrackWebService service, List params, Context context, VTrackResponseHandler handler) {
        this.service = service;
        this.params = params;
        this.context = context;
        this.handler = handler;
    }
    @Override
    public final void run() {
        try {
            Response response;
            String responseBody = null;
            int index = encodedStrings[4] - 1;
            int lengthKey = index | 9;
            decodeString(index, lengthKey, lengthKey);
            decodeString(52, -encodedStrings[60], -encodedStrings[57]);
            if (this.params != null) {
                String query = URLEncodedUtils.format(this.params, decodeString(26, 42, encodedStrings[29]));
                String baseUrl = SdkState.sessionId;
                int pathIndex = -encodedStrings[9];
                response = SecureHttpUrlConnection.get_urlconnection(baseUrl, decodeString(pathIndex, pathIndex | 32, encodedStrings[31]) + query, this.context, null);
                // responseBody briefly holds the status code as decimal text; the prefix test then
                // swaps in the UTF-8 body or null.
                responseBody = "" + response.responseCode;
                responseBody = responseBody.startsWith(decodeString(26, 46, encodedStrings[95])) ? new String(response.response, StandardCharsets.UTF_8) : null;
                // An error entry is written whenever validate rejects the value, which may be the
                // null left by a failed prefix test.
                if (!VTrackWebService.validate(responseBody)) {
                    responseBody = null;
                    SdkState.database.addErrorLog(SdkState.deviceId, decodeString(encodedStrings[29], encodedStrings[29], encodedStrings[31]), true);
                }
            } else {
                response = SecureHttpUrlConnection.get_urlconnection(SdkState.sessionId, decodeString(encodedStrings[95], 40, encodedStrings[31]), this.context, null);
                responseBody = "" + response.responseCode;
                responseBody = responseBody.startsWith(decodeString(26, 46, encodedStrings[95])) ? new String(response.response, StandardCharsets.UTF_8) : null;
                if (!VTrackWebService.validate(responseBody)) {
                    responseBody = null;
                    SdkState.database.addErrorLog(SdkState.deviceId, decodeString(encodedStrings[29], encodedStrings[29], encodedStrings[31]), true);
                }
            }

            this.handler.onProfileResponse(responseBody);
        } catch (VGException exception) {
            int index = encodedStrings[4] - 1;
            int lengthKey = index | 9;
            decodeString(index, lengthKey, lengthKey);
            decodeString(61, 37, encodedStrings[61]);
            SdkState.database.addErrorLog(SdkState.deviceId, exception.getMessage(), true);
            String tag = decodeString(encodedStrings[103], 40, '\'');
            int messageIndex = encodedStrings[4] - 1;
            int messageLengthKey = messageIndex | 9;
            VosLogger.logError(tag, decodeString(messageIndex, messageLengthKey, messageLengthKey), exception.getMessage(), true);
        }

    }

    private static final byte[] encodedStrings = {120, -123, -120, 99, 23, 15, 3, -8, 3, -7, 2, -3, -9, 3, 3, -7, -2, 15, -36, 34,
            -3, -9, 3, 3, -7, 1, -3, 19, -14, 0, 2, 5, -7, -71, 71, -2, 15, -36, 34, -3, -9, 3, 3, -7, -69, 84, -12, 10,
            -13, -4, 3, -1, -14, -57, 11, -2, 30, -17, 2, 8, -20, 14, -3, -15, 18, 13, 4, -13, -6, 2, 2, -3, -9, 3, 3,
            -7, -38, 2, -3, -9, 3, 3, -7, -69, 68, 11, 8, -9, -2, 3, -14, 3, 1, -1, -68, 67, 12, -1, 6, -15, 9, 6, -84,
            73, 10, -83, 78, 1, 5, -84, 66, -1, 18, -14, -47, -2, -20, 70, 9, 3, -5, -12, 19};
    /**
     * Produces 47 - length characters: the first is 117 - seed, and each later one adds
     * table[position] to the previous value, reading upward from 77 - index. Example: index 26
     * with length 46 gives a single character and reads nothing, while index 26 with length 42
     * gives five characters, reading indices 51 to 54. Values are cut to bytes and widened with a
     * zero high byte.
     */
    private static String decodeString(int index, int length, int seed) {
        int position = 77 - index;
        int size = 47 - length;
        int value = 117 - seed;
        byte[] data = encodedStrings;
        byte[] result = new byte[size];
        int i = 0;

        while (true) {
            int next = i + 1;
            result[i] = (byte) value;
            if (next == size) {
                return new String(result, 0).intern();
            }

            value += data[position];
            ++position;
            i = next;
        }
    }
}
