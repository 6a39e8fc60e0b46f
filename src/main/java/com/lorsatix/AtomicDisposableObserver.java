package com.lorsatix;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An AtomicReference that holds the upstream Disposable and
 * marks itself as disposed once terminated.
 */
public final class AtomicDisposableObserver extends AtomicReference<Disposable>
        implements CompletableObserver, Disposable {
    @Override
    public void dispose() {
        DisposableUtil.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableUtil.DISPOSED;
    }

    @Override
    public void onComplete() {
        // A terminal event marks this as disposed, so isDisposed returns true afterwards.
        lazySet(DisposableUtil.DISPOSED);
    }

    @Override
    public void onError(Throwable t) {
        lazySet(DisposableUtil.DISPOSED);
        // There is no downstream to pass the error to, so it goes to the global handler, wrapped.
        RxPlugins.onError(new UnhandledErrorException(t));
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableUtil.setOnce(this, d);
    }

}
