/*
 * Base for an RxJava Flowable subscriber that sits between an upstream Subscription and a
 * downstream Subscriber. It also serves as the downstream's QueueSubscription, so subclasses can
 * map T to R and take part in operator fusion. onSubscribe records the upstream and keeps it as a
 * QueueSubscription when it is one. Only if isReady allows, it then hands itself downstream and
 * calls onStart. Terminal events pass through at most once, guarded by done, while request and
 * cancel go straight to the upstream, and clear and isEmpty go to the queue subscription.
 */
package com.lorsatix;

import io.reactivex.FlowableSubscriber;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import io.reactivex.internal.fuseable.QueueSubscription;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

public abstract class FuseableSubscriber<T, R> implements FlowableSubscriber<T>, QueueSubscription<R>
{

    protected final Subscriber <? super R> downstream;
    protected QueueSubscription <T> queueSubscription;
    protected Subscription upstream;
    /**
     * Set by the first terminal event. A later onComplete is dropped, and a later onError goes to
     * RxJavaPlugins instead.
     */
    protected boolean done;
    /**
     * Fusion mode granted by upstream through establishFusion. It stays 0 when no fusion was
     * established.
     */
    protected int sourceMode;

    public FuseableSubscriber(Subscriber <? super R> downstream)
    {
        this.downstream = downstream;
    }

    protected void onStart()
    {

    }

    protected boolean isReady() {
        return true;
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    /**
     * clear and isEmpty delegate to queueSubscription, which is null unless upstream was a
     * QueueSubscription.
     */
    @Override
    public void clear() {
        queueSubscription.clear();
    }

    /**
     * For subclasses whose mapping step throws: fatal errors are rethrown, and otherwise upstream
     * is cancelled before the error is signalled downstream.
     */
    protected final void fail(Throwable t) {
        Exceptions.throwIfFatal(t);
        upstream.cancel();
        onError(t);
    }

    /**
     * Example: requestMode 3 with upstream granting 1 stores sourceMode 1 and returns 1.
     * requestMode 7 returns 0 without asking upstream, and so does any mode when upstream is not
     * fuseable.
     */
    protected final int establishFusion(int requestMode) {
        QueueSubscription<T> qs = queueSubscription;
        if (qs != null) {
            // mode flag 4 is never fused; 0 means no fusion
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
    public boolean isEmpty() {
        return queueSubscription.isEmpty();
    }

    /**
     * This queue view accepts no input, so both offer variants always throw.
     */
    @Override
    public final boolean offer(R t) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean offer(R v1, R v2) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void onComplete()
    {
        if (done)
        {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable t)
    {
        if (done)
        {
            RxJavaPlugins.onError(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public final void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;

            if (s instanceof QueueSubscription) {
                queueSubscription = (QueueSubscription<T>) s;
            }

            // When isReady returns false, the downstream is never subscribed and onStart is
            // skipped.
            if (isReady()) {
                downstream.onSubscribe(this);

                onStart();
            }
        }
    }

    @Override
    public void request(long n) {
        upstream.request(n);
    }
}
