/*
 * Lets a subscriber replace its upstream Subscription at any time while carrying over the
 * outstanding request count. It also serializes request, produced, setSubscription and cancel
 * across threads. A caller that finds the work counter at zero handles its signal directly;
 * otherwise it parks the signal in the pending atomics, and the counter's owner folds it in
 * through drainLoop. Requests to upstream are issued only after the serialized section is left.
 */
package com.lorsatix;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscription;

/**
 * The inherited int counts work in progress: zero means no thread owns the serialized section, and
 * each later increment marks a pass drainLoop must repeat.
 */
public class SubscriptionArbiter extends AtomicInteger implements Subscription {

    /**
     * Pending values left by threads that could not take the counter; drainLoop swaps each back to
     * empty as it consumes it.
     */
    final AtomicReference<Subscription> pendingUpstream;
    final AtomicLong pendingRequested;
    final AtomicLong pendingProduced;
    final boolean delayError;
    /**
     * upstream and requested are read and written only by the thread holding the counter.
     */
    Subscription upstream;
    long requested;
    volatile boolean cancelled;
    protected boolean done;

    public SubscriptionArbiter(boolean delayError) {
        this.delayError = delayError;
        this.pendingUpstream = new AtomicReference<>();
        this.pendingRequested = new AtomicLong();
        this.pendingProduced = new AtomicLong();

    }

    final void drain() {
        if (getAndIncrement() != 0) {
            return;
        }

        drainLoop();
    }

    /**
     * Example pass: requested 5, pending request 3 and pending produced 2 give 5 + 3 − 2 = 6; a
     * negative result is reported and clamped to 0.
     */
    final void drainLoop() {
        long maxFlushAmount = 0;
        Subscription toFlushUpstream = null;
        int missed = 1;
        Subscription next;
        long r;
        long pr;
        long e;
        long u;
        for (; ; ) {
            next = pendingUpstream.get();
            if (next != null) {
                next = pendingUpstream.getAndSet(null);
            }
            r = pendingRequested.get();
            if (r != 0L) {
                r = pendingRequested.getAndSet(0L);
            }
            pr = pendingProduced.get();
            if (pr != 0L) {
                pr = pendingProduced.getAndSet(0L);
            }
            Subscription current = upstream;

            if (isCancelled()) {
                if (current != null) {
                    current.cancel();
                    upstream = null;
                }
                if (next != null) {
                    next.cancel();
                }
            } else {

                u = requested;
                if (u != Long.MAX_VALUE) {
                    u = LongMath.addCapped(u, r);
                    if (u != Long.MAX_VALUE) {
                        e = u - pr;
                        if (e < 0L) {
                            SubscriptionHelper.reportMoreProduced(e);
                            e = 0;
                        }
                        u = e;
                    }
                    requested = u;
                }

                // A new upstream is asked for the whole outstanding amount, while an unchanged one
                // is asked only for the newly added r, since earlier amounts already went to it.
                if (next != null) {
                    if (current != null && delayError) {
                        current.cancel();
                    }

                    upstream = next;

                    if (u != 0L) {
                        maxFlushAmount = LongMath.addCapped(maxFlushAmount, u);
                        toFlushUpstream = next;
                    }
                } else {
                    if (current != null && r != 0L) {
                        maxFlushAmount = LongMath.addCapped(maxFlushAmount, r);

                        toFlushUpstream = current;
                    }
                }

            }

            // Subtract the passes just handled; a nonzero result means more signals arrived, so
            // loop again before issuing the request.
            missed = addAndGet(-missed);
            if (missed == 0) {
                if (maxFlushAmount != 0) {
                    toFlushUpstream.request(maxFlushAmount);
                }
                return;
            }
        }
    }

    @Override
    public void cancel() {
        if (!cancelled) {
            cancelled = true;
            drain();
        }
    }

    public final boolean isCancelled() {
        return cancelled;
    }

    /**
     * The fast path subtracts n from requested directly; Long.MAX_VALUE means unbounded and is
     * never lowered. Once done is set, produced is ignored.
     */
    public final void produced(long n) {
        if (done)
            return;

        int wip = get();
        if (wip == 0 && compareAndSet(0, 1)) {

            long r = requested;

            if (r != Long.MAX_VALUE) {
                r = r - n;
                if (r < 0) {
                    SubscriptionHelper.reportMoreProduced(r);
                    r = 0L;
                }
                requested = r;
            }

            if (decrementAndGet() == 0) {
                return;
            }

            drainLoop();

            return;
        }

        LongMath.getAndAddCapped(pendingProduced, n);
        drain();
    }

    /**
     * A cancelled arbiter cancels the incoming subscription at once. Otherwise the new upstream
     * gets the requested amount captured before any queued signals are drained.
     */
    public final void setSubscription(Subscription s) {
        if (cancelled) {
            s.cancel();
            return;
        }
        ObjectHelper.requireNonNull(s, "s is null");

        int wip = get();
        if (wip == 0 && compareAndSet(0, 1)) {
            Subscription current = upstream;

            if (current != null && delayError) {
                current.cancel();
            }

            upstream = s;

            long r = requested;

            if (decrementAndGet() != 0) {
                drainLoop();
            }

            if (r != 0L) {
                s.request(r);
            }

            return;
        }

        Subscription previous = pendingUpstream.getAndSet(s);
        // A newer pending subscription displaces an older one; the displaced one is cancelled only
        // when delayError is true.
        if (previous != null && delayError) {
            previous.cancel();
        }
        drain();
    }

    @Override
    public final void request(long n) {
        // validate rejects zero or negative n. When the capped total reaches Long.MAX_VALUE, done
        // is set, and later request and produced calls return early.
        if (SubscriptionHelper.validate(n)) {
            if (done) return;
            int wip = get();
            if (wip == 0 && compareAndSet(0, 1)) {
                long r = requested;

                if (r != Long.MAX_VALUE) {
                    r = LongMath.addCapped(r, n);
                    requested = r;
                    if (r == Long.MAX_VALUE) {
                        done = true;
                    }
                }
                Subscription current = upstream;

                if (decrementAndGet() != 0) {
                    drainLoop();
                }

                // The current upstream receives just n, not the running total.
                if (current != null) {
                    current.request(n);
                }
                return;
            }

            LongMath.getAndAddCapped(pendingRequested, n);
            drain();
        }
    }
}
