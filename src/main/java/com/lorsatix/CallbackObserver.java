/*
 * Observer that routes each signal to one of four callbacks and, being an AtomicReference, keeps
 * its upstream Disposable in itself. Terminal signals swap in DISPOSED before calling back, so
 * later signals are dropped and errors that cannot be delivered go to the global RxJava handler.
 */
package com.lorsatix;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.exceptions.Exceptions;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.CompositeException;

public final class CallbackObserver<T> extends AtomicReference<Disposable>
        implements ReactiveObserver<T>, Disposable {


    final ThrowingConsumer<? super T> onNextConsumer;
    final ThrowingConsumer<? super Throwable> onErrorConsumer;
    final ThrowingRunnable onCompleteAction;
    final ThrowingConsumer<? super Disposable> onSubscribeConsumer;


    public CallbackObserver(ThrowingConsumer<? super T> onNext, ThrowingConsumer<? super Throwable> onError, ThrowingRunnable onComplete, ThrowingConsumer<? super Disposable> onSubscribe) {
        this.onNextConsumer = onNext;
        this.onErrorConsumer = onError;
        this.onCompleteAction = onComplete;
        this.onSubscribeConsumer = onSubscribe;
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
    public void onSubscribe(Disposable disposable) {
        // setOnce accepts only the first upstream; a second onSubscribe returns false, so the
        // subscribe callback runs at most once.
        if (DisposableHelper.setOnce(this, disposable)) {

            try {
                onSubscribeConsumer.accept(this);
            } catch (Throwable throwable) {
                // throwIfFatal rethrows VM-level errors; any other failure disposes the upstream
                // and is passed on as an onError.
                Exceptions.throwIfFatal(throwable);
                disposable.dispose();
                onError(throwable);
            }

        }
    }

    @Override
    public void onNext(T t) {
        if (!isDisposed()) {
            try {
                onNextConsumer.accept(t);
            } catch (Throwable throwable) {
                Exceptions.throwIfFatal(throwable);
                get().dispose();
                onError(throwable);
            }
        }

    }
    @Override
    public void onError(Throwable error) {
        if (!isDisposed()) {
            // Marking disposed before the callback means a re-entrant or later onNext, onError or
            // onComplete is ignored.
            lazySet(DisposableHelper.DISPOSED);

            try {
                onErrorConsumer.accept(error);
            } catch (Throwable throwable) {
                Exceptions.throwIfFatal(throwable);
                // Both the original error and the callback's own failure are kept together in one
                // CompositeException.
                RxJavaPlugins.onError(new CompositeException(error, throwable));
            }

        } else {
            // An error arriving after termination is still reported globally instead of being
            // lost.
            RxJavaPlugins.onError(error);
        }
    }
    @Override
    public void onComplete() {
        if (!isDisposed()) {
            lazySet(DisposableHelper.DISPOSED);

            try {
                onCompleteAction.run();
            } catch (Throwable throwable) {
                Exceptions.throwIfFatal(throwable);
                // A failing completion callback has no downstream left to reach, so its error goes
                // to the global handler.
                RxJavaPlugins.onError(throwable);
            }
        }

    }

}
