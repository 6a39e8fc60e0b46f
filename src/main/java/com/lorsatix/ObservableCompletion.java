/*
 * Runs a CompletableSource first and, once it completes, subscribes to a SingleSource and hands
 * its success or error to the observer. If the completable fails, that error goes downstream and
 * the single is never subscribed. One observer object serves as the disposable for both stages.
 */
package com.lorsatix;

import io.reactivex.CompletableObserver;

import io.reactivex.SingleSource;

import io.reactivex.internal.observers.ResumeSingleObserver;

import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ObservableCompletion<T> extends Single<T> {

    final SingleSource<T> source;

    final CompletableSource completable;

    public ObservableCompletion(SingleSource<T> source, CompletableSource completable) {
        this.source = source;
        this.completable = completable;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> s) {
        completable.subscribe(new CompletionObserver<T>(s, source));
    }

    static final class CompletionObserver<T>
            extends AtomicReference<Disposable>
            implements CompletableObserver, Disposable {

        final SingleObserver<? super T> downstream;

        final SingleSource<T> source;

        CompletionObserver(SingleObserver<? super T> actual, SingleSource<T> source) {
            this.downstream = actual;
            this.source = source;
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
            // ResumeSingleObserver stores the single's disposable in this same reference, so
            // disposing the downstream handle also cancels the second stage.
            source.subscribe(new ResumeSingleObserver<T>(this, downstream));
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce accepts only the first upstream disposable, and downstream is told about
            // this observer just that once.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

    }
}
