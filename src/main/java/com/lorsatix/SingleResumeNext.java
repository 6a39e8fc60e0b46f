/*
 * Single that subscribes to source and, if it fails, asks resumeFunction for a fallback
 * SingleSource and continues the downstream from it. Success values pass straight through
 * ResumeNextObserver. The observer holds the current upstream Disposable. The fallback is
 * subscribed through ResumeSingleObserver, which swaps its own Disposable into that slot, so one
 * dispose from downstream cancels whichever source is active.
 */
package com.lorsatix;

import io.reactivex.internal.observers.ResumeSingleObserver;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

import io.reactivex.SingleSource;

import io.reactivex.exceptions.Exceptions;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Function;

/**
 * On error, subscribes to the source returned by the resume function instead.
 */
public final class SingleResumeNext<T> extends Single<T> {

    final SingleSource<? extends T> source;

    final Function<? super Throwable, ? extends SingleSource<? extends T>> resumeFunction;

    public SingleResumeNext(SingleSource<? extends T> source,
                            Function<? super Throwable, ? extends SingleSource<? extends T>> resumeFunction) {
        this.source = source;
        this.resumeFunction = resumeFunction;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new ResumeNextObserver<T>(observer, resumeFunction));
    }

    static final class ResumeNextObserver<T>
            extends AtomicReference<Disposable>
            implements SingleObserver<T>, Disposable {

        final SingleObserver<? super T> downstream;

        final Function<? super Throwable, ? extends SingleSource<? extends T>> resumeFunction;

        ResumeNextObserver(SingleObserver<? super T> actual, Function<? super Throwable,
                ? extends SingleSource<? extends T>> resumeFunction) {
            this.downstream = actual;
            this.resumeFunction = resumeFunction;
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
        public void onSubscribe(Disposable d) {
            // setOnce accepts only the first Disposable. Downstream receives this observer rather
            // than the upstream Disposable, so later disposal also reaches the fallback.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            SingleSource<? extends T> source;
            try {
                // Both the ObjectHelper.requireNonNull check on the returned source and any
                // exception from the function land in the catch. Fatal errors are rethrown; others
                // reach downstream with the original error in a CompositeException.
                source = ObjectHelper.requireNonNull(resumeFunction.apply(e),
                        "The nextFunction returned a null " + "SingleSource.");
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                downstream.onError(new CompositeException(e, ex));
                return;
            }
            // Errors from the fallback go directly to downstream; there is no second resume.
            source.subscribe(new ResumeSingleObserver<T>(this, downstream));
        }
    }
}
