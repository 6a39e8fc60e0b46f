/*
 * Receives one callback for each kind of web-service response that comes back for a stored HTTP
 * request. Each handler decodes two messages and discards them. Only the stacktrace handler acts,
 * deleting from the database the request given to the constructor.
 */
package com.caldefen.android;

import com.caldefen.android.internal.vguard.cache.DatabaseHandler;
import com.caldefen.android.internal.vguard.cache.HttpRequest;
import com.caldefen.android.internal.vguard.cache.ProcessHttpRequestIntentService;
import com.caldefen.android.internal.vguard.webservice.VTrackResponseHandler;

public final class TrackResponseHandler implements VTrackResponseHandler {

    private static final byte[] encodedStrings = {};
    private ProcessHttpRequestIntentService intentService;
    private DatabaseHandler databaseHandler;
    private HttpRequest httpRequest;

    /**
     * Each instance is bound to one request; onStacktraceResponse deletes that request through
     * this database handler.
     */
    public TrackResponseHandler(ProcessHttpRequestIntentService aIntentService, DatabaseHandler aDatabaseHandler, HttpRequest aHttpRequest) {
        this.intentService = aIntentService;
        this.databaseHandler = aDatabaseHandler;
        this.httpRequest = aHttpRequest;
    }

    // The handlers decode their messages but do not use them.
    @Override
    public final void onProfileResponse(String aResponse) {
        decode(82, -encodedStrings[9], encodedStrings[45]);
        decode(52, encodedStrings[11], encodedStrings[11]);
    }

    @Override
    public final void onStacktraceResponse(String aResponse) {
        decode(82, -encodedStrings[9], encodedStrings[45]);
        decode(encodedStrings[126], encodedStrings[55], encodedStrings[11]);
        // The response text is not read; receiving this callback is enough to delete the stored
        // request.
        databaseHandler.deleteRequest(this.httpRequest);
    }

    @Override
    public final void onThreatReportResponse(String aResponse) {
        decode(82, -encodedStrings[9], encodedStrings[45]);
        decode(encodedStrings[11], encodedStrings[32], encodedStrings[11]);
    }

    @Override
    public final void onFirmwareResponse(String aResponse) {
        decode(82, -encodedStrings[9], encodedStrings[45]);
        decode(encodedStrings[60], encodedStrings[45], encodedStrings[11]);
    }

    @Override
    public final void onApplicationResponse(String aResponse) {
        decode(82, -encodedStrings[9], encodedStrings[45]);
        decode(102, encodedStrings[20], encodedStrings[11]);
    }

    @Override
    public final void onSignatureResponse(String aResponse) {
        decode(82, -encodedStrings[9], encodedStrings[45]);
        decode(120, encodedStrings[77], encodedStrings[11]);
    }

    // Decodes a string from the encoded table.
    private static String decode(int index, int length, int adjustor) {
        // Emits length + 17 bytes from table position 124 - index onward. The offset starts at 111
        // - adjustor * 31, so adjustor 1 gives 80, and grows by each table byte plus 1. The byte
        // cast wraps values outside the byte range.
        byte[] key = encodedStrings;
        byte[] value = new byte[length + 17];
        int offset = 111 - adjustor * 31;
        int position = 124 - index;
        for (int i = 0; ; i++) {
            value[i] = (byte) offset;
            if (i == value.length - 1) {
                return new String(value, 0).intern();
            }
            offset += key[position++] + 1;
        }
    }

}
