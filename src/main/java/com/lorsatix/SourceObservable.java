/*
 * Flowable that, for each subscriber, wraps it in a DisposingSubscriber and subscribes that
 * wrapper to the held CompletableSource. Every subscription therefore starts a separate subscribe
 * to the source.
 */
package com.lorsatix;

import io.reactivex.Flowable;

import io.reactivex.CompletableSource;
import org.reactivestreams.Subscriber;

public final class SourceObservable<T> extends Flowable<T> {

    final CompletableSource source;

    public SourceObservable(CompletableSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        DisposingSubscriber disposingSubscriber = new DisposingSubscriber<>(s);
        source.subscribe(disposingSubscriber);
    }
}
