/*
 * Adapts a single-value source to an Observable. Each subscription wraps the downstream observer
 * in a ResultObserver and subscribes that to the source. The ResultObserver keeps the upstream
 * Disposable and passes success or error on through SingleItemEmitter.
 */
package com.lorsatix;

import io.reactivex.Observable;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Observable that relays the single success value or the error of a single-value source.
 */
public final class SingleWrapper<T> extends Observable<T> {

    final Subscribable2<? extends T> source;

    public SingleWrapper(Subscribable2<? extends T> source) {
        this.source = source;
    }

    public static <T> SingleResultObserver<T> createObserver(Observer<? super T> observer) {
        return new ResultObserver<>(observer);
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(createObserver(observer));
    }

    /**
     * An {@link Observer} that consumes a single item.
     */
    static final class ResultObserver<T> extends SingleItemEmitter<T> implements SingleResultObserver<T> {

        Disposable upstream;

        ResultObserver(Observer<? super T> downstream) {
            super(downstream);
        }

        @Override
        public void dispose() {
            // upstream is null until onSubscribe, so dispose relies on onSubscribe having run
            // first.
            super.dispose();
            upstream.dispose();
        }

        @Override
        public void onError(Throwable e) {
            fail(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second onSubscribe once upstream is set, so
            // downstream.onSubscribe runs once per subscription.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            // Hands the value to SingleItemEmitter's emit, while onError hands errors to its fail.
            emit(value);
        }
    }
}
