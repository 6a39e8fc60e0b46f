/*
 * Wraps a CompletableSource so that a ThrowingRunnable runs once after the stream ends, whether it
 * completes, fails or is disposed. Subscribing puts a DoFinallyObserver between the source and the
 * downstream, and that observer forwards each signal before it triggers the action.
 */
package com.lorsatix;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.exceptions.Exceptions;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class CompletableDoFinally extends io.reactivex.Completable {

    final CompletableSource source;

    final ThrowingRunnable onFinally;

    public CompletableDoFinally(CompletableSource source, ThrowingRunnable onFinally) {
        this.source = source;
        this.onFinally = onFinally;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(new DoFinallyObserver(observer, onFinally));
    }

    /**
     * The inherited AtomicInteger value is the run-once flag: 0 before the action has run and 1
     * after.
     */
    static final class DoFinallyObserver extends AtomicInteger implements CompletableObserver, Disposable {

        final CompletableObserver downstream;

        final ThrowingRunnable onFinally;

        Disposable upstream;

        DoFinallyObserver(CompletableObserver actual, ThrowingRunnable onFinally) {
            this.downstream = actual;
            this.onFinally = onFinally;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second onSubscribe and keeps the first upstream; only a valid
            // upstream leads to this observer being handed downstream as its disposable.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
            runFinally();
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
            runFinally();
        }

        @Override
        public void dispose() {
            upstream.dispose();
            runFinally();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        void runFinally() {
            // compareAndSet lets only the first of a terminal event or dispose run the action,
            // even when they race on different threads.
            if (compareAndSet(0, 1)) {
                try {
                    onFinally.run();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    // The downstream has already finished, so a non-fatal failure of the action is
                    // sent to RxJavaPlugins.onError instead.
                    RxJavaPlugins.onError(ex);
                }
            }
        }
    }
}
