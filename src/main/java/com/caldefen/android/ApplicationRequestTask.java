/*
 * Runnable that posts the stored payload through SecureHttpUrlConnection under the shared SdkState
 * session id and, when the status code's text starts with a decoded prefix, passes the UTF-8
 * response body to the VTrackResponseHandler. If the post throws VGException, the handler instead
 * receives a decoded fixed string, and the exception message is logged to the SdkState database
 * against the device id. Every request string comes from decodeString, which builds it from the
 * static byte table.
 */
package com.caldefen.android;

import android.content.Context;

import com.caldefen.android.internal.vguard.webservice.VTrackResponseHandler;
import com.caldefen.android.internal.vguard.webservice.VTrackWebService;
import com.caldefen.android.secure.net.Response;
import com.caldefen.android.secure.net.SecureHttpUrlConnection;
import com.caldefen.android.vguard.VGException;

import java.nio.charset.StandardCharsets;

public final class ApplicationRequestTask implements Runnable {

    private static final byte[] encodedStrings = {};

    private String  payload = null;
    private VTrackWebService webService;
    private VTrackResponseHandler handler;
    private Context context;

    
    public ApplicationRequestTask(VTrackWebService webService, String payload, Context context, VTrackResponseHandler reponseHandler) {
        this.webService = webService;
        this.payload = payload;
        this.context = context;
        handler = reponseHandler;
    }


    @Override
    public void run() {

        try {
            decodeString(encodedStrings[14], key & 0x6d, -encodedStrings[3]);
            decodeString(encodedStrings[38], encodedStrings[38], encodedStrings[23]);

        	// The two decoded arguments after the session id are built from table entries, the
        	// payload's toString is sent as the body, and the last argument is null.
        	Response r = SecureHttpUrlConnection.post_urlconnection(SdkState.sessionId, decodeString(encodedStrings[35], 21, encodedStrings[63]), decodeString(encodedStrings[14], encodedStrings[14] | 0x23, encodedStrings[63]), this.payload.toString(), context, null);
            // The check compares text, not numbers, so a prefix can match a whole range of codes:
            // 201 becomes "201", which starts with both "2" and "20". If the prefix does not
            // match, the handler is not called at all.
            if(("" + r.responseCode).startsWith(decodeString(31, 36, encodedStrings[22])) ) { ;
                handler.onApplicationResponse(new String(r.response, StandardCharsets.UTF_8));
            }
        } catch(VGException vge) {
            decodeString(encodedStrings[14], key & 0x6d, -encodedStrings[3]);
            decodeString(-encodedStrings[93], 86, encodedStrings[38]);

        	handler.onApplicationResponse(decodeString(encodedStrings[35], 72, key & 0x68));
            SdkState.database.addLog(SdkState.deviceId, vge.getMessage(), true);

        }
    }

    // Decodes an obfuscated string from encodedStrings.
    private static String decodeString(int bV, int fV, int sV) {
      // The output length is 32 - bV, the first byte is 112 - sV, and the table cursor starts at
      // 89 - fV. Each later byte adds the next table entry plus 3 to the previous value and is
      // truncated to a byte, so bV 30 gives a two-byte string. bV must be below 32 so the array
      // has a first slot. String(byte[], 0) gives each char a zero high byte, and intern returns
      // the pooled instance.
      int size = 32 - bV;
      int index = 89 - fV;
      int value = 112 - sV;
      
      final byte[] other = new byte[size];

        int last = size - 1;
        int pos = 0;
        while(true) {
            other[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                return new String(other, 0).intern();
            }
            index++;
            value = value + encodedStrings[index] + 3;
            pos = next;
        }
    }

    
    /**
     * Only masked forms are read: 182 & 0x6d is 36 and 182 & 0x68 is 32.
     */
    private static int key = 182;
    
}
