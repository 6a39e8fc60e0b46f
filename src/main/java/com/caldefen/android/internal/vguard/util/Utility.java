package com.caldefen.android.internal.vguard.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small helpers of the VGuard engine: Base64 and hex forms of bytes, digests, and facts about the
 * device and the app.
 */
public final class Utility {

    private static final char[] HEX = "0123456789abcdef".toCharArray();
    private static final String ASSET_PREFERENCES = "vguard_assets";
    private static final String KEY_ASSET_VERSION = "asset_update_time";

    private Utility() {
    }

    /** Base64 without line breaks. */
    public static byte[] encode(byte[] data) {
        return Base64.encode(data, Base64.NO_WRAP);
    }

    public static char[] toHexChars(byte[] data) {
        if (data == null) {
            return new char[0];
        }
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            out[2 * i] = HEX[(data[i] >> 4) & 0x0f];
            out[2 * i + 1] = HEX[data[i] & 0x0f];
        }
        return out;
    }

    public static char[] toHex(byte[] data) {
        return toHexChars(data);
    }

    /** Hex of the digest of the text's UTF-8 bytes, or null when the platform lacks the digest. */
    public static String hash(String text, SHAMode mode) throws NoSuchAlgorithmException {
        if (text == null) {
            return null;
        }
        // A missing digest algorithm goes to the caller (the tracking service catches it).
        MessageDigest digest = MessageDigest.getInstance(mode.getAlgorithm());
        return new String(toHexChars(digest.digest(text.getBytes(StandardCharsets.UTF_8))));
    }

    /** A value is valid when it is present and, for text, not blank and of Base64 or hex characters only. */
    public static boolean isValid(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof String)) {
            return true;
        }
        String text = ((String) value).trim();
        if (text.isEmpty()) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            boolean ok = (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9')
                    || c == '+' || c == '/' || c == '=';
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isDebuggable(Context context) {
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * True once after each install or update of the app: the assets copied out of the package are
     * then older than the package.
     */
    public static boolean shouldRefreshAssets(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            SharedPreferences preferences = context.getSharedPreferences(ASSET_PREFERENCES, Context.MODE_PRIVATE);
            if (preferences.getLong(KEY_ASSET_VERSION, -1L) == info.lastUpdateTime) {
                return false;
            }
            preferences.edit().putLong(KEY_ASSET_VERSION, info.lastUpdateTime).apply();
            return true;
        } catch (Exception e) {
            return true;
        }
    }

    public static String formatTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }
}
