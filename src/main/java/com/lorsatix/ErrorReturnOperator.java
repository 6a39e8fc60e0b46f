/*
 * Wraps a Flowable so that an upstream error is replaced by one value computed from that error.
 * subscribeActual wraps each downstream subscriber in an ErrorReturnSubscriber. That subscriber
 * passes items and completion straight through. On error it asks the fallback function for a value
 * and completes with it.
 */
package com.lorsatix;

import io.reactivex.Flowable;

import io.reactivex.exceptions.Exceptions;
import org.reactivestreams.Subscriber;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class ErrorReturnOperator<T> extends SourceOperator<T, T> {
    final Function<? super Throwable, ? extends T> fallbackSupplier;

    static final class ErrorReturnSubscriber<T> extends DeferredScalarSubscriber<T, T> {
        final Function<? super Throwable, ? extends T> fallbackSupplier;

        ErrorReturnSubscriber(Subscriber<? super T> actual, Function<? super Throwable, ? extends T> fallbackSupplier) {
            super(actual);
            this.fallbackSupplier = fallbackSupplier;
        }

        @Override
        public void onNext(T t) {
            this.requested++;
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            Object produced;
            try {
                // A null fallback value is rejected here, so it takes the same path as an
                // exception thrown by the function.
                produced = ObjectHelper.requireNonNull(this.fallbackSupplier.apply(t), "The valueSupplier returned a null value");
            } catch (Throwable e2) {
                Exceptions.throwIfFatal(e2);
                // Downstream receives the original error and the fallback's failure together;
                // fatal errors are rethrown first by throwIfFatal instead of being wrapped.
                this.downstream.onError(new CompositeException(t, e2));
                return;
            }
            complete((T) produced);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }
    }

    public ErrorReturnOperator(Flowable<T> source, Function<? super Throwable, ? extends T> fallbackSupplier) {
        super(source);
        this.fallbackSupplier = fallbackSupplier;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> observer) {
        this.source.subscribe(new ErrorReturnSubscriber<>(observer, this.fallbackSupplier));
    }
}
