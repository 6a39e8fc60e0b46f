/*
 * Drops the first n items a Flowable emits and passes the rest downstream. subscribeActual wraps
 * each subscriber in a SkipSubscriber, which counts remaining down on each onNext and forwards
 * only once it reaches zero. Errors, completion, requests and cancels pass straight through to the
 * other side.
 */
package com.lorsatix;

import io.reactivex.Flowable;

import org.reactivestreams.Subscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import org.reactivestreams.Subscription;

public final class FlowableSkip<T> extends SourceOperator<T, T> {
    final long skip;

    public FlowableSkip(Flowable<T> source, long n) {
        super(source);
        this.skip = n;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        this.source.subscribe(new SkipSubscriber<>(s, this.skip));
    }

    static final class SkipSubscriber<T> implements TypedSubscriber<T>, Subscription {
        final Subscriber<? super T> downstream;
        Subscription upstream;
        long remaining;

        SkipSubscriber(Subscriber<? super T> actual, long n) {
            this.downstream = actual;
            this.remaining = n;
        }

        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                long n = this.remaining;
                this.upstream = s;
                this.downstream.onSubscribe(this);
                // Asked for after downstream.onSubscribe, so upstream gets the n items to be
                // dropped on top of downstream's own demand; with n=2 and a downstream request of
                // 3, upstream is asked for 5 in total.
                s.request(n);
            }

        }

        public void onNext(T t) {
            if (this.remaining != 0L) {
                --this.remaining;
            } else {
                this.downstream.onNext(t);
            }

        }

        public void onError(final Throwable t) {
            this.downstream.onError(t);
        }

        public void onComplete() {
            this.downstream.onComplete();
        }

        public void request(long n) {
            this.upstream.request(n);
        }

        public void cancel() {
            this.upstream.cancel();
        }
    }
}
