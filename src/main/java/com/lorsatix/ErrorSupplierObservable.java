/*
 * A Single that never emits a value: each subscription calls the supplier anew and signals the
 * resulting Throwable as an error. ObjectHelper.requireNonNull rejects a null result, and whatever
 * it or the supplier throws is signalled instead, after Exceptions.throwIfFatal rethrows fatal
 * errors.
 */
package com.lorsatix;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.exceptions.Exceptions;

import java.util.concurrent.Callable;

public final class ErrorSupplierObservable<T> extends Single<T> {
    final Callable<? extends Throwable> errorSupplier;

    public ErrorSupplierObservable(Callable<? extends Throwable> errorSupplier) {
        this.errorSupplier = errorSupplier;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Throwable error;
        try {
            error = ObjectHelper.requireNonNull(this.errorSupplier.call(), "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable callError) {
            error = callError;
            Exceptions.throwIfFatal(error);
        }

        EmptyDisposable.error(error, observer);
    }
}
