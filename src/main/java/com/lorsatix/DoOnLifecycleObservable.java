/*
 * Completable wrapper that runs callbacks around the upstream source's lifecycle: on subscription,
 * on error, on completion, after termination, at the very end and on disposal. subscribeActual
 * wraps each downstream observer in its own LifecycleObserver2 and subscribes that to upstream, so
 * every subscription keeps separate state. On a normal end the order is the error or complete
 * callback, then the after-terminate action, then the downstream signal, then the finally action.
 */
package com.lorsatix;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.exceptions.Exceptions;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.exceptions.CompositeException;

/**
 * Calls the shared consumer with the Disposable sent through
 * the onSubscribe for each {@link CompletableObserver};
 * allows responding to lifecycle events
 *
 */
public final class DoOnLifecycleObservable extends io.reactivex.Completable {

    final CompletableSource upstream;

    final ThrowingConsumer<? super Disposable> onSubscribeConsumer;

    final ThrowingConsumer<? super Throwable> onErrorConsumer;

    final ThrowingRunnable onCompleteAction;

    final ThrowingRunnable onAfterTerminateAction;

    final ThrowingRunnable onFinallyAction;

    final ThrowingRunnable onDisposeAction;

    public DoOnLifecycleObservable(CompletableSource source, ThrowingConsumer<? super Disposable> onSubscribe, ThrowingConsumer<? super Throwable> onError, ThrowingRunnable onComplete, ThrowingRunnable onTerminate, ThrowingRunnable onFinally, ThrowingRunnable onDispose) {
        this.upstream = source;
        this.onSubscribeConsumer = onSubscribe;
        this.onErrorConsumer = onError;
        this.onCompleteAction = onComplete;
        this.onAfterTerminateAction = onTerminate;
        this.onFinallyAction = onFinally;
        this.onDisposeAction = onDispose;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        upstream.subscribe(new LifecycleObserver2(observer));
    }

    /**
     * Sits between upstream and downstream and is handed downstream as its Disposable, so
     * downstream disposal passes through onDisposeAction first.
     */
    final class LifecycleObserver2 implements CompletableObserver, Disposable {

        final CompletableObserver downstream;

        /**
         * Null until onSubscribe; set to DisposableHelper.DISPOSED when onSubscribeConsumer
         * throws, which the terminal methods then test by reference.
         */
        Disposable upstreamDisposable;

        LifecycleObserver2(CompletableObserver actual) {
            this.downstream = actual;
        }

        @Override
        public void onSubscribe(Disposable upstreamDisposable) {
            try {
                onSubscribeConsumer.accept(upstreamDisposable);
            } catch (Throwable ex) {
                // Fatal errors are rethrown; otherwise upstream is cancelled and downstream
                // receives an empty disposable followed by the error.
                Exceptions.throwIfFatal(ex);
                upstreamDisposable.dispose();
                this.upstreamDisposable = DisposableHelper.DISPOSED;
                EmptyDisposable.error(ex, downstream);
                return;
            }

            // validate rejects a second onSubscribe by disposing the new Disposable and reporting
            // the protocol error to RxJavaPlugins, keeping the first.
            if (DisposableHelper.validate(this.upstreamDisposable, upstreamDisposable)) {
                this.upstreamDisposable = upstreamDisposable;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable e) {
            // Downstream already got an error from the failed onSubscribe, so a later error goes
            // to RxJavaPlugins instead.
            if (upstreamDisposable == DisposableHelper.DISPOSED) {
                RxJavaPlugins.onError(e);
                return;
            }
            try {
                onErrorConsumer.accept(e);
                onAfterTerminateAction.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // If onErrorConsumer throws, onAfterTerminateAction is skipped, and downstream
                // sees a CompositeException holding both the upstream error and the callback's
                // error.
                e = new CompositeException(e, ex);
            }

            downstream.onError(e);

            runFinally();
        }

        @Override
        public void onComplete() {
            // Completion after a failed onSubscribe is dropped silently.
            if (upstreamDisposable == DisposableHelper.DISPOSED) {
                return;
            }
            try {
                onCompleteAction.run();
                onAfterTerminateAction.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // A failing complete or after-terminate callback turns completion into an error,
                // and this path returns without running the finally action.
                downstream.onError(e);
                return;
            }

            downstream.onComplete();

            runFinally();
        }

        @Override
        public void dispose() {
            try {
                // Errors from the dispose callback go to RxJavaPlugins so that upstream is still
                // disposed.
                onDisposeAction.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
            upstreamDisposable.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstreamDisposable.isDisposed();
        }

        /**
         * Downstream has already terminated when this runs, so errors from the finally action can
         * only go to RxJavaPlugins.
         */
        void runFinally() {
            try {
                onFinallyAction.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
        }
    }
}
