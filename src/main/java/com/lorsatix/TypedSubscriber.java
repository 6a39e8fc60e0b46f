/*
 * Combines EventObserver with FlowableSubscriber and restates onSubscribe for both.
 */
package com.lorsatix;

import io.reactivex.FlowableSubscriber;
import org.reactivestreams.Subscription;

public interface TypedSubscriber<T> extends EventObserver<T>, FlowableSubscriber<T> {

    @Override
    void onSubscribe(Subscription s);
}
