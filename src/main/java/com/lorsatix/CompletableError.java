/*
 * Completable that, for every subscriber, immediately calls onSubscribe with an empty disposable
 * and then onError with the same stored Throwable instance.
 */
package com.lorsatix;

import io.reactivex.CompletableObserver;
import io.reactivex.internal.disposables.EmptyDisposable;

/**
 * Signals the given (shared) exception.
 */
public final class CompletableError extends io.reactivex.Completable {

    final Throwable error;

    public CompletableError(Throwable error) {
        this.error = error;
    }
    @Override
    protected void subscribeActual(CompletableObserver observer) {
        EmptyDisposable.error(error, observer);
    }
}
