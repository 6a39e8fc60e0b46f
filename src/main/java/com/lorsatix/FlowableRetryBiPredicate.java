/*
 * Retries a Flowable by resubscribing after each error the predicate accepts. The downstream holds
 * one SubscriptionArbiter for its whole life, and each new upstream subscription is handed to that
 * arbiter; RetryBiSubscriber counts items between attempts, and its own atomic counter serialises
 * resubscription.
 */
package com.lorsatix;

import io.reactivex.exceptions.Exceptions;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.exceptions.CompositeException;
import org.reactivestreams.Subscription;
import io.reactivex.Flowable;

/**
 * Resubscribes to the source after an error as long as the predicate, given the
 * retry count and the error, returns true.
 *
 **/
public final class FlowableRetryBiPredicate<T> extends SourceOperator<T, T> {
    final ThrowingBiPredicate<? super Integer, ? super Throwable> predicate;

    public FlowableRetryBiPredicate(Flowable<T> source,
                                    ThrowingBiPredicate<? super Integer, ? super Throwable> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> child) {
        // Created before any upstream exists, so the child gets one subscription that outlives
        // every retry.
        SubscriptionArbiter sa = new SubscriptionArbiter(false);

        child.onSubscribe(sa);

        new RetryBiSubscriber<T>(
                child, predicate, sa, source)
                .subscribeNext();
    }

    static final class RetryBiSubscriber<T> extends AtomicInteger implements TypedSubscriber<T> {

        final Subscriber<? super T> downstream;

        final SubscriptionArbiter arbiter;

        final Publisher<? extends T> source;

        final ThrowingBiPredicate<? super Integer, ? super Throwable> predicate;

        int retries;

        /**
         * Items delivered since the last subscribe, passed to arbiter.produced before the next
         * attempt and then reset.
         */
        long produced;

        RetryBiSubscriber(
                Subscriber<? super T> actual, ThrowingBiPredicate<? super Integer, ? super Throwable> predicate,
                SubscriptionArbiter sa, Publisher<? extends T> source) {
            this.downstream = actual;
            this.arbiter = sa;
            this.source = source;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Subscription s) {
            arbiter.setSubscription(s);
        }

        @Override
        public void onNext(T t) {
            produced++;

            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            boolean b;
            try {
                // Pre-incremented, so the first error tests with 1: with (n, e) -> n <= 3 the
                // source is retried three times and the fourth error goes downstream.
                b = predicate.test(++retries, t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // A throwing predicate ends the sequence with both the original error and the
                // predicate's failure.
                downstream.onError(new CompositeException(t, e));
                return;
            }

            if (!b) {
                downstream.onError(t);
                return;
            }
            subscribeNext();
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        void subscribeNext() {
            // Trampoline: if source.subscribe errors synchronously, the nested call only raises
            // the counter from 1 to 2 and returns; addAndGet(-1) then leaves 1, so the loop
            // resubscribes instead of recursing.
            if (getAndIncrement() == 0) {
                int missed = 1;
                for (;;) {
                    // Stops resubscribing once the downstream has cancelled through the arbiter.
                    if (arbiter.isCancelled()) {
                        return;
                    }

                    long p = produced;
                    if (p != 0L) {
                        produced = 0L;
                        arbiter.produced(p);
                    }

                    source.subscribe(this);

                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                }
            }
        }
    }
}
