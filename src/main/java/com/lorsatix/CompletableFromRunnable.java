/*
 * A Completable that runs a ThrowingRunnable synchronously on the subscribing thread at each
 * subscription. The observer gets a fresh disposable first. Completion or the thrown error is
 * signalled only while that disposable is not disposed, and an error after disposal goes to
 * RxJavaPlugins.onError.
 */
package com.lorsatix;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.Exceptions;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

public final class CompletableFromRunnable extends io.reactivex.Completable {

    final ThrowingRunnable runnable;

    public CompletableFromRunnable(ThrowingRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    protected void subscribeActual(CompletableObserver s) {
        Disposable d = Disposables.empty();
        s.onSubscribe(d);
        try {
            runnable.run();
        } catch (Throwable e) {

            // Fatal errors such as VirtualMachineError are rethrown, not signalled.
            Exceptions.throwIfFatal(e);
            if (!d.isDisposed()) {
                s.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
            // Returning here keeps onComplete from following onError.
            return;
        }
        if (!d.isDisposed()) {
            s.onComplete();
        }
    }
}
