/*
 * Chooses a trust manager by platform level: PinningTrustManager on API 24 and above,
 * CertPinningTrustManager below that, each either with a host or without one.
 * reportCertificateError is the shared failure path for the trust managers. It queues and requests
 * a dialog when SdkState is not connected, broadcasts an intent carrying region and model as JSON,
 * writes a log entry, and then throws the original exception.
 */
package com.caldefen.android;

import android.content.Intent;
import android.os.Build;

import com.caldefen.android.vguard.LocalBroadcastManager;

import java.security.cert.CertificateException;

import javax.net.ssl.X509TrustManager;

import org.json.JSONObject;

public final class TrustManagerProvider {
    /**
     * This is used in one key computation, where offset - 4 gives 170.
     */
    private static int offset = 174;
    private static final byte[] encodedStrings = new byte[]{};

    // Decodes an obfuscated string from encodedStrings.
    private static String decodeString(int seedKey, int indexKey, int lengthKey) {
        byte[] bytes = new byte[(67 - lengthKey)];
        int position = -1;
        int index = indexKey + 4;
        int value = 118 - seedKey;
        while (true) {
            bytes[position + 1] = (byte) value;
            if (position + 1 == bytes.length - 1)
                break;
            index++;
            position++;
            value = (value - encodedStrings[index]) - 5;
        }
        return new String(bytes, 0).intern();
    }

    public static X509TrustManager getTrustManager() {
        // API level 24 is Android 7.0. From that level the other trust manager class is returned.
        if (Build.VERSION.SDK_INT >= 24) {
            decodeString(-encodedStrings[15], encodedStrings[100], encodedStrings[18]);
            decodeString(-encodedStrings[246], -encodedStrings[20], encodedStrings[183]);
            return new PinningTrustManager();
        }
        decodeString(-encodedStrings[15], encodedStrings[100], encodedStrings[18]);
        decodeString(-encodedStrings[246], -encodedStrings[246] | 95, encodedStrings[143]);
        // The no-argument CertPinningTrustManager sets no host, so its pin lookup has no host name
        // to work with.
        return new CertPinningTrustManager();
    }

    public static X509TrustManager getTrustManagerForHost(String host) {
        if (Build.VERSION.SDK_INT >= 24) {
            decodeString(-encodedStrings[15], encodedStrings[100], encodedStrings[18]);
            decodeString(-encodedStrings[246], -encodedStrings[20], encodedStrings[183]);
            // The host is passed on unchanged. CertPinningTrustManager lowercases it only when it
            // checks pins.
            return new PinningTrustManager(host);
        }
        decodeString(-encodedStrings[15], encodedStrings[100], encodedStrings[18]);
        decodeString(-encodedStrings[246], -encodedStrings[246] | 95, encodedStrings[143]);
        return new CertPinningTrustManager(host);
    }

    // Shows a dialog, broadcasts the failure and always rethrows the given exception.
    public static void reportCertificateError(CertificateException certificateException) throws CertificateException {
        // The dialog is shown only when SdkState is not connected. It is built as a DialogItem of
        // type 1 carrying region, model and SDK build.
        if (!SdkState.connected) {
            DialogItem dialogItem = new DialogItem(SdkState.getContext(), 1, SdkState.region, SdkState.model, SdkState.sdkBuild);
            DialogQueue.getInstance();
            DialogQueue.enqueue(dialogItem);
            DialogQueue.getInstance().requestDialog(SdkState.getContext(), decodeString(encodedStrings[183], 260, encodedStrings[6]), true);
        }
        try {
            Intent intent = new Intent(decodeString(encodedStrings[18], encodedStrings[18] | 268, 41));
            intent.putExtra(decodeString(encodedStrings[18], encodedStrings[18] | 216, encodedStrings[257]), true);
            // Region and model go into a JSON object, and its string form is attached to the
            // intent as an extra.
            JSONObject object = new JSONObject();
            object.put(decodeString(encodedStrings[251], encodedStrings[251] | 160, -encodedStrings[119]), SdkState.region);
            object.put(decodeString(encodedStrings[251], offset -4, -encodedStrings[95]), SdkState.model);
            intent.putExtra(decodeString(encodedStrings[18], encodedStrings[18] | 190, (encodedStrings[18] | 190) & 104), object.toString());
            LocalBroadcastManager.getInstance(SdkState.getContext()).sendBroadcast(intent);
            // A successful broadcast is logged with the intent's action and the flag true. The
            // catch below logs the error message with the flag false, so a failure in reporting
            // cannot replace the certificate exception thrown afterwards.
            SdkState.database.writeLog(SdkState.deviceId, decodeString(52, encodedStrings[30], -encodedStrings[119]) + intent.getAction(), true);
        } catch (Exception e) {
            SdkState.database.writeLog(SdkState.deviceId, decodeString(encodedStrings[193], 293, -encodedStrings[119]) + e.getMessage(), false);
        }
        throw certificateException;
    }
}
