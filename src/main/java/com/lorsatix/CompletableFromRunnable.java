package com.lorsatix;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

public final class CompletableFromRunnable extends io.reactivex.a {

    final ThrowingRunnable runnable;

    public CompletableFromRunnable(ThrowingRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    protected void subscribeActual(CompletionObserver s) {
        Disposable d = DisposableFactory.create();
        // onSubscribe is signalled before run, so the observer can dispose before the work starts.
        s.onSubscribe(d);
        try {
            runnable.run();
        } catch (Throwable e) {

            ErrorReporter.report(e);
            // Once disposed, the error goes to RxJavaPlugins.onError instead of the observer.
            if (!d.isDisposed()) {
                s.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
            return;
        }
        // An observer that disposed during run gets no completion.
        if (!d.isDisposed()) {
            s.onComplete();
        }
    }
}
