/*
 * Flowable that emits consecutive ints from start up to but not including start + count, honoring
 * downstream requests. Each subscriber gets its own subscription built on
 * AbstractRangeSubscription: a plain one, or one for a ConditionalSubscriber. The subscription
 * holds the next index, the end, the cancelled flag and, through BackpressureCounter, the
 * outstanding request count. request adds to that count, and only the call that finds it at zero
 * drives emission: emitAll for an unbounded request, emitRequested otherwise. poll, isEmpty and
 * clear let a fused consumer pull values from the same index.
 */
package com.lorsatix;

import io.reactivex.internal.fuseable.ConditionalSubscriber;

import io.reactivex.Flowable;
import org.reactivestreams.Subscription;

import org.reactivestreams.Subscriber;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

/**
 * Emits the integers from start (inclusive) to start + count (exclusive).
 */
public final class IntegerRangeObservable extends Flowable<Integer> {
    final int start;

    final int end;

    public IntegerRangeObservable(int start, int count) {
        this.start = start;
        // Example: start 5 and count 3 give end 8 and the values 5, 6, 7. Count 0 makes end equal
        // start, so the first request only completes.
        this.end = start + count;
    }

    @Override
    public void subscribeActual(Subscriber<? super Integer> s) {
        // A ConditionalSubscriber gets the tryOnNext variant, where rejected values do not use up
        // the requested amount.
        if (s instanceof ConditionalSubscriber) {
            s.onSubscribe(new ConditionalRangeSubscription((ConditionalSubscriber<? super Integer>) s, start, end));
        } else {
            s.onSubscribe(new RangeSubscription(s, start, end));
        }
    }

    static final class RangeSubscription extends AbstractRangeSubscription {
        final Subscriber<? super Integer> downstream;

        RangeSubscription(Subscriber<? super Integer> actual, int index, int end) {
            super(index, end);
            this.downstream = actual;
        }

        @Override
        void emitAll() {
            // Runs only for a Long.MAX_VALUE request, so it ignores the counter and stops at end
            // or on cancellation, which is checked before every value.
            int f = end;
            Subscriber<? super Integer> a = downstream;

            for (int i = index; i != f; i++) {
                if (cancelled) {
                    return;
                }
                a.onNext(i);
            }

            if (cancelled) {
                return;
            }
            a.onComplete();
        }

        @Override
        void emitRequested(long r) {
            int f = end;
            int i = index;

            while (true) {
                long emitted = 0L;

                while (true) {
                    // Emit while the current batch still has demand and the range is not
                    // exhausted; cancellation is checked before each value.
                    if (emitted != r && i != f) {
                        if (cancelled) {
                            return;
                        }

                        downstream.onNext(i);
                        emitted++;
                        i++;
                        continue;
                    }

                    // Reaching end completes the stream even if demand remains; completion is
                    // skipped once cancelled.
                    if (i == f) {
                        if (!cancelled) {
                            downstream.onComplete();
                        }
                        return;
                    }
                    // Demand is used up, so re-read the counter: request() may have added more
                    // while this loop ran, without starting a second loop.
                    r = get();

                    // If no new demand arrived, save the position and subtract what was emitted.
                    // Example: request(2) on 0..5 emits 0 and 1, stores index 2 and drops the
                    // count to 0, so the loop exits and a later request resumes at 2. A non-zero
                    // result means more was requested meanwhile, so the outer loop starts a new
                    // batch.
                    if (emitted == r) {
                        index = i;
                        r = addAndGet(-emitted);
                        if (r == 0L) {
                            return;
                        }
                        break;
                    }
                }
            }
        }
    }

    static final class ConditionalRangeSubscription extends AbstractRangeSubscription {
        final ConditionalSubscriber<? super Integer> downstream;

        ConditionalRangeSubscription(ConditionalSubscriber<? super Integer> actual, int index, int end) {
            super(index, end);
            this.downstream = actual;
        }

        @Override
        void emitAll() {
            int f = end;
            ConditionalSubscriber<? super Integer> a = downstream;

            for (int i = index; i != f; i++) {
                if (cancelled) {
                    return;
                }
                // The tryOnNext result is ignored because an unbounded request needs no
                // accounting.
                a.tryOnNext(i);
            }

            if (cancelled) {
                return;
            }
            a.onComplete();
        }

        @Override
        void emitRequested(long r) {
            int f = end;
            int i = index;

            while (true) {
                long emitted = 0L;

                while (true) {
                    if (emitted != r && i != f) {
                        if (cancelled) {
                            return;
                        }

                        // only accepted items count against the request
                        if (downstream.tryOnNext(i)) {
                            emitted++;
                        }
                        // The index advances whether or not the value was accepted, so rejected
                        // values are skipped, not retried.
                        i++;
                        continue;
                    }

                    if (i == f) {
                        if (!cancelled) {
                            downstream.onComplete();
                        }
                        return;
                    }
                    r = get();

                    if (emitted == r) {
                        index = i;
                        r = addAndGet(-emitted);
                        if (r == 0L) {
                            return;
                        }
                        break;
                    }
                }
            }
        }
    }

    abstract static class AbstractRangeSubscription extends BackpressureCounter<Integer> {
        /**
         * The index to read the next value from.
         */
        int index;
        /**
         * The end index (exclusive).
         */
        final int end;

        /**
         * Indicates this Subscription has been cancelled.
         */
        volatile boolean cancelled;

        /**
         * Constructor, sets the fields.
         */
        AbstractRangeSubscription(int start, int end) {
            this.index = start;
            this.end = end;
        }

        /**
         * Fused pull returns the current index and advances, or returns null once index equals
         * end.
         */
        @Override
        public final Integer poll() {
            int i = index;
            if (i == end) {
                return null;
            }
            index = i + 1;
            return i;
        }

        @Override
        public final void cancel() {
            // Only sets the flag; the emission loops see it before their next value.
            cancelled = true;
        }

        @Override
        public final void clear() {
            // Jumping index to end makes isEmpty true and poll return null.
            index = end;
        }

        @Override
        public final boolean isEmpty() {
            return index == end;
        }

        @Override
        public final void request(long n) {
            // SubscriptionHelper.validate rejects non-positive amounts, and they are ignored here.
            // Only the call that sees a previous count of 0 starts emitting. Concurrent calls just
            // add to the count, which the running loop picks up when it re-reads get().
            if (SubscriptionHelper.validate(n)) {
                if (LongMath.getAndAddCapped(this, n) == 0) {
                    if (n == Long.MAX_VALUE) {
                        emitAll();
                    } else {
                        emitRequested(n);
                    }
                }
            }
        }

        @Override
        public final int requestFusion(int mode) {
            // Keeps only bit 1 of the requested mode, which RxJava uses for synchronous fusion, so
            // asynchronous fusion is refused.
            return mode & 1;
        }

        /**
         * Emit all the values within the range regardless of the downstream's request amount.
         */
        abstract void emitAll();

        /**
         * Emit only as many items as requested.
         *
         * @param n the positive request amount (not Long.MAX_VALUE)
         */
        abstract void emitRequested(long n);
    }
}
