/*
 * Calls its supplier at subscribe time, so each subscriber gets its own CompletableSource, then
 * subscribes the observer to that source.
 */
package com.lorsatix;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.exceptions.Exceptions;

import java.util.concurrent.Callable;

public final class CompletableDefer extends io.reactivex.Completable {
    final Callable<? extends CompletableSource> completableSupplier;

    public CompletableDefer(Callable<? extends CompletableSource> callable) {
        this.completableSupplier = callable;
    }

    @Override
    protected void subscribeActual(CompletableObserver completableObserver) {
        CompletableSource source;
        try {
            // ObjectHelper.requireNonNull checks the supplied source with the message shown;
            // anything it or the supplier throws goes to the catch below.
            source = ObjectHelper.requireNonNull(this.completableSupplier.call(), "The completableSupplier returned a null CompletableSource");
        } catch (Throwable th) {
            // Failures go through throwIfFatal, then to the observer via EmptyDisposable.error, and
            // nothing is subscribed.
            Exceptions.throwIfFatal(th);
            EmptyDisposable.error(th, completableObserver);
            return;
        }
        // This call sits outside the try, so errors thrown while subscribing are not routed
        // through EmptyDisposable.
        source.subscribe(completableObserver);
    }
}
