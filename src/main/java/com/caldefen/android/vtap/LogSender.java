package com.caldefen.android.vtap;

import android.content.Context;
import android.os.Build;

import com.caldefen.android.secure.net.Response;
import com.caldefen.android.secure.net.SecureHttpUrlConnection;
import com.caldefen.android.vguard.VGException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests of the soft token to the VTap server. Each one posts JSON to the server's operation
 * under vtapServerUrl and returns the result code the server answers with ("code"). Without an
 * answer the code is 41012, or 41132 when the server's certificate was refused (VGException
 * "20080").
 */
final class LogSender {

    static final String userAgent = "vtap-android/" + Build.VERSION.RELEASE;
    static final VosLogger vosLogger = new VosLogger();

    private static final int NO_ANSWER = 41012;
    private static final int CERTIFICATE_REFUSED = 41132;

    final Context context;
    SecureHttpUrlConnection connection;
    String customer;
    String troubleShootingId;
    int resultCode = NO_ANSWER;

    LogSender(Context context) {
        this.context = context;
    }

    /** The stored log of the given component ("vtap" or "vguard"), empty when there is none. */
    static String readLogFile(LogSender sender, String name) throws IOException {
        File file = new File(sender.context.getFilesDir(), name + ".log");
        if (!file.exists()) {
            return "";
        }
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private JSONObject request(String operation, JSONObject body) {
        VTapManager manager = VTapManager.getInstance(context);
        String url = manager.vtapServerUrl + "/" + operation;
        JSONObject answer = new JSONObject();
        try {
            body.put("platform", "android");
            Response response = SecureHttpUrlConnection.post_urlconnection(url, userAgent, "application/json",
                    body.toString(), context, null, manager.timeoutMillis);
            VtapLogger.getInstance(context).log(operation + " : HTTP Response:" + response.responseCode, true);
            if (response.response != null && response.response.length > 0) {
                answer = new JSONObject(new String(response.response, StandardCharsets.UTF_8));
            }
            if (!answer.has("code")) {
                answer.put("code", NO_ANSWER);
            }
        } catch (VGException e) {
            VtapLogger.getInstance(context).log("*** VGException: " + operation + ":" + e.getMessage(), true);
            putCode(answer, "20080".equals(e.getMessage()) ? CERTIFICATE_REFUSED : NO_ANSWER);
        } catch (JSONException e) {
            VtapLogger.getInstance(context).log("*** JSONException: " + operation + ":" + e.getMessage(), true);
            putCode(answer, NO_ANSWER);
        }
        return answer;
    }

    private static void putCode(JSONObject answer, int code) {
        try {
            answer.put("code", code);
        } catch (JSONException ignored) {
        }
    }

    private static JSONObject body(Object... namesAndValues) {
        JSONObject body = new JSONObject();
        try {
            for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
                body.put((String) namesAndValues[i], namesAndValues[i + 1] == null ? JSONObject.NULL : namesAndValues[i + 1]);
            }
        } catch (JSONException ignored) {
        }
        return body;
    }

    private int code(String operation, JSONObject body) {
        return request(operation, body).optInt("code", NO_ANSWER);
    }

    /** The device lists as JSON, or the result code as text when there are none. */
    String getDeviceList() {
        JSONObject answer = request("deviceList", body("model", Build.MODEL));
        JSONObject lists = answer.optJSONObject("deviceList");
        return lists != null ? lists.toString() : String.valueOf(answer.optInt("code", NO_ANSWER));
    }

    int sendDeviceInfo(String category, int compromiseIndicator, String deviceInfo) {
        return code("deviceInfo", body("category", category, "compromiseIndicator", compromiseIndicator,
                "deviceInfo", deviceInfo));
    }

    int sendCsr(int function, String userId, String deviceId, String registeredUserId, String csr,
                String deviceCert, String tokenSerial) {
        return code("csr", body("function", function, "userId", userId, "deviceId", deviceId,
                "registeredUserId", registeredUserId, "csr", csr, "deviceCert", deviceCert, "tokenSerial", tokenSerial));
    }

    int sendCsrSync(int function, String userId, String deviceId, String registeredUserId, String csr,
                    String deviceCert, String tokenSerial) {
        return code("csrSync", body("function", function, "userId", userId, "deviceId", deviceId,
                "registeredUserId", registeredUserId, "csr", csr, "deviceCert", deviceCert, "tokenSerial", tokenSerial));
    }

    int downloadCert(int function, String userId, String deviceId, String messageId, String messageData,
                     String tokenSerial) {
        return code("certDownload", body("function", function, "userId", userId, "deviceId", deviceId,
                "messageId", messageId, "messageData", messageData, "tokenSerial", tokenSerial));
    }

    int requestCertDownload(String tokenSerial, int function, String userId, String deviceId) {
        return code("certDownloadRequest", body("tokenSerial", tokenSerial, "function", function,
                "userId", userId, "deviceId", deviceId));
    }

    int sendCertActivationStatus(String tokenSerial, int function, String userId, String deviceId, String certId,
                                 String type, boolean success) {
        return code("certActivation", body("tokenSerial", tokenSerial, "function", function, "userId", userId,
                "deviceId", deviceId, "certId", certId, "type", type, "success", success));
    }

    int sendAck(String tokenSerial, String userId, String deviceId, String messageId, String type, boolean success) {
        return code("ack", body("tokenSerial", tokenSerial, "userId", userId, "deviceId", deviceId,
                "messageId", messageId, "type", type, "success", success));
    }

    int pkiAuthenticate(String tokenSerial, String userId, String deviceId, String signature, boolean pinRequired,
                        String contractId) {
        return code("authenticate", body("tokenSerial", tokenSerial, "userId", userId, "deviceId", deviceId,
                "signature", signature, "pinRequired", pinRequired, "contractId", contractId));
    }

    int sendDocSign(String tokenSerial, String userId, String deviceId, String contractId, boolean pinRequired,
                    String signature) {
        return code("docSign", body("tokenSerial", tokenSerial, "userId", userId, "deviceId", deviceId,
                "contractId", contractId, "pinRequired", pinRequired, "signature", signature));
    }

    int triggerCertPush(String tokenSerial, String userId, String deviceId, int type) {
        return code("certPush", body("tokenSerial", tokenSerial, "userId", userId, "deviceId", deviceId, "type", type));
    }

    /** The result code first, then the message the server holds under messageId. */
    String[] downloadVMessage(String tokenSerial, String userId, String deviceId, String messageId,
                              String messageDataType, String messageDataValue) {
        JSONObject answer = request("vMessage", body("tokenSerial", tokenSerial, "userId", userId,
                "deviceId", deviceId, "messageId", messageId, "messageDataType", messageDataType,
                "messageDataValue", messageDataValue));
        String code = String.valueOf(answer.optInt("code", NO_ANSWER));
        return answer.has("message") ? new String[]{code, answer.optString("message")} : new String[]{code};
    }

    /** Saves the token firmware to files/download for loadTokenFirmware. */
    int downloadTokenFirmware(String tokenSerial) {
        JSONObject answer = request("tokenFirmware", body("tokenSerial", tokenSerial));
        int code = answer.optInt("code", NO_ANSWER);
        String firmware = answer.optString("firmware", null);
        if (firmware != null) {
            try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), "download"))) {
                out.write(firmware.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                VtapLogger.getInstance(context).log("*** IOException: downloadTokenFirmware:" + e.getMessage(), true);
                return NO_ANSWER;
            }
        }
        return code;
    }

    int sendTokenAck(String status, String tokenSerial, boolean isGCM) {
        return code("tokenAck", body("status", status, "tokenSerial", tokenSerial, "isGCM", isGCM));
    }

    int pushNotification(String userId, String deviceId, String pushId, String tokenSerial,
                         VTapInterface.PNSType pnsType) {
        return code("pushNotification", body("userId", userId, "deviceId", deviceId, "pushId", pushId,
                "tokenSerial", tokenSerial, "pnsType", pnsType == null ? null : pnsType.name()));
    }

    int deregisterUser(String userId, String deviceId, String tokenSerial) {
        return code("deregisterUser", body("userId", userId, "deviceId", deviceId, "tokenSerial", tokenSerial));
    }

    int deregisterDevice(String userId, String deviceId, String pushId, String tokenSerial) {
        return code("deregisterDevice", body("userId", userId, "deviceId", deviceId, "pushId", pushId,
                "tokenSerial", tokenSerial));
    }

    /** Uploads the troubleshooting logs under this app and the engine's troubleshooting id. */
    int sendLogs() {
        VTapConfigManager manager = VTapConfigManager.getInstance(context);
        customer = context.getPackageName();
        troubleShootingId = manager.vGuard != null ? manager.vGuard.getTroubleshootingId() : null;
        new TroubleshootingLogTask(this).run();
        return resultCode;
    }
}
