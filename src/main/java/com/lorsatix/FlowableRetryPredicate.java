/*
 * Resubscribes to a source Flowable after errors that the predicate accepts, up to retryCount
 * times, while presenting one continuous stream to the subscriber. A SubscriptionArbiter sits
 * between downstream and each upstream attempt, so requests and cancellation carry over. The inner
 * subscriber counts delivered items so that a new attempt is asked only for what is still owed.
 */
package com.lorsatix;

import io.reactivex.exceptions.Exceptions;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.exceptions.CompositeException;
import org.reactivestreams.Subscription;
import io.reactivex.Flowable;
import io.reactivex.functions.Predicate;

public final class FlowableRetryPredicate<T> extends SourceOperator<T, T> {

    final Predicate<? super Throwable> retryPredicate;

    final long retryCount;

    public FlowableRetryPredicate(Flowable<T> source, long retryCount, Predicate<? super Throwable> predicate) {
        super(source);
        this.retryPredicate = predicate;
        this.retryCount = retryCount;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        // The arbiter goes to downstream before any upstream exists, so requests made now are kept
        // and passed to each attempt as it subscribes.
        SubscriptionArbiter sa = new SubscriptionArbiter(false);
        subscriber.onSubscribe(sa);

        RetrySubscriber<T> rs = new RetrySubscriber<T>(subscriber, retryCount, retryPredicate, sa, source);
        rs.resubscribe();
    }

    static final class RetrySubscriber<T> extends AtomicInteger implements TypedSubscriber<T> {

        final Subscriber<? super T> downstream;

        final SubscriptionArbiter serial;

        final Publisher<? extends T> source;

        final Predicate<? super Throwable> predicate;

        /**
         * Retries left; Long.MAX_VALUE is treated as unlimited and is never decremented.
         */
        long remaining;

        long produced;

        RetrySubscriber(Subscriber<? super T> child, long count, Predicate<? super Throwable> predicate,
                SubscriptionArbiter sa, Publisher<? extends T> source) {
            this.downstream = child;
            this.serial = sa;
            this.source = source;
            this.predicate = predicate;
            this.remaining = count;
        }

        @Override
        public void onSubscribe(Subscription s) {
            serial.setSubscription(s);
        }

        @Override
        public void onNext(T t) {
            produced++;

            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            long r = remaining;
            if (r != Long.MAX_VALUE) {
                remaining = r - 1;
            }
            // Example with retryCount 2: the first error sees r=2 and the second sees r=1, and
            // both consult the predicate; the third sees r=0 and goes downstream.
            if (r == 0) {
                downstream.onError(t);
            } else {
                boolean b;

                try {
                    b = predicate.test(t);
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    // A throwing predicate ends the stream with the source error and the predicate
                    // error combined.
                    downstream.onError(new CompositeException(t, e));
                    return;
                }

                if (b) {
                    resubscribe();
                } else {
                    downstream.onError(t);
                }
            }
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        void resubscribe() {
            // The counter works as a work-in-progress guard. Only the caller that moves it from
            // zero runs the loop. A retry requested while the loop runs, including one from a
            // synchronous error inside subscribe, just bumps the count, so the loop subscribes
            // again instead of recursing.
            if (getAndIncrement() == 0) {
                int missed = 1;
                for (;;) {
                    if (serial.isCancelled()) {
                        return;
                    }

                    long p = produced;
                    // Items delivered by the last attempt are deducted from the arbiter's
                    // outstanding request before the next subscription takes over.
                    if (p != 0L) {
                        produced = 0L;
                        serial.produced(p);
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
