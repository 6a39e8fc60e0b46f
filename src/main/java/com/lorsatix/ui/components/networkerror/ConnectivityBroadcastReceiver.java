/*
 * Turns connectivity broadcasts into a stream of booleans. Both onReceive and triggerNetworkCheck
 * read the current network state and push it into one subject, which connectivity exposes to
 * subscribers as a Flowable.
 */
package com.lorsatix.ui.components.networkerror;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subjects.BehaviorSubject;

public class ConnectivityBroadcastReceiver extends BroadcastReceiver {

    // A BehaviorSubject: NetworkErrorView triggers the first check before it subscribes and still gets that state.
    private BehaviorSubject<Boolean> networkConnectivitySubject = BehaviorSubject.create();

    @Override
    public void onReceive(Context context, Intent intent) {
        checkConnection(context);
    }

    private void checkConnection(Context context) {
        networkConnectivitySubject.onNext(isUserConnectedToNetwork(context));
    }

    /**
     * Returns false when the connectivity service is missing or no network is active. A network
     * that is still connecting counts as connected.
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
        // hide stops callers from casting back to the subject and pushing values. LATEST keeps
        // only the newest state when a subscriber lags.
        return networkConnectivitySubject.hide().toFlowable(BackpressureStrategy.LATEST);
    }

    public void triggerNetworkCheck(Context context) {
        checkConnection(context);
    }
}
