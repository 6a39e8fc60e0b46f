/*
 * Replays a Flowable a given number of times by subscribing to it again after each completion. All
 * passes feed the same downstream, which holds one SubscriptionArbiter for the whole run. The
 * arbiter carries outstanding requests from one upstream subscription to the next, and
 * RepeatSubscriber counts delivered items so the arbiter can be told how many were produced before
 * each new subscription. Long.MAX_VALUE repeats without limit, and an error ends the sequence at
 * once.
 */
package com.lorsatix;

import io.reactivex.internal.subscriptions.SubscriptionArbiter;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import java.util.concurrent.atomic.AtomicInteger;
import org.reactivestreams.Subscription;
import io.reactivex.Flowable;

public final class ObservableRepeat<T> extends SourceOperator<T, T> {
    final long count;
    public ObservableRepeat(Flowable<T> source, long count) {
        super(source);
        this.count = count;
    }
    @Override
    public void subscribeActual(Subscriber<? super T> child) {
        SubscriptionArbiter sa = new SubscriptionArbiter(false);
        child.onSubscribe(sa);

        // The first pass runs immediately, so only count - 1 passes remain. A count of 3 leaves 2
        // and gives three passes, and a count of 1 leaves 0 and completes after the first.
        long c = count != Long.MAX_VALUE ? count - 1 : Long.MAX_VALUE;
        RepeatSubscriber<T> rs = new RepeatSubscriber<>(child, c, sa, source);
        rs.subscribeNext();
    }

    static final class RepeatSubscriber<T> extends AtomicInteger implements TypedSubscriber<T> {

        final Subscriber<? super T> downstream;
        final SubscriptionArbiter arbiter;
        final Publisher<? extends T> source;
        long remaining;
        long produced;

        RepeatSubscriber(Subscriber<? super T> child, long count, SubscriptionArbiter sa,
                Publisher<? extends T> source) {
            this.downstream = child;
            this.arbiter = sa;
            this.source = source;
            this.remaining = count;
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
            // An error is forwarded immediately and does not trigger another subscription.
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // remaining is checked before it is decremented. With 2 remaining the sequence
            // resubscribes with 1 left, then with 0 left, and after that the downstream completes.
            // Long.MAX_VALUE is never decremented.
            long r = remaining;
            if (r != Long.MAX_VALUE) {
                remaining = r - 1;
            }
            if (r != 0) {
                subscribeNext();
            } else {
                downstream.onComplete();
            }
        }

        void subscribeNext() {
            // only one thread resubscribes at a time; missed calls loop here
            if (getAndIncrement() == 0) {
                int missed = 1;
                for (;;) {
                    // Once the downstream has cancelled, no further subscription is made.
                    if (arbiter.isCancelled()) {
                        return;
                    }

                    // The items delivered in the last pass are deducted from the arbiter's
                    // outstanding demand, so the new subscription is asked only for what the
                    // downstream still wants.
                    long c = produced;
                    if (c != 0L) {
                        produced = 0L;
                        arbiter.produced(c);
                    }

                    source.subscribe(this);

                    // If the source completed synchronously inside subscribe, onComplete will have
                    // raised the counter again. The loop then runs once more instead of recursing
                    // into subscribeNext.
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                }
            }
        }
    }
}
