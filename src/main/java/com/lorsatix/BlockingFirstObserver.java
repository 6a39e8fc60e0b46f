package com.lorsatix;

/**
 * Blocks until the first signal arrives from the upstream.
 * @param <T> the value type
 */
public final class BlockingFirstObserver<T> extends BlockingSubscriber<T> {

    @Override
    public void onNext(T t) {
        if (value == null) {
            value = t;
            upstream.dispose();
            countDown();
        }
    }

    @Override
    public void onError(Throwable t) {
        // Once value is set, an error still counts down but leaves error unset.
        if (value == null) {
            error = t;
        }
        countDown();
    }

}
