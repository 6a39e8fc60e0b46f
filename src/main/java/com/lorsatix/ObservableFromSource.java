/*
 * Each subscription wraps the observer in a SourceObserver, which forwards onSubscribe, completion
 * and errors and reports itself empty to any consumer that fuses with it.
 */
package com.lorsatix;

import io.reactivex.CompletableObserver;
import io.reactivex.Observable;

import io.reactivex.CompletableSource;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Exposes a completion-only source as an Observable that emits no items and only relays
 * completion or error, and composes cancellation.
 */
public final class ObservableFromSource<T> extends Observable<T> {

    final CompletableSource source;

    public ObservableFromSource(CompletableSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new SourceObserver(observer));
    }

    static final class SourceObserver extends RejectingChannel<Void> implements CompletableObserver {

        final Observer<?> downstream;

        Disposable upstream;

        SourceObserver(Observer<?> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            // dispose and isDisposed read upstream, which onSubscribe sets, so they work only
            // after the source has called onSubscribe.
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // DisposableHelper.validate rejects a second Disposable while one is held and disposes
            // the newcomer, so downstream gets onSubscribe once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public int requestFusion(int mode) {
            // mode & 2 keeps only the ASYNC bit of the requested mode (QueueFuseable.ASYNC is 2)
            // and refuses synchronous fusion; no items ever exist, so poll returns null and
            // isEmpty is always true.
            return mode & 2;
        }

        @Override
        public Void poll() throws Exception {
            return null;
        }

        @Override
        public boolean isEmpty() {
            return true;
        }

        @Override
        public void clear() {

        }
    }
}
