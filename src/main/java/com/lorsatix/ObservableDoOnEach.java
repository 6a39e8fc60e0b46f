/*
 * Passes each event of an upstream source through user callbacks before forwarding it.
 * subscribeActual wraps the downstream observer in a DoOnEachObserver, which runs onNext, onError
 * or onComplete first, then forwards the event. It runs onAfterTerminate once the terminal event
 * has reached downstream. A throwing callback turns the event into an error, and the done flag
 * keeps later events from reaching downstream.
 */
package com.lorsatix;

import io.reactivex.ObservableSource;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.exceptions.CompositeException;

/**
 * Performs side-effects for notification types emitted by the source (onNext as items,
 * onError or onComplete as terminal events).
 *
 * @param <T> the value type
 */
public final class ObservableDoOnEach<T> extends SourceWrapper<T, T> {

    /**
     * Each callback is invoked without a null check, so all four must be non-null.
     */
    final ThrowingConsumer<? super T> onNext;
    final ThrowingConsumer<? super Throwable> onError;
    final ThrowingRunnable onComplete;
    final ThrowingRunnable onAfterTerminate;

    public ObservableDoOnEach(ObservableSource<T> source, ThrowingConsumer<? super T> onNext, ThrowingConsumer<? super Throwable> onError, ThrowingRunnable onComplete, ThrowingRunnable onAfterTerminate) {
        super(source);
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
    }

    @Override
    public void subscribeActual(Observer<? super T> t) {
        source.subscribe(new DoOnEachObserver<T>(t, onNext, onError, onComplete, onAfterTerminate));
    }

    static final class DoOnEachObserver<T> implements Observer<T>, Disposable {
        final Observer<? super T> downstream;
        final ThrowingConsumer<? super T> onNext;
        final ThrowingConsumer<? super Throwable> onError;
        final ThrowingRunnable onComplete;
        final ThrowingRunnable onAfterTerminate;

        Disposable upstream;
        /**
         * Set once a terminal event is under way; after that, onNext and onComplete are dropped
         * and a further onError goes to RxJavaPlugins.
         */
        boolean done;

        DoOnEachObserver(Observer<? super T> actual, ThrowingConsumer<? super T> onNext, ThrowingConsumer<? super Throwable> onError, ThrowingRunnable onComplete, ThrowingRunnable onAfterTerminate) {
            this.downstream = actual;
            this.onNext = onNext;
            this.onError = onError;
            this.onComplete = onComplete;
            this.onAfterTerminate = onAfterTerminate;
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
        public void onSubscribe(Disposable d) {
            // A second onSubscribe fails validation and is not forwarded, so downstream sees only
            // one subscription.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            // A failing onNext callback cancels upstream and ends the stream with that error, so
            // the item never reaches downstream.
            try {
                onNext.accept(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                upstream.dispose();
                onError(e);
                return;
            }

            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }

            // Set before the callback runs so that a re-entrant or later error cannot be delivered
            // twice.
            done = true;

            try {
                onError.accept(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // If the onError callback throws, downstream receives both errors, the original
                // first, in a CompositeException.
                t = new CompositeException(t, e);
            }

            downstream.onError(t);

            // Runs after downstream is notified, so its failure can only go to the global
            // RxJavaPlugins handler.
            try {
                onAfterTerminate.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }

            // done is still false here, so if onComplete throws, onError runs normally and
            // downstream gets an error instead of completion.
            try {
                onComplete.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                onError(e);
                return;
            }

            done = true;
            downstream.onComplete();

            try {
                onAfterTerminate.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
        }

    }

}
