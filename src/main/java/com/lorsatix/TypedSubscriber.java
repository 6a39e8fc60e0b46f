package com.lorsatix;

import org.reactivestreams.Subscription;

/**
 * Redeclares onSubscribe to take a Subscription2 for typed subscribers.
 */
public interface TypedSubscriber<T> extends EventObserver<T> {

    @Override
    void onSubscribe(Subscription s);
}
