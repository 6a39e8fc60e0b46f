/*
 * RxJava operator that wraps a source Observable. For each subscriber, it passes the subscriber
 * through a DisposableLambdaObserver built with the given subscribe callback and dispose action.
 */
package com.lorsatix;

import io.reactivex.internal.observers.DisposableLambdaObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import io.reactivex.Observable;

/**
 * An observable that invokes a callback when the consumers subscribe to it.
 *
 * @param <T> the value type
 */
public final class ObservableDoOnSubscribe<T> extends SourceWrapper<T, T> {

    private final ThrowingConsumer<? super Disposable> onSubscribe;

    private final ThrowingRunnable onDispose;

    public ObservableDoOnSubscribe(final Observable<T> source,
            final ThrowingConsumer<? super Disposable> onSubscribe,
            final ThrowingRunnable onDispose) {
        super(source);
        this.onSubscribe = onSubscribe;
        this.onDispose = onDispose;
    }

    @Override
    protected void subscribeActual(final Observer<? super T> observer) {
        final DisposableLambdaObserver<T> doOnSubscribe = new DisposableLambdaObserver<>(observer,
                onSubscribe, onDispose);
        // Each subscription gets its own wrapping observer, so the callbacks are tied to that
        // subscriber rather than shared across the source.
        source.subscribe(doOnSubscribe);
    }

}
