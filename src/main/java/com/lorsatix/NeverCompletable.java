/*
 * Completable singleton that never terminates: each subscriber receives only EmptyDisposable.NEVER
 * through onSubscribe, and no later signal.
 */
package com.lorsatix;

import io.reactivex.CompletableObserver;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class NeverCompletable extends io.reactivex.Completable {
    public static final io.reactivex.Completable NEVER = new NeverCompletable();
    
    /**
     * Private, so NEVER stays the only instance.
     */
    private NeverCompletable() { }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        observer.onSubscribe(EmptyDisposable.NEVER);
    }
}
