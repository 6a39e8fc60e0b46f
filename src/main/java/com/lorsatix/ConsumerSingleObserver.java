/*
 * Adapts two consumer callbacks to a single-result observer that can also be disposed. onSubscribe
 * stores the upstream Disposable in the inherited AtomicReference. onSuccess or onError marks that
 * reference DISPOSED before calling the matching consumer. Any non-fatal exception a consumer
 * throws is sent to the global RxJava error handler rather than back to the caller.
 */
package com.lorsatix;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.exceptions.Exceptions;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.CompositeException;

public final class ConsumerSingleObserver<T> extends AtomicReference<Disposable> implements SingleResultObserver<T>, Disposable {

    /**
     * Receives the value passed to onSuccess.
     */
    final ThrowingConsumer<? super T> successConsumer;
    /** The consumer of an error result. */
    final ThrowingConsumer<? super Throwable> errorConsumer;

    /**
     * Creates a consumer subscriber with the given actions.
     *
     * @param successConsumer the consumer called with the success value of onSuccess
     * @param errorConsumer the consumer called with the error of onError
     */
    public ConsumerSingleObserver(ThrowingConsumer<? super T> successConsumer, ThrowingConsumer<? super Throwable> errorConsumer) {
        this.successConsumer = successConsumer;
        this.errorConsumer = errorConsumer;
    }

    @Override
    public void dispose() {
        // Atomically swaps in DISPOSED and disposes the upstream Disposable if one was set.
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        // True only once onSuccess, onError or dispose has stored the DISPOSED marker.
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void onError(Throwable e) {
        // Marking DISPOSED first makes isDisposed report true while the consumer runs. lazySet is
        // an ordered write without a full fence.
        lazySet(DisposableHelper.DISPOSED);
        try {
            errorConsumer.accept(e);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // Reports the original error and the consumer's failure together. Fatal errors were
            // already rethrown by throwIfFatal.
            RxJavaPlugins.onError(new CompositeException(e, ex));
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce accepts only the first Disposable. A second call disposes the new one and
        // reports a protocol violation.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(T value) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            successConsumer.accept(value);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // Only the consumer's exception is reported, because there was no earlier error to
            // combine it with.
            RxJavaPlugins.onError(ex);
        }
    }
}
