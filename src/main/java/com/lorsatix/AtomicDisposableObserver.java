/*
 * Acts as a Completable observer that stores its upstream in itself: onSubscribe accepts only the
 * first Disposable through DisposableHelper.setOnce, and dispose swaps in the DISPOSED marker that
 * isDisposed checks.
 */
package com.lorsatix;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * An AtomicReference that holds the upstream Disposable and
 * marks itself as disposed once terminated.
 */
public final class AtomicDisposableObserver extends AtomicReference<Disposable>
        implements CompletableObserver, Disposable {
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
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void onError(Throwable t) {
        lazySet(DisposableHelper.DISPOSED);
        // With no error handler of its own, the error goes to the global RxJava hook wrapped in
        // OnErrorNotImplementedException.
        RxJavaPlugins.onError(new io.reactivex.exceptions.OnErrorNotImplementedException(t));
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

}
