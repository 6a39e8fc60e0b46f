/*
 * Issues a GET through SecureHttpUrlConnection under the SdkState session id. With params, it
 * appends them URL-encoded to a decoded base string; otherwise it requests a different decoded
 * string. The body is kept only when the status text starts with a decoded prefix and
 * VTrackWebService.validate accepts it. A VGException from the request is logged to the SdkState
 * database and to VosLogger. The finally block always calls onSignatureResponse, and a VGException
 * thrown by the handler is logged with a decoded prefix.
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

/* 
    Requests a signature from the server and hands the validated result to the response handler.
*/
public final class SignatureRequestTask implements Runnable {

    private static final byte[] encodedStrings = {};

    private VTrackWebService  webService;
    private List              params;
    private VTrackResponseHandler handler;
    private Context           context;
    
    
    public SignatureRequestTask(VTrackWebService  webService, List params, Context context, VTrackResponseHandler reponseHandler) {
        this.webService = webService;
        this.params = params;
        this.context = context;
        handler = reponseHandler;
    }

    // Decodes an obfuscated string from encodedStrings.
    private static String decodeString(int valueSeed, int indexSeed, int lengthSeed) {
        // The first byte is valueSeed + 50, the length is 37 - lengthSeed, and the table is read
        // from indexSeed + 4. Each next byte is the previous one minus the entry plus 1. For
        // example, lengthSeed 36 yields a one-byte string that reads no entry. lengthSeed must be
        // below 37.
        int index = indexSeed + 4;
        int value = valueSeed + 50;
        int length = 37 - lengthSeed;
        byte[] other = new byte[length];
        int pos = 0;
        while (true) {
            other[pos] = (byte) value;
            if (++pos == length) {
                return new String(other, 0).intern();
            }
            byte step = encodedStrings[index];
            index++;
            value = value - step + 1;
        }
    }

    @Override
    public void run() {

        // This stays null unless both the status check and validate succeed, and the finally block
        // passes on whatever it holds.
        String response = null;

        try {
            decodeString(36, 89, encodedStrings[98]);
            decodeString(50, 46, encodedStrings[9]);
            
            if(params != null) {
              // format joins the name-value pairs as name=value separated by '&', percent-encoding
              // them in the charset named by the decoded string.
              String param_str = URLEncodedUtils.format(params, decodeString(67, 42, 32));
              Response r = SecureHttpUrlConnection.get_urlconnection(SdkState.sessionId, decodeString(-encodedStrings[16], 104, encodedStrings[31]) + param_str, context, null);
              if(("" + r.responseCode).startsWith(decodeString(encodedStrings[0], encodedStrings[0] | 0x2a, 36)) ) {
                response = new String(r.response, StandardCharsets.UTF_8);                
              }
            } else {
              
              Response r = SecureHttpUrlConnection.get_urlconnection(SdkState.sessionId, decodeString(-encodedStrings[16], encodedStrings[15], encodedStrings[98]), context, null);
              if(("" + r.responseCode).startsWith(decodeString(encodedStrings[0], encodedStrings[0] | 0x2a, 36)) ) {
                response = new String(r.response, StandardCharsets.UTF_8);
              }
            }

            // validate also runs when response is still null after a status that did not match.
            if(!VTrackWebService.validate(response)) {
                response = null;
            }

        } catch(VGException e) {

            decodeString(36, 89, encodedStrings[98]);
            decodeString(encodedStrings[123] - 1, 120, 25);
            SdkState.database.addLog(SdkState.deviceId, e.getMessage(), true);
            VosLogger.logError(decodeString(encodedStrings[22], encodedStrings[0], -encodedStrings[10]), decodeString(36, 89, encodedStrings[98]), e.getMessage(), true);
        }
        finally {
            try {
                // This runs after success and after a caught VGException. Any other exception
                // still reaches this call before it propagates.
                handler.onSignatureResponse(response);
            } catch (VGException e1) {
                decodeString(36, 89, encodedStrings[98]);
                decodeString(encodedStrings[123] - 1, 120, 25);
                SdkState.database.addLog(SdkState.deviceId, decodeString(-encodedStrings[10], -encodedStrings[25], encodedStrings[0]) + e1.getMessage(), true);
                VosLogger.logError(decodeString(encodedStrings[22], encodedStrings[0], -encodedStrings[10]), decodeString(36, 89, encodedStrings[98]), decodeString(-encodedStrings[10], -encodedStrings[25], encodedStrings[0]) + e1.getMessage(), true);
            }
        }
    }
}
