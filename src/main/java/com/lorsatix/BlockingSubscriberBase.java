package com.lorsatix;

import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import org.reactivestreams.Subscription;

import java.util.concurrent.CountDownLatch;

/**
 * Base of a subscriber that a thread waits on (await) until it has what it wants from the
 * upstream: the value or the error it keeps, or completion.
 *
 * @param <T> the value type
 */
public abstract class BlockingSubscriberBase<T> extends CountDownLatch implements FlowableSubscriber<T> {

    T value;
    Throwable error;
    Subscription upstream;

    public BlockingSubscriberBase() {
        super(1);
    }

    @Override
    public final void onSubscribe(Subscription s) {
        // Only the first subscription is kept; everything is requested at once.
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void onComplete() {
        countDown();
    }
}
