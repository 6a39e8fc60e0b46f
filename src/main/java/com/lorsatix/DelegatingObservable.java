package com.lorsatix;

public final class DelegatingObservable extends io.reactivex.a {
    final Subscribable upstream;

    public DelegatingObservable(Subscribable subscribable) {
        this.upstream = subscribable;
    }

    @Override // io.reactivex.a
    protected void subscribeActual(CompletionObserver completionObserver) {
        // Hands each observer straight to upstream, adding no behavior of its own.
        this.upstream.subscribe(completionObserver);
    }
}
