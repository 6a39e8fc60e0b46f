package com.lorsatix;

import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.fuseable.ConditionalSubscriber;
import io.reactivex.internal.fuseable.QueueSubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import org.reactivestreams.Subscription;

/**
 * The {@link FuseableSubscriber} for a downstream that reports through tryOnNext whether it
 * consumed each item: passes terminal events downstream at most once and can negotiate queue
 * fusion with its upstream.
 */
public abstract class ConditionalFuseableSubscriber<T, R> implements FlowableSubscriber<T>, ConditionalSubscriber<T>, QueueSubscription<R> {

    protected final ConditionalSubscriber<? super R> downstream;
    protected QueueSubscription<T> queue;
    protected Subscription upstream;
    protected boolean done;
    protected int sourceMode;

    public ConditionalFuseableSubscriber(ConditionalSubscriber<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;
            if (s instanceof QueueSubscription) {
                queue = (QueueSubscription<T>) s;
            }
            downstream.onSubscribe(this);
        }
    }

    /**
     * Cancels upstream before the error goes downstream, so upstream sends nothing further.
     */
    protected final void fail(Throwable t) {
        Exceptions.throwIfFatal(t);
        upstream.cancel();
        onError(t);
    }

    /**
     * Returns the mode the upstream queue granted, 0 when it offers no queue or for a request
     * with the boundary flag (4).
     */
    protected final int negotiateFusion(int requestMode) {
        QueueSubscription<T> qs = queue;
        if (qs != null) {
            if ((requestMode & 4) == 0) {
                int m = qs.requestFusion(requestMode);
                if (m != 0) {
                    sourceMode = m;
                }
                return m;
            }
        }
        return 0;
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public void request(long n) {
        upstream.request(n);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public void clear() {
        queue.clear();
    }

    @Override
    public final boolean offer(R e) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean offer(R v1, R v2) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
