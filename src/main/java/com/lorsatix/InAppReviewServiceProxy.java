/*
 * Binder proxy for the Play in-app review service. sendRequest packs a string, a bundle and a
 * callback binder into a parcel and sends them as transaction code 2.
 */
package com.lorsatix;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InAppReviewServiceProxy extends InAppReviewServiceProxy2 implements ResultService {
    InAppReviewServiceProxy(IBinder binder) {
        super(binder, "com.google.android.play.core.inappreview.protocol.IInAppReviewService");
    }

    @Override
    public final void sendRequest(String argument, Bundle bundle, ResultCallback8 callback) throws RemoteException {
        // Written in the order string, bundle, callback binder; reordering changes what the
        // receiver finds at each position.
        Parcel parcel = obtainParcel();
        parcel.writeString(argument);
        ParcelUtils.writeParcelable(parcel, bundle);
        ParcelUtils.writeBinder(parcel, callback);
        transact(2, parcel);
    }
}
