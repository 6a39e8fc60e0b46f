/*
 * Requests everything from the source but keeps only the newest undelivered item in a single slot,
 * so a slow subscriber gets the latest value rather than every value. LatestSubscriber is both the
 * source's subscriber and the Subscription handed downstream, and every signal or request records
 * its state and then calls drain. The inherited AtomicInteger counts pending drain calls, so only
 * one thread emits at a time while the others just bump the counter.
 */
package com.lorsatix;

import org.reactivestreams.Subscriber;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscription;
import io.reactivex.Flowable;

public final class FlowableOnBackpressureLatest<T> extends SourceOperator<T, T> {

    public FlowableOnBackpressureLatest(Flowable<T> source) {
        super(source);
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> observer) {
        source.subscribe(new LatestSubscriber<>(observer));
    }

    static final class LatestSubscriber<T> extends AtomicInteger implements TypedSubscriber<T>, Subscription {

        final Subscriber<? super T> downstream;

        final AtomicLong requested;

        /**
         * The slot holds at most one item, and onNext overwrites an item that has not been sent
         * yet. Example: with no demand, A and then B arrive, A is lost, and a later request(1)
         * emits B.
         */
        final AtomicReference<T> queue;
        Subscription upstream;

        volatile boolean done;
        Throwable error;
        volatile boolean cancelled;

        LatestSubscriber(Subscriber<? super T> downstream) {
            this.downstream = downstream;
            this.requested = new AtomicLong();
            this.queue = new AtomicReference<>();
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                // upstream is set before forwarding, so a cancel made by the downstream inside its
                // onSubscribe can already reach the source.
                this.upstream = s;
                downstream.onSubscribe(this);
                // Unbounded demand goes upstream only after the downstream holds its Subscription,
                // because the source may start emitting at once.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            queue.lazySet(t);
            drain();
        }

        @Override
        public void onError(Throwable t) {
            // error is written before the volatile write to done, so a drain that reads done as
            // true also sees this error.
            error = t;
            done = true;
            drain();
        }

        @Override
        public void onComplete() {
            done = true;
            drain();
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                LongMath.getAndAddCapped(requested, n);
                drain();
            }
        }

        @Override
        public void cancel() {
            if (!cancelled) {
                cancelled = true;
                upstream.cancel();

                // If no drain is running, the slot is cleared here; otherwise the running drain
                // sees cancelled in checkTerminated and clears it.
                if (getAndIncrement() == 0) {
                    queue.lazySet(null);
                }
            }
        }

        void drain() {
            // Only the call that raises the counter from zero emits; the other calls leave their
            // increment as a missed signal for it.
            if (getAndIncrement() != 0) {
                return;
            }

            final Subscriber<? super T> actual = downstream;
            final AtomicLong requested = this.requested;
            final AtomicReference<T> queue = this.queue;

            int missed = 1;
            do {
                long e = 0L;

                while (e != requested.get()) {
                    // done is read before the slot is taken, so an item stored before completion
                    // is still emitted.
                    boolean d = done;

                    T v = queue.getAndSet(null);
                    boolean empty = v == null;

                    if (checkTerminated(d, empty, actual, queue)) {
                        return;
                    }

                    if (empty) {
                        break;
                    }

                    actual.onNext(v);

                    e++;
                }

                // When demand is used up, termination is still checked, so a completion or error
                // reaches a subscriber that requests nothing more; get() looks at the slot without
                // taking its item.
                if (e == requested.get()) {
                    boolean d = done;
                    boolean empty = queue.get() == null;
                    if (checkTerminated(d, empty, actual, queue)) {
                        return;
                    }
                }

                if (e != 0) {
                    LongMath.produced(requested, e);
                }

                // A nonzero result means calls arrived during this pass, so the loop runs again.
                missed = addAndGet(-missed);
            } while (missed != 0);
        }

        /**
         * Cancellation is checked first; an error is sent at once even if an item is waiting,
         * while completion waits until the slot is empty.
         */
        boolean checkTerminated(boolean d, boolean empty, Subscriber<?> a, AtomicReference<T> queue) {
            if (cancelled) {
                queue.lazySet(null);
                return true;
            }
            if (d) {
                Throwable e = error;
                if (e != null) {
                    queue.lazySet(null);
                    a.onError(e);
                    return true;
                }
                if (empty) {
                    a.onComplete();
                    return true;
                }
            }
            return false;
        }
    }
}
