package com.lorsatix;

import io.reactivex.MaybeObserver;

import io.reactivex.disposables.Disposable;

/**
 * Callbacks for one subscription: a handle, an error, a single value, or completion.
 */
public interface ResultObserver<T> extends MaybeObserver<T> {
    void onSubscribe(Disposable d);

    void onError(Throwable e);

    void onSuccess(T t);

    void onComplete();
}
