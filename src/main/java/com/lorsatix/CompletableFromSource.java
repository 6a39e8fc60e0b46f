/*
 * Turns any CompletableSource into a Completable by subscribing it with a DisposingObserver that
 * passes completion and errors on to the real observer. The observer hands itself downstream in
 * place of the source's Disposable, so disposal goes through dispose, which disposes the upstream
 * and then swaps in the DISPOSED marker.
 */
package com.lorsatix;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

public final class CompletableFromSource extends Completable {

    final CompletableSource source;

    static final class DisposingObserver implements CompletableObserver, Disposable {

        final CompletableObserver downstream;
        Disposable upstream;

        DisposingObserver(CompletableObserver completableObserver) {
            this.downstream = completableObserver;
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
            // After the swap, isDisposed reads the marker and keeps returning true, and the
            // original upstream is no longer referenced.
            this.upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // Only the first non-null Disposable passes validation; a null or repeated one is not
            // stored and not forwarded downstream.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }

    public CompletableFromSource(CompletableSource completableSource) {
        this.source = completableSource;
    }

    @Override
    protected void subscribeActual(CompletableObserver completableObserver) {
        this.source.subscribe(new DisposingObserver(completableObserver));
    }
}
