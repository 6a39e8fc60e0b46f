/*
 * Binder stub for the in-app review callback interface; transaction code 2 reads a Bundle, checks
 * the parcel was fully read, and passes it to onResult, while other codes return false.
 */
package com.lorsatix;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ReviewCallbackStub extends InAppReviewCallbackStub implements ResultCallback8 {
    public ReviewCallbackStub() {
        super("com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
    }

    @Override
    protected final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 2) {
            return false;
        }
        Bundle bundle = ParcelUtils.readParcelable(data, Bundle.CREATOR);
        ParcelUtils.ensureFullyRead(data);
        onResult(bundle);
        return true;
    }
}
