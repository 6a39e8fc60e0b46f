/*
 * Wraps any CompletableSource as a Completable, handing each subscribing observer straight to that
 * source with no added operators or scheduling.
 */
package com.lorsatix;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

public final class DelegatingObservable extends io.reactivex.Completable {
    final CompletableSource upstream;

    public DelegatingObservable(CompletableSource subscribable) {
        this.upstream = subscribable;
    }

    @Override // io.reactivex.Completable
    protected void subscribeActual(CompletableObserver completionObserver) {
        // Each subscription subscribes the upstream again.
        this.upstream.subscribe(completionObserver);
    }
}
