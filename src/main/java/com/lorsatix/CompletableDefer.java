package com.lorsatix;

import java.util.concurrent.Callable;

/**
 * Defers creating the source until subscription.
 */
public final class CompletableDefer extends io.reactivex.Completable {
    final Callable<? extends CompletableSource> completableSupplier;

    public CompletableDefer(Callable<? extends CompletableSource> callable) {
        this.completableSupplier = callable;
    }

    @Override
    protected void subscribeActual(CompletableObserver completableObserver) {
        CompletableSource source;
        try {
            // The supplier runs on every subscription, so each observer gets its own source; a
            // null result counts as an error.
            source = ObjectHelper.requireNonNull(this.completableSupplier.call(), "The completableSupplier returned a null CompletableSource");
        } catch (Throwable th) {
            // Failures go through throwIfFatal, then to the observer via ErrorEmitter.error, and
            // nothing is subscribed.
            ErrorReporter.throwIfFatal(th);
            ErrorEmitter.error(th, completableObserver);
            return;
        }
        source.subscribe(completableObserver);
    }
}
