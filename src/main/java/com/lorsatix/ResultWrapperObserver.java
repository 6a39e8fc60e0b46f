/*
 * Adapts single, maybe and completable callbacks into one downstream Single of Notification
 * values. A success value becomes an onNext notification, completion becomes an onComplete
 * notification, and an error becomes an onError notification. onSubscribe keeps the upstream
 * disposable and then passes itself downstream, so dispose and isDisposed act on the upstream.
 */
package com.lorsatix;

import io.reactivex.SingleObserver;

import io.reactivex.Notification;

import io.reactivex.CompletableObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Wraps success, error and completion in Notification, so downstream receives everything through
 * onSuccess and never through onError.
 */
public final class ResultWrapperObserver<T> implements SingleResultObserver<T>, ResultObserver<T>, CompletableObserver, Disposable {
    final SingleObserver<? super Notification<T>> downstreamObserver;
    Disposable upstreamDisposable;

    public ResultWrapperObserver(SingleObserver<? super Notification<T>> downstreamObserver) {
        this.downstreamObserver = downstreamObserver;
    }

    @Override
    public void dispose() {
        this.upstreamDisposable.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstreamDisposable.isDisposed();
    }

    @Override
    public void onComplete() {
        this.downstreamObserver.onSuccess(Notification.createOnComplete());
    }

    @Override
    public void onError(Throwable throwable) {
        this.downstreamObserver.onSuccess(Notification.createOnError(throwable));
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // DisposableHelper.validate rejects a null or second subscription and disposes the extra
        // one, so only the first upstream is kept.
        if (DisposableHelper.validate(this.upstreamDisposable, disposable)) {
            this.upstreamDisposable = disposable;
            this.downstreamObserver.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(T t) {
        this.downstreamObserver.onSuccess(Notification.createOnNext(t));
    }
}
