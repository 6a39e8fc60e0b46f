package com.lorsatix;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Static checks of the device's network connection.
 */
public final class NetworkUtils {
    public static final int NOT_CONNECTED = 0;
    public static final int WIFI = 1;
    public static final int MOBILE = 2;

    private NetworkUtils() {
    }

    /**
     * The platform's name of the active connection ("WIFI", "MOBILE", ...), or "" without one.
     */
    public static String getNetworkType(Context context) {
        return new NetworkTypeHelper(context).getNetworkType();
    }

    /**
     * NOT_CONNECTED without an active connection, else WIFI or MOBILE (any other connected
     * transport counts as MOBILE).
     */
    public static int getConnectionStatus(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return NOT_CONNECTED;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NOT_CONNECTED;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? WIFI : MOBILE;
    }
}
