package com.lorsatix;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@SuppressLint("BanParcelableUsage")
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class ParcelableResultReceiver implements Parcelable {
    final boolean local;
    android.support.v4.os.IResultReceiver receiver;
    final Handler handler;

    /**
     * Binder-side receiver: results run onReceiveResult(...) on the handler when one exists, otherwise directly
     * on the caller's thread.
     */
    class BinderReceiver extends android.support.v4.os.IResultReceiver.Stub {
        BinderReceiver() {
        }

        @Override
        public void send(int resultCode, Bundle resultData) {
            if (ParcelableResultReceiver.this.handler != null) {
                ParcelableResultReceiver.this.handler.post(new ResultRunnable(resultCode, resultData));
            } else {
                ParcelableResultReceiver.this.onReceiveResult(resultCode, resultData);
            }
        }
    }

    class ResultRunnable implements Runnable {
        final int resultCode;
        final Bundle resultData;

        ResultRunnable(int resultCode, Bundle resultData) {
            this.resultCode = resultCode;
            this.resultData = resultData;
        }

        @Override
        public void run() {
            ParcelableResultReceiver.this.onReceiveResult(this.resultCode, this.resultData);
        }
    }

    public static final Creator<ParcelableResultReceiver> CREATOR = new Creator<ParcelableResultReceiver>() {
        @Override
        public ParcelableResultReceiver createFromParcel(Parcel in) {
            return new ParcelableResultReceiver(in);
        }

        @Override
        public ParcelableResultReceiver[] newArray(int size) {
            return new ParcelableResultReceiver[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A parceled copy never delivers locally; send(...) forwards through the binder read here.
     */
    ParcelableResultReceiver(Parcel in) {
        this.local = false;
        this.handler = null;
        this.receiver = android.support.v4.os.IResultReceiver.Stub.asInterface(in.readStrongBinder());
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Locked so concurrent writes create a single BinderReceiver and share its binder.
        synchronized (this) {
            if (this.receiver == null) {
                this.receiver = new BinderReceiver();
            }
            dest.writeStrongBinder(this.receiver.asBinder());
        }
    }

    /**
     * Ignores results by default; subclasses override this to receive them.
     */
    protected void onReceiveResult(int resultCode, Bundle resultData) {
    }

    /**
     * Local instances post to the handler or call onReceiveResult(...) directly. Remote ones send over the
     * binder, and the result is dropped when no binder exists.
     */
    public void send(int resultCode, Bundle resultData) {
        if (this.local) {
            if (this.handler != null) {
                this.handler.post(new ResultRunnable(resultCode, resultData));
            } else {
                onReceiveResult(resultCode, resultData);
            }
        } else if (this.receiver != null) {
            try {
                this.receiver.send(resultCode, resultData);
            } catch (RemoteException e) {
                // the receiving process is gone; the result is dropped
            }
        }
    }
}
