/*
 * Flowable that emits one fixed value. Each subscriber receives a ScalarSubscription holding that
 * value, and call() returns the same value so operators can read it without subscribing.
 */
package com.lorsatix;

import io.reactivex.Flowable;
import io.reactivex.internal.fuseable.ScalarCallable;

import org.reactivestreams.Subscriber;

public final class ScalarPublisher<T> extends Flowable<T> implements ScalarCallable<T> {

    private final T value;

    @Override
    protected void subscribeActual(final Subscriber<? super T> downstream) {
        downstream.onSubscribe(new ScalarSubscription<T>(downstream, value));
    }

    @Override
    public T call() {
        return value;
    }

    public ScalarPublisher(T value) {
        this.value = value;
    }

}
