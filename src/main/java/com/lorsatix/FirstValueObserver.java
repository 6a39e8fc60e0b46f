package com.lorsatix;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Keeps the first value received, then cancels the upstream and releases waiters.
 *
 * @param <T> the value type
 */
public final class FirstValueObserver<T> extends BlockingSubscriberBase<T> {

    @Override
    public void onError(Throwable t) {
        // Only the first value is kept. An error after a value is routed to ErrorPlugins instead
        // of replacing it.
        if (value == null) {
            error = t;
        } else {
            RxJavaPlugins.onError(t);
        }
        countDown();
    }

    @Override
    public void onNext(T t) {
        // Values after the first are ignored, and the first one cancels upstream.
        if (value == null) {
            value = t;
            upstream.cancel();
            countDown();
        }
    }
}
