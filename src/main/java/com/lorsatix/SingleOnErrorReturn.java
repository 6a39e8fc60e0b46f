/*
 * Wraps a Single so that an error from the source becomes a success value. The value comes from
 * function when function is non-null, and from fallbackValue otherwise. If the function throws,
 * the downstream gets a CompositeException holding both errors; if the value is null, it gets a
 * NullPointerException whose cause is the original error.
 */
package com.lorsatix;

import io.reactivex.SingleSource;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Function;

public final class SingleOnErrorReturn<T> extends Single<T> {

    final Function<? super Throwable, ? extends T> function;
    final SingleSource<? extends T> source;
    final T fallbackValue;

    public SingleOnErrorReturn(SingleSource<? extends T> source,
                               Function<? super Throwable, ? extends T> function, T fallbackValue) {
        this.source = source;
        this.function = function;
        this.fallbackValue = fallbackValue;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        // Each subscriber gets its own inner observer around the source.
        source.subscribe(new OnErrorReturnObserver(observer));
    }

    /**
     * A non-static inner class, so it reads function and fallbackValue from the enclosing
     * operator.
     */
    final class OnErrorReturnObserver implements SingleObserver<T> {

        private final SingleObserver<? super T> downstream;

        OnErrorReturnObserver(SingleObserver<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public void onError(Throwable e) {
            T v;
            // When a function is set, fallbackValue is ignored even if the function returns null.
            if (function != null) {
                try {
                    v = function.apply(e);
                } catch (Throwable ex) {
                    // Fatal errors are rethrown instead of being wrapped and sent downstream.
                    Exceptions.throwIfFatal(ex);
                    downstream.onError(new CompositeException(e, ex));
                    return;
                }
            } else {
                v = fallbackValue;
            }

            if (v == null) {
                NullPointerException npe = new NullPointerException("Value supplied was null");
                npe.initCause(e);
                downstream.onError(npe);
                return;
            }

            downstream.onSuccess(v);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The source's Disposable is passed straight through, so disposing downstream reaches
            // the source.
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }

    }
}
