/*
 * Adapts a Reactive Streams publisher into a Completable. Each subscription wraps the observer in
 * a subscriber that requests unbounded items, discards every item, and forwards only completion or
 * error. That subscriber is also the observer's Disposable and cancels the upstream subscription.
 */
package com.lorsatix;

import org.reactivestreams.Publisher;

import io.reactivex.CompletableObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscription;

public final class PublisherToFlowable<T> extends io.reactivex.Completable {

    final Publisher<T> source;

    public PublisherToFlowable(Publisher<T> source) {
        this.source = source;
    }


    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(new PublisherSubscriber<T>(observer));
    }

    static final class PublisherSubscriber<T> implements TypedSubscriber<T>, Disposable {

        final CompletableObserver downstream;

        Subscription upstream;

        PublisherSubscriber(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Subscription s) {
            // validate accepts only the first subscription, so a second one is cancelled and never
            // forwarded.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;

                downstream.onSubscribe(this);

                // Requesting Long.MAX_VALUE lets the source emit freely, since the items are
                // ignored anyway.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            // ignored
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            // Must run only after onSubscribe has set upstream.
            upstream.cancel();
            upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return upstream == SubscriptionHelper.CANCELLED;
        }
    }
}
