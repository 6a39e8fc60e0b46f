/*
 * Binder interface with one callback that delivers a result Bundle and may throw RemoteException.
 */
package com.lorsatix;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback8 extends IInterface {
    void onResult(Bundle bundle) throws RemoteException;
}
