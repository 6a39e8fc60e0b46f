/*
 * Binder interface whose single call sends a named request with a bundle and a callback, and may
 * throw RemoteException.
 */
package com.lorsatix;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultService extends IInterface {
    public void sendRequest(String str, Bundle bundle, ResultCallback8 resultCallback) throws RemoteException;
}
