/*
 * Turns an ObservableSource into a Completable that ignores every item and forwards only
 * completion and errors. get instead returns the source wrapped as an Observable, passed through
 * the RxJava assembly hook.
 */
package com.lorsatix;

import io.reactivex.ObservableSource;

import io.reactivex.disposables.Disposable;

import io.reactivex.Completable;

import io.reactivex.CompletableObserver;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Observable;

public final class ReactiveSingleAdapter<T> extends io.reactivex.Completable implements TypedSupplier<T> {


    final ObservableSource<T> source;

    public ReactiveSingleAdapter(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public Observable<T> get() {
        return RxJavaPlugins.onAssembly(new ObservableDelegate<>(source));
    }

    @Override
    public void subscribeActual(CompletableObserver t) {
        // Each subscriber gets its own ForwardingObserver subscribed to the source.
        source.subscribe(new ForwardingObserver<T>(t));
    }

    /**
     * Observes the source and also serves as the Disposable handed downstream, so disposing
     * downstream cancels the source.
     */
    static final class ForwardingObserver<T> implements ReactiveObserver<T>, Disposable {

        final CompletableObserver downstream;

        Disposable upstream;

        ForwardingObserver(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        /**
         * Items are dropped; a Completable reports only how the source ends.
         */
        @Override
        public void onNext(T value) {
            // ignored
        }

        @Override
        public void onSubscribe(Disposable d) {
            // upstream is stored before this is handed downstream, since dispose and isDisposed
            // read it.
            this.upstream = d;
            downstream.onSubscribe(this);
        }

    }
}
