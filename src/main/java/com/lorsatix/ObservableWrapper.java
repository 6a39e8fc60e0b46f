/*
 * Adapts a Subscribable source into an RxJava Maybe that only completes empty or fails, and never
 * emits a value. Each subscription wraps the MaybeObserver in a CompletableObserver bridge that is
 * handed to the source. The bridge validates the upstream Disposable and then passes itself
 * downstream. It swaps the upstream for DISPOSED on completion, error or dispose, so later
 * isDisposed checks report true.
 */
package com.lorsatix;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;

import io.reactivex.CompletableObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ObservableWrapper<T> extends Maybe<T> {
     final Subscribable source;
    public ObservableWrapper(Subscribable source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> s) {
        source.subscribe(new DisposableObserver<T>(s));
    }

    static final class DisposableObserver<T> implements CompletableObserver, Disposable {
        final MaybeObserver<? super T> downstream;
        Disposable upstream;
        DisposableObserver(MaybeObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onComplete() {
            // The upstream is swapped for DISPOSED before signalling, so a downstream that checks
            // isDisposed during onComplete or onError already sees true.
            upstream = DisposableHelper.DISPOSED;
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable t) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(t);
        }
    }

}
