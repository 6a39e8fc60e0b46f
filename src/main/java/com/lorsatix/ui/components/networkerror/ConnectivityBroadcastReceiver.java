package com.lorsatix.ui.components.networkerror;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import io.reactivex.Flowable;
import com.lorsatix.nm;
import com.lorsatix.tr;

public class ConnectivityBroadcastReceiver extends BroadcastReceiver {

    private tr<Boolean> networkConnectivitySubject = tr.v0();

    @Override
    public void onReceive(Context context, Intent intent) {
        checkConnection(context);
    }

    private void checkConnection(Context context) {
        networkConnectivitySubject.onNext(isUserConnectedToNetwork(context));
    }

    /**
     * Returns false when the connectivity service is unavailable or there is no active network. A
     * network that is still connecting counts as connected.
     */
    public static boolean isUserConnectedToNetwork(Context context) {
        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conMgr == null) {
            return false;
        }

        NetworkInfo networkInfo = conMgr.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    public Flowable<Boolean> connectivity() {
        return networkConnectivitySubject.W().m0(nm.LATEST);
    }

    /**
     * Publishes the current state at once instead of waiting for the next connectivity broadcast.
     */
    public void triggerNetworkCheck(Context context) {
        checkConnection(context);
    }
}
