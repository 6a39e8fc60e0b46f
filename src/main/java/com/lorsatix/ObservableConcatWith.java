/*
 * Builds a Flowable that first runs a CompletableSource and, once that completes, subscribes to a
 * Publisher and passes on its items and its completion. A single ConcatWithSubscriber watches both
 * stages: it holds the completable's Disposable in upstream and the publisher's Subscription as
 * its own atomic reference. Errors from either stage go straight downstream, and demand is held in
 * requested until the publisher's subscription exists.
 */
package com.lorsatix;

import io.reactivex.Flowable;

import io.reactivex.CompletableSource;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import io.reactivex.CompletableObserver;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscription;
import io.reactivex.disposables.Disposable;

public final class ObservableConcatWith<R> extends Flowable<R> {

    final Publisher<? extends R> fallback;

    final CompletableSource source;

    /**
     * One object serves both phases. It is a CompletableObserver for the source and a subscriber
     * for the fallback, whose subscription it keeps as its own reference value.
     */
    static final class ConcatWithSubscriber<R> extends AtomicReference<Subscription> implements TypedSubscriber<R>, CompletableObserver, Subscription {

        final Subscriber<? super R> downstream;

        Publisher<? extends R> next;
        final AtomicLong requested;
        Disposable upstream;

        ConcatWithSubscriber(Subscriber<? super R> eventObserver, Publisher<? extends R> reactiveSource) {
            this.downstream = eventObserver;
            this.next = reactiveSource;
            this.requested = new AtomicLong();
        }

        @Override
        public void cancel() {
            // Cancels both stages. SubscriptionHelper.cancel leaves a cancelled marker, so a
            // publisher subscription that arrives later is cancelled as well.
            this.upstream.dispose();
            SubscriptionHelper.cancel(this);
        }

        // Once the first source completes, switch over to the next one; complete when none is left.
        @Override
        public void onComplete() {
            Publisher<? extends R> reactiveSource = this.next;
            if (reactiveSource == null) {
                this.downstream.onComplete();
                return;
            }
            // Clearing this before subscribing means the publisher's own completion finds it null
            // and completes downstream instead of subscribing again.
            this.next = null;
            reactiveSource.subscribe(this);
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void onNext(R r) {
            this.downstream.onNext(r);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                // Downstream gets this object as its Subscription while the completable is still
                // running, so it can request items before the publisher exists.
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void request(long j) {
            // Requests made before the publisher subscribes add up in requested. For example,
            // request(5) followed by request(3) leaves 8 pending, and deferredSetOnce passes that
            // on when the subscription arrives; later requests go straight to the subscription.
            SubscriptionHelper.deferredRequest(this, this.requested, j);
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            SubscriptionHelper.deferredSetOnce(this, this.requested, subscription);
        }
    }

    public ObservableConcatWith(CompletableSource completableSource, Publisher<? extends R> reactiveSource) {
        this.source = completableSource;
        this.fallback = reactiveSource;
    }

    @Override
    protected void subscribeActual(Subscriber<? super R> eventObserver) {
        this.source.subscribe(new ConcatWithSubscriber<>(eventObserver, this.fallback));
    }
}
