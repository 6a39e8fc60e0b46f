/*
 * Base for operators that consume a Flowable and emit at most one result once complete(v) is
 * called. The AtomicLong state lets the value and the first downstream request arrive in either
 * order. Whichever arrives second emits onNext and then onComplete, and Long.MIN_VALUE + 1 marks
 * that emission done.
 */
package com.lorsatix;

import io.reactivex.FlowableSubscriber;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicLong;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

public abstract class DeferredScalarSubscriber<T, R> extends AtomicLong
        implements FlowableSubscriber<T>, Subscription {

    protected final Subscriber<? super R> downstream;

    protected R value;

    protected long requested;

    protected Subscription upstream;

    public DeferredScalarSubscriber(Subscriber<? super R> downstream) {
        this.downstream = downstream;
    }

    // The sign bit of the state marks a stored value, the other bits a pending request.
    protected final void complete(R v) {
        // Any nonzero requested count a subclass recorded is first subtracted from the state.
        long r = requested;
        if (r != 0L) {
            LongMath.produced(this, r);
        }
        for (;;) {
            long state = get();
            // A value was already stored or emitted, so this one goes to onDiscard.
            if ((state & Long.MIN_VALUE) != 0L) {
                onDiscard(v);
                return;
            }
            if ((state & Long.MAX_VALUE) != 0L) {
                lazySet(Long.MIN_VALUE + 1);
                Subscriber<? super R> a = downstream;
                a.onNext(v);
                a.onComplete();
                return;
            }
            value = v;
            // With no request pending, the value is stored; if a request lands first, the CAS
            // fails, the value is cleared, and the retry takes the emit branch.
            if (compareAndSet(0L, Long.MIN_VALUE)) {
                return;
            }
            value = null;
        }
    }

    protected void onDiscard(R v) {

    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    @Override
    public void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            for (;;) {
                long state = get();
                if ((state & Long.MIN_VALUE) != 0L) {
                    // Only stored-but-unrequested moves to emitted, so later requests do nothing.
                    if (compareAndSet(Long.MIN_VALUE, Long.MIN_VALUE + 1)) {
                        Subscriber<? super R> a = downstream;
                        a.onNext(value);
                        a.onComplete();
                    }
                    break;
                }
                // Before any value, requests add up with a cap: 3 then 5 gives 8, and each amount
                // is also forwarded upstream.
                long u = LongMath.addCapped(state, n);
                if (compareAndSet(state, u)) {
                    upstream.request(n);
                    break;
                }
            }
        }
    }

}
