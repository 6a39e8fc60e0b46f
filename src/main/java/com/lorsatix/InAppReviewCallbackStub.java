/*
 * Base Binder stub whose constructor registers the object under the given descriptor. onTransact
 * routes incoming calls to handleTransaction, which subclasses override; the base version throws.
 */
package com.lorsatix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InAppReviewCallbackStub extends Binder implements IInterface {
    protected InAppReviewCallbackStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    protected boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes up to LAST_CALL_TRANSACTION must carry this interface token before handling.
        // Higher codes try Binder's own handling first, and only the ones it leaves unhandled fall
        // through.
        if (code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(code, data, reply, flags)) {
            return true;
        }
        return handleTransaction(code, data, reply, flags);
    }
}
