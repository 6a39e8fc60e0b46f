package com.lorsatix;

import io.reactivex.CompletableObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Wraps success, error and completion in ActivityEvent, so downstream receives everything through
 * onSuccess and never through onError.
 */
public final class ResultWrapperObserver<T> implements SingleResultObserver<T>, ResultObserver<T>, CompletableObserver, Disposable {
    final SingleResultObserver<? super ActivityEvent<T>> downstreamObserver;
    Disposable upstreamDisposable;

    public ResultWrapperObserver(SingleResultObserver<? super ActivityEvent<T>> downstreamObserver) {
        this.downstreamObserver = downstreamObserver;
    }

    @Override
    public void dispose() {
        // Only valid after onSubscribe has stored the upstream disposable.
        this.upstreamDisposable.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstreamDisposable.isDisposed();
    }

    @Override
    public void onComplete() {
        this.downstreamObserver.onSuccess(ActivityEvent.complete());
    }

    @Override
    public void onError(Throwable throwable) {
        this.downstreamObserver.onSuccess(ActivityEvent.error(throwable));
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // A second subscription is rejected; downstream gets this wrapper, so disposing it reaches
        // upstream.
        if (DisposableHelper.validate(this.upstreamDisposable, disposable)) {
            this.upstreamDisposable = disposable;
            this.downstreamObserver.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(T t) {
        this.downstreamObserver.onSuccess(ActivityEvent.success(t));
    }
}
