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
public class hg6 implements Parcelable {
    final boolean a_4;
    android.support.v4.os.IResultReceiver c;
    final Handler b;

    /**
     * Binder-side receiver: results run a(...) on the handler when one exists, otherwise directly
     * on the caller's thread.
     */
    class b extends android.support.v4.os.IResultReceiver.Stub {
        b() {
        }

        @Override
        public void send(int resultCode, Bundle resultData) {
            if (hg6.this.b != null) {
                hg6.this.b.post(new c(resultCode, resultData));
            } else {
                hg6.this.a(resultCode, resultData);
            }
        }
    }

    class c implements Runnable {
        final int a;
        final Bundle b;

        c(int resultCode, Bundle resultData) {
            this.a = resultCode;
            this.b = resultData;
        }

        @Override
        public void run() {
            hg6.this.a(this.a, this.b);
        }
    }

    public static final Creator<hg6> CREATOR = new Creator<hg6>() {
        @Override
        public hg6 createFromParcel(Parcel in) {
            return new hg6(in);
        }

        @Override
        public hg6[] newArray(int size) {
            return new hg6[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A parceled copy never delivers locally; b(...) forwards through the binder read here.
     */
    hg6(Parcel in) {
        this.a_4 = false;
        this.b = null;
        this.c = android.support.v4.os.IResultReceiver.Stub.asInterface(in.readStrongBinder());
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Locked so concurrent writes create a single b and share its binder.
        synchronized (this) {
            if (this.c == null) {
                this.c = new b();
            }
            dest.writeStrongBinder(this.c.asBinder());
        }
    }

    /**
     * Ignores results by default; subclasses override this to receive them.
     */
    protected void a(int resultCode, Bundle resultData) {
    }

    /**
     * Local instances post to the handler or call a(...) directly. Remote ones send over the
     * binder, and the result is dropped when no binder exists.
     */
    public void b(int resultCode, Bundle resultData) {
        if (this.a_4) {
            if (this.b != null) {
                this.b.post(new c(resultCode, resultData));
            } else {
                a(resultCode, resultData);
            }
        } else if (this.c != null) {
            try {
                this.c.send(resultCode, resultData);
            } catch (RemoteException e) {
                // the receiving process is gone; the result is dropped
            }
        }
    }
}
