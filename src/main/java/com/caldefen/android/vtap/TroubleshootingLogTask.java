/*
 * Runnable that packs the customer, troubleshooting id, a fixed "android" platform tag and the
 * text of the "vtap" and "vguard" log files into one JSON object, then POSTs it to the configured
 * VTap server URL with the configured timeout. It reads every input from the LogSender given at
 * construction and writes its outcome back into that object's resultCode. resultCode changes only
 * on an HTTP 200 response or on a VGException whose message is exactly "20080". JSON, IO and
 * VGException failures are logged, not rethrown, so run() always returns normally for these
 * exception types.
 */
package com.caldefen.android.vtap;

import com.caldefen.android.secure.net.SecureHttpUrlConnection;
import com.caldefen.android.vguard.VGException;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Task to send the Troubleshooting logs to the server
 **/
final class TroubleshootingLogTask implements Runnable {
    /**
     * Shared with the caller: supplies context, customer, troubleshootingId and the log files, and
     * receives resultCode.
     */
    private LogSender handler;

    TroubleshootingLogTask(LogSender handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {

        // * Server URL and timeout from the configured settings
        String reqURL = VTapManager.getInstance(handler.context).vtapServerUrl;
        int connTimeoutMillis =
                VTapManager.getInstance(handler.context).timeoutMillis;

        VtapLogger.getInstance(handler.context).log("sendTroubleshootingLogs Request URL:" + reqURL + LogSender.userAgent, true);
        LogSender.vosLogger.logInfo("VTapServerRequestHandler", "Init     ", "sendTroubleshootingLogs - Request URL: " + reqURL + LogSender.userAgent, true);

        // The URL is logged before this check, so a null customer or id still produces a log line
        // but sends no request and leaves resultCode unchanged.
        if (handler.customer == null || handler.troubleShootingId == null) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("customer", handler.customer);
            jsonObject.put("troubleShootingId", handler.troubleShootingId);
            jsonObject.put("platform", "android");

            String vtapLog = LogSender.readLogFile(handler, "vtap");
            String vguardLog = LogSender.readLogFile(handler, "vguard");

            // Both logs must be read successfully; if either read returns null, nothing is sent
            // and resultCode stays as it was.
            if (vtapLog != null && vguardLog != null) {

                jsonObject.put("vtapLog", vtapLog);
                jsonObject.put("vguardLog", vguardLog);

                SecureHttpUrlConnection connection = handler.connection;

                // Initiate HTTP handler
                int status_code = SecureHttpUrlConnection.post_urlconnection(reqURL,
                        LogSender.userAgent, "application/json", jsonObject.toString(), handler.context, null,
                        connTimeoutMillis).responseCode;

                VtapLogger.getInstance(handler.context).log("sendTroubleshootingLogs : HTTP Response:" + status_code, true);
                LogSender.vosLogger.logInfo("VTapServerRequestHandler", "Init     ", "SendTroubleshootingLogs  HTTP Response: " + status_code, true);

                // Any status other than 200 is only logged, leaving resultCode at its previous
                // value.
                if (status_code == HttpURLConnection.HTTP_OK) {
                    handler.resultCode = 40502;
                }
            }
        } catch(JSONException ex) {
            VtapLogger.getInstance(handler.context).log("*** JSONException: SendTroubleshootingLogs:" + ex.getMessage(), true);
            LogSender.vosLogger.logError("VTapServerRequestHandler", "Init     ", "*** SendTroubleshootingLogs JSONException: " + ex.getMessage(), true);
        } catch(IOException ex) {
            VtapLogger.getInstance(handler.context).log("*** IOException: SendTroubleshootingLogs:" + ex.getMessage(), true);
            LogSender.vosLogger.logError("VTapServerRequestHandler", "Init     ", "*** SendTroubleshootingLogs IOException: " + ex.getMessage(), true);
        } catch(VGException ex) {
            VtapLogger.getInstance(handler.context).log("*** VGException: SendTroubleshootingLogs:" + ex.getMessage(), true);
            LogSender.vosLogger.logError("VTapServerRequestHandler", "Init     ", "*** SendTroubleshootingLogs VGException: " + ex.getMessage(), true);

            // The message must equal "20080" exactly; any other VGException message is logged
            // without touching resultCode.
            if ("20080".equals(ex.getMessage())) {
                handler.resultCode = 41132;
            }
        }
    }
}
