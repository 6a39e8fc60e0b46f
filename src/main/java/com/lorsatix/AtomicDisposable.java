/*
 * Keeps at most one Disposable in an atomic reference and lets callers swap it in two ways: update
 * disposes the previous value, while replace does not. dispose and isDisposed delegate to RxJava's
 * DisposableHelper. Once the container is disposed, any value given to it later is disposed and
 * the call returns false.
 */
package com.lorsatix;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Atomically updates to a Disposable or marks the container as disposed.
 */
public final class AtomicDisposable
        extends AtomicReference<Disposable> implements Disposable {

    public AtomicDisposable() {

    }

    public AtomicDisposable(Disposable initialValue) {
        // An ordered lazy write is enough here because no other thread can see this object until
        // the constructor returns.
        lazySet(initialValue);
    }

    public boolean replace(Disposable next) {
        return DisposableHelper.replace(this, next);
    }

    public boolean update(Disposable next) {
        return DisposableHelper.set(this, next);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
