/*
 * Fetches a response over SecureHttpUrlConnection on a worker thread and passes the outcome to a
 * VTrackResponseHandler. run requests a decoded path under SdkState.sessionId, with the
 * URL-encoded params appended when present. It keeps the body only if the status code text starts
 * with a decoded prefix and VTrackWebService.validate accepts it, then passes the body or null to
 * onFirmwareResponse. A VGException instead goes to the error log table and VosLogger, and the
 * handler is not called.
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

final public class FirmwareRequest implements Runnable {

    /**
     * May be null; null selects the request without a query string.
     */
    private List params;
    private VTrackWebService service;
    private Context context;
    private VTrackResponseHandler handler;

    public FirmwareRequest(VTrackWebService service, List params, Context context, VTrackResponseHandler handler) {
        this.service = service;
        this.params = params;
        this.context = context;
        this.handler = handler;
    }
    @Override
    public final void run() {
        try {
            Response response;
            int length = encodedStrings[1] + 1;
            decodeString(length, encodedStrings[1] + 1 << 1, '$');
            decodeString(offset - 2, -encodedStrings[30], '2');
            String responseBody = null;
            if (this.params != null) {
                // The pairs are percent-encoded with the charset named by the decoded string, then
                // appended straight after the decoded path.
                String query = URLEncodedUtils.format(this.params, decodeString(encodedStrings[26], offset + 5, 'C'));
                String baseUrl = SdkState.sessionId;
                int pathLength = encodedStrings[1] + 1;
                response = SecureHttpUrlConnection.get_urlconnection(baseUrl, decodeString(pathLength, pathLength, -encodedStrings[22]) + query, this.context, null);
                // The code is compared as decimal text, so one prefix accepts every code that
                // starts with the same digits; the bytes are read as UTF-8 only on a match,
                // otherwise the body is null.
                String responseCode = "" + response.responseCode;
                int codeSeed = encodedStrings[16];
                int codeLength = codeSeed + 1;
                responseBody = responseCode.startsWith(decodeString(codeLength, codeLength | 34, codeSeed + 1)) ? new String(response.response, StandardCharsets.UTF_8) : null;
            } else {
                response = SecureHttpUrlConnection.get_urlconnection(SdkState.sessionId, decodeString(encodedStrings[1], 48, -encodedStrings[22]), this.context, null);
                String responseCode = "" + response.responseCode;
                int codeSeed = encodedStrings[16];
                int codeLength = codeSeed + 1;
                int codePosition = codeLength | 34;
                String successPrefix = decodeString(codeLength, codePosition, codeSeed + 1);
                responseBody = responseCode.startsWith(successPrefix) ? new String(response.response, StandardCharsets.UTF_8) : null;
            }
            // When the prefix test failed the body is already null, so whatever validate returns
            // for null, the handler still gets null.
            if (!VTrackWebService.validate(responseBody)) {
                responseBody = null;
            }

            this.handler.onFirmwareResponse(responseBody);
        } catch (VGException exception) {
            int length = encodedStrings[1] + 1;
            decodeString(length, encodedStrings[1] + 1 << 1, '$');
            int errorLength = encodedStrings[16] + 1;
            decodeString(-encodedStrings[35], errorLength, errorLength | 0x35);
            SdkState.database.addErrorLog(SdkState.deviceId, exception.getMessage(), true);
            String tag = decodeString(-encodedStrings[14], 81, -encodedStrings[27]);
            int messageLength = encodedStrings[1] + 1;
            VosLogger.logError(tag, decodeString(messageLength, messageLength << 1, '$'), exception.getMessage(), true);
        }
    }
    private static int offset = 29;
    private static final byte[] encodedStrings = {90, 14, 33, -38, 17, 9, -3, -14, -3, -13, -5, -9, 13, -20, -6, -4, -1, -13, -77,
            65, -8, 9, -52, 29, 3, -11, 4, -28, 11, -19, -75, 78, -18, 4, -19, -10, -3, -3, 3, -11, 4, -28, 11, -19,
            -60, 55, -17, 13, -21, 8, -5, -7, -20, -63, 5, -8, 24, -23, -4, 2, -26, 8, -9, -21, 12, 7, -2, -19, -12, -4,
            -3, 3, -11, 4, -28, 11, -19, -60, 55, -17, 13, -21, 8, -5, -59, -8, 9, -52, 29, 3, -11, 4, -28, 11, -19};
    /**
     * Builds length + 1 characters: the first is seed + 50, and each later one adds table[index] +
     * 6 to the previous value, with index starting at 85 - position. Example: position 48 with
     * length 2 gives three characters and reads indices 37 and 38. Each value is cut to a byte and
     * widened with a zero high byte by the String(byte[], int) constructor, and callers must keep
     * the read range inside the table.
     */
    private static String decodeString(int length, int position, int seed) {
        int index = 85 - position;
        byte[] data = encodedStrings;
        int size = length + 1;
        int value = seed + 50;
        byte[] result = new byte[size];
        int last = size - 1;
        int i = 0;

        while (true) {
            result[i] = (byte) value;
            if (i == last) {
                return new String(result, 0).intern();
            }

            value = value + data[index] + 6;
            ++i;
            ++index;
        }
    }


}
