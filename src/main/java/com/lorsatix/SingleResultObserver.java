package com.lorsatix;

import io.reactivex.SingleObserver;

import io.reactivex.disposables.Disposable;

/**
 * Callback set for one result: a subscription handle, then either a value or an error.
 */
public interface SingleResultObserver<T> extends SingleObserver<T> {

    /**
     * Receives the handle of the subscription.
     *
     * @param d the subscription handle
     */
    void onSubscribe(Disposable d);

    /**
     * Receives the single value.
     *
     * @param t the single value
     */
    void onSuccess(T t);

    /**
     * Receives the error.
     *
     * @param t the exception
     */
    void onError(Throwable t);
}
