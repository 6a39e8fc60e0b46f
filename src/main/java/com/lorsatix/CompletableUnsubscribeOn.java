/*
 * Wraps a Completable source so that the upstream dispose runs through the given Scheduler2.
 * subscribeActual gives each downstream its own UnsubscribeOnObserver, which sits between source
 * and downstream. It forwards onSubscribe with itself as the Disposable and passes terminal events
 * on until disposed. On dispose it hands itself to scheduleDirect, and its run method then
 * disposes the stored upstream.
 */
package com.lorsatix;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class CompletableUnsubscribeOn extends io.reactivex.Completable {

    final CompletableSource source;
    final Scheduler2 scheduler;

    public CompletableUnsubscribeOn(CompletableSource source, Scheduler2 scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(new UnsubscribeOnObserver(observer, scheduler));
    }

    static final class UnsubscribeOnObserver implements CompletableObserver, Disposable, Runnable {

        final CompletableObserver downstream;
        final Scheduler2 disposer;

        Disposable upstream;

        /**
         * Volatile because dispose may be called on a different thread from the one delivering
         * events.
         */
        volatile boolean disposed;

        UnsubscribeOnObserver(CompletableObserver actual, Scheduler2 scheduler) {
            this.downstream = actual;
            this.disposer = scheduler;
        }

        @Override
        public void dispose() {
            disposed = true;
            disposer.scheduleDirect(this);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void onComplete() {
            if (disposed) {
                return;
            }
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            if (disposed) {
                // After dispose the downstream gets no more events, so a late error goes to the
                // global RxJava hook and is not dropped.
                RxJavaPlugins.onError(e);
                return;
            }
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable s) {
            if (DisposableHelper.validate(upstream, s)) {
                upstream = s;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void run() {
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }
    }
}
