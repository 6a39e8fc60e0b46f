package com.lorsatix;

import java.util.concurrent.Callable;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

public final class CallableCompletable extends io.reactivex.a {

    final Callable<?> callable;

    public CallableCompletable(Callable<?> callable) {
        this.callable = callable;
    }

    /**
     * onSubscribe comes before the call so that the observer can dispose while it runs. Once
     * disposed, completion is dropped and any error goes to RxPlugins.onError instead.
     */
    @Override
    protected void subscribeActual(CompletionObserver observer) {
        Disposable d = Disposables.empty();
        observer.onSubscribe(d);
        try {
            callable.call();
        } catch (Throwable e) {
            ErrorReporter.throwIfFatal(e);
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
