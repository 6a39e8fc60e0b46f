/*
 * Wraps an IBinder for calls to the in-app review service. obtainParcel returns a parcel that
 * already holds the interface token, and transact sends that parcel and then recycles it.
 */
package com.lorsatix;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder class for InAppReviewService interface
 */
public class InAppReviewServiceProxy2 implements IInterface {
    private final IBinder binder;
    private final String descriptor;
    protected InAppReviewServiceProxy2(IBinder binder, String descriptor) {
        this.binder = binder;
        // The descriptor argument is not used; the token is always this fixed name.
        this.descriptor = "com.google.android.play.core.inappreview.protocol.IInAppReviewService";
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    protected final Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    protected final void transact(int code, Parcel parcel) throws RemoteException {
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is given. Transaction 2 is sent
            // whatever code is passed.
            this.binder.transact(2, parcel, (Parcel)null, 1);
        } finally {
            parcel.recycle();
        }

    }
}
