package com.lorsatix;

import io.reactivex.disposables.Disposables;

import io.reactivex.Completable;

import io.reactivex.CompletableObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.exceptions.Exceptions;

/**
 * A Completable which when an observer subscribes, runs a Runnable and emits and a single onComplete event or an onError event.
 */
public final class RunnableCompletable extends io.reactivex.Completable {
    final Runnable runnable;

    public RunnableCompletable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    protected void subscribeActual(CompletableObserver s) {
        // A plain disposable lets a dispose during run() suppress the terminal event.
        Disposable d = Disposables.empty();
        s.onSubscribe(d);

        try {
            runnable.run();
        } catch (Throwable ex) {
            // Fatal errors are rethrown; others go downstream, or to the global handler once
            // disposed, so they are not lost.
            Exceptions.throwIfFatal(ex);
            if (!d.isDisposed()) {
                s.onError(ex);
            } else {
                RxJavaPlugins.onError(ex);
            }
            return;
        }

        if (!d.isDisposed()) {
            s.onComplete();
        }
    }
}
