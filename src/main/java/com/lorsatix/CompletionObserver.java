/*
 * A Completable that, on each subscription, asks the supplier for an error and ends the observer
 * with it at once; it never completes normally.
 */
package com.lorsatix;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.exceptions.Exceptions;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

import java.util.concurrent.Callable;

public final class CompletionObserver extends Completable {

    final Callable<? extends Throwable> errorSupplier;

    public CompletionObserver(Callable<? extends Throwable> errorSupplier) {
        this.errorSupplier = errorSupplier;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Throwable error;

        try {
            // Whatever requireNonNull or the supplier throws is caught below and sent to the
            // observer instead.
            error = ObjectHelper.requireNonNull(errorSupplier.call(), "The error returned is null");
        } catch (Throwable error1) {
            error = error1;
            // Fatal throwables are rethrown here and never reach the observer; any other throwable
            // is delivered as the error.
            Exceptions.throwIfFatal(error);
        }

        // Gives the observer a disposable through onSubscribe and then calls onError with the
        // error.
        EmptyDisposable.error(error, observer);
    }
}
