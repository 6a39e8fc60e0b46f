/*
 * Builds request metadata for network calls. It makes a correlation id from a formatted date plus
 * six random digits. It makes a header map that reuses a given id or generates one, and adds a
 * bearer token when the remote config holds one. It also makes a map of device and channel fields.
 * All methods are static and keep no state of their own between calls.
 */
package com.lorsatix;

import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CorrelationIdGenerator {

    public static String lastPathSegment(String uri) {
        // split drops trailing empty strings, so "a/b/" yields "b"; "/" splits to an empty array
        // and returns the empty string.
        String[] uriSub = uri.split("/");
        if(uriSub.length<=0){
            return "";
        }
        else{
            Logger6.debug("Value::: "+uriSub[uriSub.length-1]);
            return uriSub[uriSub.length-1];
        }
    }

    public static Map buildHeaders(String correlationUUID) {
        Map headers = new HashMap();

        // An id that StringUtils4.isNotEmpty rejects is replaced by a freshly generated one, so
        // the header is always set.
        headers.put("X-CorrelationID", !StringUtils4.isNotEmpty(correlationUUID) ? generateCorrelationId() : correlationUUID);
        headers.put("locale", "");
        headers.put("isKongEnabled", "true");
        // The Authorization header is added only when the token is non-empty; otherwise requests
        // go out without it.
        if (!TextUtils.isEmpty(RemoteConfig.getInstance().getAuthToken())) {
            headers.put("Authorization", "Bearer " + RemoteConfig.getInstance().getAuthToken());
        }
        Logger5.errorChunked("CORRELATIONID",(String)headers.get("X-CorrelationID"));

        return headers;
    }

    public static String generateCorrelationId() {
        RandomStringGenerator CharsetGoogle = new RandomStringGenerator(6, "0123456789");
        String id = CharsetGoogle.generate();
        String dateID = DateFormatter.format(new Date(), "");
        // Keeps only the last six characters if the generator returned more, so the suffix length
        // stays fixed.
        if (id.length() > 6) {
            int l = id.length();
            id = id.substring(l - 6, l);

        }
        // The id is the date string followed directly by the digits, with no separator.
        String msgUID = dateID + id;

        Logger6.info("msgUID" + msgUID);
        return msgUID;

    }

    public static Map<String, String> getDeviceInfo() {

        Map<String,String> info = new HashMap<>();
        //device info
        info.put("deviceMake", Build.MANUFACTURER);
        info.put("deviceModel", Build.MODEL);
        info.put("osName", "android");
        info.put("appVersion", CrashKeys.appVersion);
        // ANDROID_ID is read through Settings.System using the application context stored in
        // AppContext2.
        info.put("deviceUuid", Settings.System.getString(AppContext2.appContext.getContentResolver(), Settings.Secure.ANDROID_ID));
        info.put("X-Version", "2.1.0");
        info.put("custIdSuffix", "0");
        info.put("orgId", "DIGI_BONDS");
        info.put("sourceSystem", "DIGIBANK");
        info.put("interfaceSystem", "DIGIBANK");
        info.put("businessSegment", "");
        info.put("profile", "DEFAULT");
        info.put("channelId", "DIGIBANK");

        return info;
    }
}
