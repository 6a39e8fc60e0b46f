/*
 * Single that runs the callable once per subscriber, synchronously on the subscribing thread. It
 * emits the result or the failure unless the subscriber has already disposed.
 */
package com.lorsatix;

import io.reactivex.disposables.Disposables;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.exceptions.Exceptions;

import java.util.concurrent.Callable;
import io.reactivex.disposables.Disposable;

public final class SingleFromCallable<T> extends Single<T> {

    final Callable<? extends T> callable;

    public SingleFromCallable(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Disposable d = Disposables.empty();
        observer.onSubscribe(d);
        // Disposing inside onSubscribe stops the callable from ever running.
        if (d.isDisposed()) {
            return;
        }

        T value;

        try {
            value = ObjectHelper.requireNonNull(callable.call(), "The callable returned a null value");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            if (!d.isDisposed()) {
                observer.onError(ex);
            } else {
                // After disposal the observer can no longer take the error, so it goes to the
                // global RxJava error handler instead of being dropped.
                RxJavaPlugins.onError(ex);
            }
            return;
        }
        if (!d.isDisposed()) {
            observer.onSuccess(value);
        }
    }
}
