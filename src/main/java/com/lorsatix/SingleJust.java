/*
 * Single that hands each subscriber the same stored value synchronously.
 */
package com.lorsatix;

import io.reactivex.disposables.Disposables;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

/**
 * Signals a constant value.
 *
 * @param <T>
 *            the value type
 */
public final class SingleJust<T> extends Single<T>
{
    final T value;

    public SingleJust(T value)
    {
        this.value = value;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer)
    {
        // An already-disposed handle is passed because the value follows immediately and there is
        // nothing to cancel.
        observer.onSubscribe(Disposables.disposed());
        observer.onSuccess(value);
    }
}
