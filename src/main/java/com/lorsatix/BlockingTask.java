/*
 * Reference-counted task whose subclass turns a request of type S into a result of type T
 * synchronously on a worker thread, or fails with StatusException.
 */
package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public abstract class BlockingTask<T, S extends SdkKeepMarker> extends ReferenceCountedTask {
    @KeepForSdk
    @NonNull
    @WorkerThread
    public abstract T process(@NonNull S request) throws StatusException;
}
