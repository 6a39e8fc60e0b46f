package com.lorsatix;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Names the device's current network connection as the platform does ("WIFI", "MOBILE", ...),
 * or gives an empty string when there is no active connection.
 */
public class NetworkTypeHelper {

    private final Context context;

    public NetworkTypeHelper(Context context) {
        this.context = context;
    }

    public String getNetworkType() {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return "";
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "";
        }
        return info.getTypeName();
    }
}
