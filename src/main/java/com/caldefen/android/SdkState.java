/*
 * Holds process-wide SDK state in public static fields that other classes read and write directly:
 * identity, server address parts, key material, device details and session flags. Several string
 * fields start from values that _decryptString_ builds from the byte table when the class loads.
 * clearSession sets most session and device fields to null, a few to empty or false, and builds
 * salt again; fields it does not touch, such as host, port, apiKey and sessionKey, keep their
 * values. setContext and getContext hold the Context only through a WeakReference.
 */
package com.caldefen.android;

import android.content.Context;
import android.os.Build;

import com.caldefen.android.internal.vguard.cache.DatabaseHandler;

import java.lang.ref.WeakReference;
import java.util.Hashtable;

import org.json.JSONObject;

public final class SdkState {
    private static final byte[] data = { };
    private static int offset = 22;
    /**
     * Weak so that storing the Context here does not keep it from being garbage collected; it is
     * read only through getContext.
     */
    private static WeakReference contextRef;
    public static WeakReference activityRef;
    public static String deviceId;
    public static String sdkVersion = _decryptString_(data[11] + 1, 28, 30);
    public static String sdkBuild = _decryptString_(-data[8], -data[6], -data[6] | 0x1a);
    public static String sdkName = _decryptString_(data[11] + 1, data[3], data[2] + 1);
    public static String sdkToken = "";
    public static int maxRetries;
    public static int retryCount;
    public static int port;
    public static int timeoutMillis = 5000;
    public static String host;
    public static String scheme;
    public static String path;
    public static String query;
    public static String fragment;
    public static String username;
    public static byte[] keyBytes;
    public static byte[] ivBytes;
    public static String country;
    public static String carrier;
    public static String model;
    public static String manufacturer;
    public static JSONObject deviceInfo;
    public static String appUserAgent;
    public static String osRelease = Build.VERSION.RELEASE;
    public static String userAgent = _decryptString_(data[2] + 1, offset - 1, data[5]);
    public static String deviceToken;
    public static String clientVersion;
    public static String baseUrl;
    public static String appPackage;
    public static String nonce;
    public static String region;
    public static String language;
    public static String locale;
    public static String certFingerprint = "";
    public static String salt = _decryptString_(data[11], data[5], data[5] | 0x32);
    public static String hostSuffix = _decryptString_(-data[8], offset + 3, data[20]);
    public static String pinnedHost = _decryptString_(-data[8], offset + 3, data[20]);
    public static String tag = "";
    public static boolean debug = false;
    public static JSONObject deviceSettings;
    public static boolean scanning = false;
    public static boolean connected = false;
    public static boolean enabled = true;
    public static boolean autoUpdate = true;
    public static String sessionId;
    public static String sessionKey;
    public static String apiKey;
    public static DatabaseHandler database;
    public static Hashtable cache;
    public static boolean initialized;

    static {
        // These decoded values are not kept
        _decryptString_(42, offset | 0x40, data[9]);
        _decryptString_(-data[4], offset | 8, data[31]);
        _decryptString_(data[12], data[12] | 0x4f, offset - 1);
        _decryptString_(data[11] + 1, data[12], data[31]);
    }

    /**
     * After this call, sdkVersion, sdkBuild and sdkName are null, so readers must handle null;
     * salt instead gets a newly built value and tag goes back to empty.
     */
    public static final void clearSession() {
        deviceId = null;
        contextRef = null;
        sdkVersion = null;
        sdkBuild = null;
        sdkName = null;
        sdkToken = null;
        // The Hashtable is emptied before the field is dropped, so any other holder of the same
        // table also sees it empty.
        if(cache != null)
            cache.clear();
        cache = null;
        sessionId = null;
        keyBytes = null;
        ivBytes = null;
        query = null;
        fragment = null;
        country = null;
        model = null;
        manufacturer = null;
        deviceInfo = null;
        appUserAgent = null;
        deviceToken = null;
        clientVersion = null;
        baseUrl = null;
        appPackage = null;
        nonce = null;
        region = null;
        language = null;
        salt = _decryptString_(data[7], data[51] + 1, data[12]);
        pinnedHost = null;
        tag = "";
        connected = false;
        // The activity reference is cleared as well as dropped, so anyone still holding the same
        // WeakReference gets null from get().
        if(activityRef != null) {
            activityRef.clear();
            activityRef = null;
        }
    }

    public static void setContext(final Context context) {
        // Replaces any earlier reference without clearing it, so an old WeakReference held
        // elsewhere can still return its Context.
        contextRef = new WeakReference(context);
    }

    /**
     * Returns null before setContext is called, after clearSession, and once the Context has been
     * collected.
     */
    public static Context getContext() {
        return contextRef == null ? null : (Context) contextRef.get();
    }
    /**
     * Builds 50 - _offset bytes: it starts at _space + 48 and adds data[_j] for each next byte,
     * with _j counting up from 90 - _join; each byte becomes a char with high byte 0.
     */
    private static String _decryptString_(int _offset, int _join, int _space) {
        byte _r[] = new byte[50 - _offset];
        int _p = _space + 48, _j = 90 - _join, _i = 0;
        while(true) {
            _r[_i] = (byte) _p;
            if(_i == _r.length - 1) break;
            _i++;
            _p += data[_j];
            _j++;
        }
        return new String(_r, 0).intern();
    }

    // The tracking and report servers, the threat-intelligence post address, the data-sync
    // interval (minutes) and the mock-location dialog's texts: set from the SDK's configuration.
    public static String trackingServerUrl;
    public static String reportServerUrl;
    public static String tiSessionId;
    public static String dataSyncInterval;
    public static String mockLocationTitle;
    public static String mockLocationMessage;
}
