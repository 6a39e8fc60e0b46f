/*
 * Completable that stores a CompletableSource but never subscribes to it: subscribeActual throws
 * null, which the JVM turns into a NullPointerException, and the first catch rethrows it out of
 * subscribeActual, so the observer gets no onSubscribe, onComplete or onError call.
 */
package com.lorsatix;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableOperator;
import io.reactivex.CompletableSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Completable;

public final class FailingObservable
extends Completable {
    final CompletableSource source;

    public FailingObservable(CompletableSource subscribable, CompletableOperator completableOption) {
        this.source = subscribable;
    }

    @Override
    protected void subscribeActual(CompletableObserver completionObserver) {
        try {
            throw null;
        }
        catch (NullPointerException nullPointerException) {
            throw nullPointerException;
        }
        catch (Throwable throwable) {
            Exceptions.throwIfFatal(throwable);
            RxJavaPlugins.onError(throwable);
            return;
        }
    }
}
