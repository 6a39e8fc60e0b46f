/*
 * Runs one over-the-air update check as a background task. The constructor stores the web service,
 * the kind of check, optional query parameters, the context and the handler, and run() uses them
 * once. run() picks a URL by check kind and appends an encoded query string. It then issues GET
 * requests through SecureHttpUrlConnection until a response code has the expected prefix, a
 * VGException with one particular message stops retrying, or VTrackWebService's retry limit runs
 * out. The remaining body, or null, goes to VTrackWebService.dispatchOTAResponse, and failures are
 * logged through SdkState.database.addLog.
 */
package com.caldefen.android;

import android.content.Context;
import android.text.TextUtils;

import com.caldefen.android.internal.vguard.webservice.VTrackResponseHandler;
import com.caldefen.android.internal.vguard.webservice.VTrackWebService;
import com.caldefen.android.secure.net.Response;
import com.caldefen.android.secure.net.SecureHttpUrlConnection;
import com.caldefen.android.vguard.OTAUpdateCheck;
import com.caldefen.android.vguard.VGException;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;

import org.apache.http.client.utils.URLEncodedUtils;

public final class OtaUpdateTask implements Runnable {
    private VTrackWebService webService;
    private OTAUpdateCheck updateCheck;
    /**
     * Raw list handed to URLEncodedUtils.format; null means the request carries no query string at
     * all.
     */
    private List params;
    private Context context;
    private VTrackResponseHandler responseHandler;

    public OtaUpdateTask(VTrackWebService webService, OTAUpdateCheck updateCheck, List params, Context context, VTrackResponseHandler responseHandler) {
        this.webService = webService;
        this.updateCheck = updateCheck;
        this.params = params;
        this.context = context;
        this.responseHandler = responseHandler;
    }

    @Override
    public final void run() {
        // The outer catch covers exceptions other than VGException raised inside the loop, such as
        // a NullPointerException, so the handler is still given a null result.
        try {
            // retry becomes false only for one specific VGException message, and downloadSuccess
            // ends the loop once a response code matches.
            boolean retry = true;
            String response = null;
            boolean downloadSuccess = false;

            // Stays empty if updateCheck matches none of the three cases; a null updateCheck makes
            // the switch throw NullPointerException, which the outer catch handles.
            String requestUrl = "";
            switch (updateCheck) {
                case SIGNATURE:
                    requestUrl = decode(-encodedTable[100], 100, encodedTable[11]);
                    break;
                case FIRMWARE:
                    requestUrl = decode(encodedTable[112], 121, encodedTable[55]);
                    break;
                case PROFILE:
                    requestUrl = decode(seed - 5, 146, encodedTable[93]);
                    break;
            }
            decode(encodedTable[2], 35, encodedTable[11]);
            decode(encodedTable[0], 46, encodedTable[13]);
            Objects.toString(this.updateCheck);
            decode(encodedTable[122], encodedTable[122] | 0xa0, encodedTable[93]);
            String querystring = "";
            if (this.params != null) {
                // The second argument is the charset name used to percent-encode each name/value
                // pair.
                querystring = URLEncodedUtils.format(this.params, decode(seed, 107, encodedTable[140]));
                // The decoded prefix is added only when format produced text, so an empty
                // parameter list leaves the URL unchanged.
                if (!TextUtils.isEmpty(querystring)) {
                    querystring = decode(encodedTable[130] + 1, 100, encodedTable[122]) + querystring;
                }
            }
            // Retries until a successful response code, a fatal error or the retry limit
            for (int i = 0; i <= VTrackWebService.maxRetriesTime && !downloadSuccess && retry; i++) {
                decode(encodedTable[2], 35, encodedTable[11]);
                decode(encodedTable[0], encodedTable[122], encodedTable[6]);
                try {
                    // Every attempt requests the same URL. The loop runs i from 0 to
                    // maxRetriesTime inclusive, so a limit of 2 allows at most three attempts.
                    Response apiResponse = SecureHttpUrlConnection.get_urlconnection(SdkState.sessionId, requestUrl + querystring, context, null);
                    // The code is turned into decimal text and matched by prefix, so a code of 204
                    // is tested as the string "204" against the decoded prefix.
                    if (("" + apiResponse.responseCode).startsWith(decode(encodedTable[107], 107, encodedTable[122]))) {
                        response = new String(apiResponse.response, StandardCharsets.UTF_8);
                        downloadSuccess = true;
                    }
                    // The check runs on every attempt, including ones where response is still
                    // null. A failed check logs the check kind and clears response, so null is
                    // what gets dispatched.
                    if (!VTrackWebService.validate(response)) {
                        SdkState.database.addLog(SdkState.deviceId, this.updateCheck + decode(encodedTable[122], seed, 39), true);
                        response = null;
                    }
                } catch (VGException e) {
                    // If getMessage() returns null, equals throws NullPointerException and the
                    // outer catch ends the task. Any other message lets the loop try again.
                    int messageOffset = -encodedTable[111];
                    if (e.getMessage().equals(decode(46, messageOffset, messageOffset))) {
                        retry = false;
                    }
                    decode(encodedTable[2], 35, encodedTable[11]);
                    decode(-encodedTable[126], -encodedTable[26], encodedTable[18]);
                    Objects.toString(this.updateCheck);
                    int prefixOffset = -encodedTable[126];
                    // The log entry is a decoded prefix, the check kind, a decoded separator and
                    // the exception message.
                    SdkState.database.addLog(SdkState.deviceId, decode(prefixOffset, prefixOffset | 0x20, encodedTable[9]) + this.updateCheck + decode(-encodedTable[17], 147, encodedTable[39]) + e.getMessage(), true);
                }
            }
            // Called once after the loop with the last body, or with null when no attempt matched
            // or validation cleared it.
            VTrackWebService.dispatchOTAResponse(this.webService, this.updateCheck, this.responseHandler, response);
            decode(encodedTable[2], 35, encodedTable[11]);
            decode(encodedTable[166], 154, encodedTable[66]);
            decode(encodedTable[122], encodedTable[122] | 0x8c, encodedTable[53]);
        } catch (Exception e) {
            decode(encodedTable[2], 35, encodedTable[11]);
            decode(-encodedTable[126], -encodedTable[26], encodedTable[18]);
            Objects.toString(this.updateCheck);
            // Uses the same prefix and separator as the in-loop failure log, then reports null to
            // the handler.
            SdkState.database.addLog(SdkState.deviceId, decode(-encodedTable[126], -encodedTable[26], encodedTable[18]) + this.updateCheck + decode(-encodedTable[17], 147, encodedTable[39]) + e.getMessage(), true);
            VTrackWebService.dispatchOTAResponse(this.webService, this.updateCheck, this.responseHandler, null);
        }
    }

    // Decodes a string from the delta-encoded table
    private static String decode(int start, int offset, int lengthKey) {
        // Builds lengthKey + 1 bytes. The first byte is start + 32, and each later byte adds the
        // next signed entry of encodedTable, reading from index 164 - offset. With lengthKey 1,
        // the result is start + 32 followed by that value plus encodedTable[164 - offset]. The
        // cast to byte wraps, for example 200 becomes -56. String(byte[], 0) maps each byte back
        // to an unsigned char, so -56 becomes char 200. intern() returns the canonical instance.
        int index = 164 - offset;
        int value = start + 32;
        int length = lengthKey + 1;
        byte[] out = new byte[length];
        int end = length - 1;
        int position = 0;
        while (true) {
            out[position] = (byte) value;
            if (position == end) {
                return new String(out, 0).intern();
            }
            byte delta = encodedTable[index];
            position++;
            index++;
            value += delta;
        }
    }

    /**
     * Only read, as arithmetic input to decode arguments.
     */
    private static int seed = 85;

    /**
     * Serves both as the delta source for decode and as the source of many decode arguments, so
     * changing one entry can alter several strings at once.
     */
    private static final byte[] encodedTable = {68, -77, 54, 118, 84, -12, 10, -13, -4, 3, -13, 15, -11, 9, -13, -1, -68, -26, 2, -3, -9, 3, 3, -7, 73, 10, -37, 23, 15, 3, -8, 3, -7, -42, 53, -21, 8, 3, -11, 1, 10, -7, -69, 3, 9, -5, 10, -22, 17, -13, -54, 61, -11, 19, -15, 14, 1, -1, -14, -57, 11, -2, 15, -84, -10, -2, 7, -13, 19, 1, -3, -13, -54, 61, -11, 19, -15, 14, 1, 68, 11, 8, -9, -2, 3, -14, 3, 1, -1, -68, 67, 12, -1, 6, -15, 9, 6, -84, 73, 10, -83, 78, 1, 5, -84, 66, -1, 18, -14, -47, -2, -20, 70, 9, 3, -5, -12, 19, 1, -3, 19, -14, 0, 2, 5, -7, -71, -2, 15, -2, 30, -17, 2, 8, -20, 14, -3, -15, 18, 13, 4, -13, -6, 2, 33, -79, 78, -9, 15, 3, -8, 3, -7, -75, 65, 21, -21, 8, 3, -11, 1, 10, -7, -68, 11, -79, 82, -13, 15, -2, -9, -4, -1, -68
    };
}
