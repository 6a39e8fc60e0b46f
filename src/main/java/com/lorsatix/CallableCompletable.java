/*
 * Completable that runs the Callable synchronously at subscribe time, ignores its return value,
 * then completes or signals the thrown error.
 */
package com.lorsatix;

import io.reactivex.disposables.Disposables;

import io.reactivex.CompletableObserver;
import io.reactivex.exceptions.Exceptions;

import java.util.concurrent.Callable;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

public final class CallableCompletable extends io.reactivex.Completable {

    final Callable<?> callable;

    public CallableCompletable(Callable<?> callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Disposable d = Disposables.empty();
        observer.onSubscribe(d);
        try {
            callable.call();
        } catch (Throwable e) {
            // Fatal errors such as VirtualMachineError are rethrown rather than delivered.
            Exceptions.throwIfFatal(e);
            // An error that arrives after the subscriber disposed goes to RxJavaPlugins.onError
            // instead of being lost; completion after disposal is simply dropped.
            if (!d.isDisposed()) {
                observer.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
            return;
        }
        if (!d.isDisposed()) {
            observer.onComplete();
        }
    }
}
