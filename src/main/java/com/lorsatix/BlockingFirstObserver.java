package com.lorsatix;

/**
 * Blocks until the first signal arrives from the upstream.
 * @param <T> the value type
 */
public final class BlockingFirstObserver<T> extends yw<T> {

    @Override
    public void onNext(T t) {
        if (a == null) {
            a = t;
            c.dispose();
            countDown();
        }
    }

    @Override
    public void onError(Throwable t) {
        // Once a holds a value, an error still counts down but leaves b unset.
        if (a == null) {
            b = t;
        }
        countDown();
    }

}
