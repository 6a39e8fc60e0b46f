/*
 * Bridges an RxJava CompletableObserver to a Reactive Streams Subscriber. It forwards completion
 * and errors downstream and acts as the downstream's Subscription, whose cancel disposes the
 * upstream Disposable.
 */
package com.lorsatix;

import io.reactivex.CompletableObserver;
import org.reactivestreams.Subscriber;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import org.reactivestreams.Subscription;

public final class DisposingSubscriber<T> implements CompletableObserver, Subscription {

    Disposable subscription;

    final Subscriber<? super T> downstream;

    public DisposingSubscriber(Subscriber<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void cancel() {
        subscription.dispose();
    }

    @Override
    public void request(long n) {

    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onSubscribe(Disposable subscription) {
        // A second onSubscribe fails validation, and its Disposable is disposed, so downstream
        // receives onSubscribe at most once.
        if (DisposableHelper.validate(this.subscription, subscription)) {
            this.subscription = subscription;
            downstream.onSubscribe(this);
        }
    }
}
