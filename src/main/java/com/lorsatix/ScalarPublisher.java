package com.lorsatix;

/**
 * Holds one value. Each subscriber receives it through a ScalarSubscription, and call returns it
 * directly.
 */
public final class ScalarPublisher<T> extends Flowable<T> implements ScalarCallable<T> {

    private final T value;

    @Override
    protected void subscribeActual(final EventObserver<? super T> downstream) {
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
