/*
 * Wraps a SingleSource so that the consumer sees each success value before the downstream observer
 * does. Every subscription creates a fresh DoOnSuccessObserver. It forwards onSubscribe and
 * onError unchanged and intercepts only onSuccess.
 */
package com.lorsatix;

import io.reactivex.Single;

import io.reactivex.SingleSource;

import io.reactivex.SingleObserver;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Calls a consumer with the success value of the upstream Single.
 *
 * @param <T> the value type
 */
public final class SingleDoOnSuccess<T> extends Single<T> {
    final SingleSource<T> source;
    final Consumer<? super T> consumer;

    public SingleDoOnSuccess(SingleSource<T> source, Consumer<? super T> consumer) {
        this.source = source;
        this.consumer = consumer;
    }

    @Override
    protected void subscribeActual(final SingleObserver<? super T> observer) {
        source.subscribe(new DoOnSuccessObserver(observer));
    }

    final class DoOnSuccessObserver implements SingleObserver<T> {

        final SingleObserver<? super T> downstream;

        DoOnSuccessObserver(SingleObserver<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T t) {
            // If the consumer throws, throwIfFatal rethrows fatal errors and any other exception
            // goes downstream as onError. The return then stops onSuccess from also being
            // delivered, so the downstream never receives both signals.
            try {
                consumer.accept(t);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }
            downstream.onSuccess(t);
        }

        @Override
        public void onError(Throwable e) {
            // Errors pass straight through without reaching the consumer.
            downstream.onError(e);
        }

    }
}
