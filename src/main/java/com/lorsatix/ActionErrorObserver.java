package com.lorsatix;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import io.reactivex.CompletableObserver;

import io.reactivex.exceptions.Exceptions;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

// CompletableObserver running an action on completion and an error callback on error.
public final class ActionErrorObserver extends AtomicReference<Disposable>
        implements CompletableObserver, Disposable, ThrowingConsumer<Throwable> {

    final ThrowingConsumer<? super Throwable> errorHandler;
    final ThrowingRunnable action;

    // create instance that handles errors itself in accept
    public ActionErrorObserver(ThrowingRunnable action) {
        // The observer handles its own errors: accept wraps them in OnErrorNotImplementedException and forwards
        // them to RxJavaPlugins.onError.
        this.errorHandler = this;
        this.action = action;
    }

    // create instance with error callback
    public ActionErrorObserver(ThrowingConsumer<? super Throwable> errorHandler, ThrowingRunnable action) {
        this.errorHandler = errorHandler;
        this.action = action;
    }

    @Override
    public void accept(Throwable e) {
        RxJavaPlugins.onError(new OnErrorNotImplementedException(e));
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void onComplete() {
        try {
            // A throwing action is reported and passed to RxJavaPlugins, not rethrown to the
            // caller.
            action.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }
        // Marking DISPOSED after the callback makes isDisposed true. This does not dispose the
        // stored upstream.
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void onError(Throwable e) {
        try {
            // A throwing handler is reported the same way as a throwing action.
            errorHandler.accept(e);
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            RxJavaPlugins.onError(t);
        }
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Stores the upstream so that dispose can cancel it.
        DisposableHelper.setOnce(this, d);
    }
}
