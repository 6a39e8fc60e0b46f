/*
 * Relays the first source's values to the downstream observer and, when that source completes,
 * subscribes the same inner observer to the fallback source. The fallback field is cleared before
 * that second subscription, so the second completion ends the stream. An error from either source
 * goes straight downstream without trying the fallback. The inner observer keeps the current
 * upstream disposable in its AtomicReference, so disposing it cancels whichever source is active.
 */
package com.lorsatix;

import io.reactivex.ObservableSource;

import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Subscribes to the next source once the first one completes.
 *
 * @param <R> the result value type
 */
public final class ObservableFallback<R> extends Observable<R> {

    final ObservableSource<? extends R> fallback;
    final ObservableSource source;

    public ObservableFallback(ObservableSource source, ObservableSource<? extends R> fallback) {
        this.source = source;
        this.fallback = fallback;
    }

    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        // One observer serves both subscriptions, which lets a single downstream dispose reach
        // either source.
        FallbackObserver<R> parent = new FallbackObserver<R>(observer, fallback);
        // Downstream gets its disposable before the source is subscribed, so it can dispose early;
        // replace in onSubscribe then disposes the source's disposable as it arrives.
        observer.onSubscribe(parent);
        source.subscribe(parent);
    }

    static final class FallbackObserver<R> extends AtomicReference<Disposable> implements Observer<R>, CompletableObserver, Disposable {

        final Observer<? super R> downstream;

        /**
         * Not final: set to null on the first completion.
         */
        ObservableSource<? extends R> fallback;

        FallbackObserver(Observer<? super R> actual, ObservableSource<? extends R> fallback) {
            this.fallback = fallback;
            this.downstream = actual;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onComplete() {
            ObservableSource<? extends R> fb = fallback;
            // Trace: source completes with fallback non-null, so the field is cleared and fallback
            // is subscribed; fallback completes with the field null, so downstream completes.
            if (fb == null) {
                downstream.onComplete();
            } else {
                this.fallback = null;
                fb.subscribe(this);
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // The fallback is not tried after an error from either source.
            downstream.onError(throwable);
        }

        @Override
        public void onNext(R r) {
            downstream.onNext(r);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // replace swaps in the new source's disposable without disposing the finished one, and
            // disposes the new one if this observer was already disposed.
            DisposableHelper.replace(this, d);
        }
    }
}
