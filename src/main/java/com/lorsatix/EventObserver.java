/*
 * Reactive Streams Subscriber that re-declares its four signal methods and adds none.
 */
package com.lorsatix;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public interface EventObserver<T> extends Subscriber<T> {
    void onComplete();

    void onError(Throwable th);

    void onNext(T t);

    void onSubscribe(Subscription subscription);
}
