// Stand-in for the Adobe mobile SDK's Identity extension (com.adobe.marketing.mobile.Identity, some
// members by minified name): the Experience Cloud visitor id of this install and the visitor query
// parameter that web pages opened from the app get. The id is made on the device and kept in the
// application's preferences.
package com.adobe.marketing.mobile;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import java.security.SecureRandom;

public final class Identity {
    private static final String PREFS = "adobe.identity";
    private static final String KEY_ECID = "ecid";
    private static volatile boolean registered;
    private static String ecid;

    private Identity() {
    }

    /** registerExtension */
    public static void d() {
        registered = true;
    }

    /** getExperienceCloudId */
    public static void c(AdobeCallbackWithError<String> callback) {
        if (!registered) {
            callback.a(AdobeError.EXTENSION_NOT_INITIALIZED);
            return;
        }
        callback.call(experienceCloudId());
    }

    /** The visitor query parameter (name=value) for the given URL. */
    public static void a(String url, AdobeCallback<String> callback) {
        callback.call(visitorParameter());
    }

    public static void appendVisitorInfoForURL(String url, AdobeCallback<String> callback) {
        if (url == null || url.isEmpty()) {
            callback.call(url);
            return;
        }
        int fragmentStart = url.indexOf('#');
        String base = fragmentStart < 0 ? url : url.substring(0, fragmentStart);
        String fragment = fragmentStart < 0 ? "" : url.substring(fragmentStart);
        String separator = base.indexOf('?') < 0 ? "?" : (base.endsWith("?") || base.endsWith("&") ? "" : "&");
        callback.call(base + separator + visitorParameter() + fragment);
    }

    private static String visitorParameter() {
        String value = "MCMID=" + experienceCloudId() + "|TS=" + (System.currentTimeMillis() / 1000L);
        return "adobe_mc=" + Uri.encode(value);
    }

    private static synchronized String experienceCloudId() {
        if (ecid != null) {
            return ecid;
        }
        Application app = MobileCore.g();
        SharedPreferences prefs = app == null ? null : app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String stored = prefs == null ? null : prefs.getString(KEY_ECID, null);
        if (stored == null) {
            SecureRandom random = new SecureRandom();
            StringBuilder sb = new StringBuilder(38);
            sb.append(1 + random.nextInt(9));
            while (sb.length() < 38) {
                sb.append(random.nextInt(10));
            }
            stored = sb.toString();
            if (prefs != null) {
                prefs.edit().putString(KEY_ECID, stored).apply();
            }
        }
        ecid = stored;
        return ecid;
    }
}
