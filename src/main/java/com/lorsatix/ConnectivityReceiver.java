/*
 * Turns connectivity broadcasts into one boolean for a listener. register subscribes the receiver
 * to CONNECTIVITY_ACTION on an activity, onReceive reads the broadcast's NetworkInfo and reports
 * whether its state is CONNECTED, and unregister detaches it. register and unregister are meant to
 * be called in pairs with the same activity and receiver.
 */
package com.lorsatix;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

/**
 *
 * listens for connectivity change and propagate events to proper fragment/activity
 */

public class ConnectivityReceiver extends BroadcastReceiver {
    /**
     * May be null; onReceive then only logs and reports nothing.
     */
    ConnectivityListener listener;

    public ConnectivityReceiver(ConnectivityListener listener) {
        this.listener = listener;
    }

    /***
     * Register activities
     * @param mContext activity to register with
     * @param mConnectivityReceiver receiver to register
     */
    public static void register(@NonNull Activity mContext,
            @NonNull ConnectivityReceiver mConnectivityReceiver) {

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver gets broadcasts only after this registration, and it stays registered until
        // unregister is called with the same activity.
        mContext.registerReceiver(mConnectivityReceiver, intentFilter);
    }

    /***
     * Network receiver
     * @param mContext activity to unregister from
     * @param mConnectivityReceiver receiver to unregister
     */
    public static void unregister(@NonNull Activity mContext,
            @NonNull ConnectivityReceiver mConnectivityReceiver) {
        // Android throws IllegalArgumentException when the receiver is not registered on this
        // context, so call this only after register.
        mContext.unregisterReceiver(mConnectivityReceiver);
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        NetworkInfo.State state;
        boolean nwDisplayState = false;

        Logger2.debug(ConnectivityReceiver.class.getSimpleName(), " onReceive :: ");
        // Relies on the broadcast carrying its NetworkInfo under the networkInfo extra key.
        NetworkInfo networkInfo = intent.getExtras().getParcelable("networkInfo");
        state = networkInfo.getState();

        Logger2.debug(ConnectivityReceiver.class.getSimpleName(),
                "TEST Internet" + networkInfo + " "
                + state.toString());
        // The state is logged before this check, so a missing listener still leaves a trace in the
        // debug log.
        if (listener == null) {
            Logger2.debug(ConnectivityReceiver.class.getSimpleName(),
                    "listener is null");
            return;
        }
        // Every state other than CONNECTED, CONNECTING included, is reported as false.
        nwDisplayState = state == NetworkInfo.State.CONNECTED;
        listener.onConnectivityChanged(nwDisplayState);


    }

    public  interface ConnectivityListener {

         void onConnectivityChanged(boolean connectionStatus);
    }
}
