/*
 * Maps each Flowable item to a CompletableSource and tracks the upstream and all inner sources
 * with one atomic counter, signalling the CompletableObserver when it drops to 0. The counter
 * starts at 1 for the upstream, each onNext adds 1, and each completion removes 1. Errors gather
 * in an AtomicThrowable, and delayErrors chooses between stopping at the first one and waiting for
 * every source.
 */
package com.lorsatix;

import io.reactivex.internal.operators.flowable.FlowableFlatMapCompletable;

import io.reactivex.CompletableSource;

import io.reactivex.CompletableObserver;
import io.reactivex.exceptions.Exceptions;

import io.reactivex.Completable;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscription;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

/**
 * Maps upstream values into CompletableSources, subscribes to them as they arrive
 * and completes once the upstream and all of them have completed.
 *
 **/
public final class ConcatMapCompletable<T> extends Completable
        implements ResultProvider<T> {

    final Flowable<T> source;

    final Function<? super T, ? extends CompletableSource> mapper;

    final boolean delayErrors;

    final int prefetch;

    public ConcatMapCompletable(Flowable<T> source,
                                Function<? super T, ? extends CompletableSource> mapper,
                                boolean delayErrors,
                                int prefetch) {
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.prefetch = prefetch;
    }

    @Override
    public Flowable<T> provideResult() {
        // Wraps the same source, mapper, delayErrors flag and prefetch in
        // FlowableFlatMapCompletable, passed through the RxJava assembly hook.
        return RxJavaPlugins.onAssembly(new FlowableFlatMapCompletable<T>(source, mapper, delayErrors, prefetch));
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(new ConcatMapCompletableObserver<T>(observer, mapper, delayErrors, prefetch));
    }

    static final class ConcatMapCompletableObserver<T>
            extends AtomicInteger
            implements TypedSubscriber<T>, Disposable {

        final CompletableObserver downstream;

        final Function<? super T, ? extends CompletableSource> mapper;

        final AtomicThrowable errors;

        final boolean delayErrors;

        final io.reactivex.disposables.CompositeDisposable observers;

        Subscription upstream;

        volatile boolean disposed;

        final int prefetch;

        ConcatMapCompletableObserver(CompletableObserver actual,
                                     Function<? super T, ? extends CompletableSource> mapper,
                                     boolean delayErrors, int prefetch) {
            this.downstream = actual;
            this.mapper = mapper;
            this.delayErrors = delayErrors;
            this.errors = new AtomicThrowable();
            this.observers = new io.reactivex.disposables.CompositeDisposable();
            this.prefetch = prefetch;
            // The initial 1 stands for the upstream, so the counter cannot hit 0 while more items
            // may still arrive.
            lazySet(1);
        }

        @Override
        public void onSubscribe(final Subscription s2) {
            if (SubscriptionHelper.validate(this.upstream, s2)) {
                this.upstream = s2;

                downstream.onSubscribe(this);

                int p = prefetch;
                // Integer.MAX_VALUE means unbounded; otherwise prefetch items are requested up
                // front and later refills come one at a time.
                if (p == Integer.MAX_VALUE) {
                    s2.request(Long.MAX_VALUE);
                } else {
                    s2.request(p);
                }
            }
        }

        @Override
        public void onNext(T t) {
            CompletableSource cs;

            try {
                cs = ObjectHelper.requireNonNull(mapper.apply(t),
                        "The mapper returned a null CompletableSource");
            } catch (Throwable e) {
                // A failure in the mapper or the null check cancels the upstream and then takes
                // the normal error path.
                Exceptions.throwIfFatal(e);
                upstream.cancel();
                onError(e);
                return;
            }

            // Counted before subscribing, so an inner source that completes synchronously cannot
            // reach 0 early: counter 1, item arrives giving 2, inner finishes at once giving 1,
            // upstream still counted.
            getAndIncrement();

            InnerObserver inner = new InnerObserver();

            if (!disposed && observers.add(inner)) {
                cs.subscribe(inner);
            }
        }

        @Override
        public void onError(Throwable t) {
            if (errors.addError(t)) {
                // With delayErrors the failed source counts as finished; the gathered error is
                // sent only when the counter reaches 0, and otherwise one item is requested in its
                // place when prefetch is bounded.
                if (delayErrors) {
                    if (decrementAndGet() == 0) {
                        Throwable ex = errors.terminate();
                        downstream.onError(ex);
                    } else if (prefetch != Integer.MAX_VALUE) {
                        upstream.request(1);
                    }
                } else {
                    // Without delayErrors everything is cancelled, and getAndSet(0) lets only the
                    // first caller above 0 emit; a later completion then decrements to -1, never
                    // 0, so no second signal follows.
                    dispose();
                    if (getAndSet(0) > 0) {
                        Throwable ex = errors.terminate();
                        downstream.onError(ex);
                    }
                }
            } else {
                // addError returned false, so this error bypasses the downstream and goes to
                // RxJavaPlugins.onError.
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public void onComplete() {
            // Shared by the upstream and every inner source; at 0, completion is sent only if
            // terminate() returns null, otherwise the held-back error is sent.
            if (decrementAndGet() == 0) {
                Throwable ex = errors.terminate();
                if (ex != null) {
                    downstream.onError(ex);
                } else {
                    downstream.onComplete();
                }
            } else {
                // A finished source frees a slot, so one more item is requested when prefetch is
                // bounded.
                if (prefetch != Integer.MAX_VALUE) {
                    upstream.request(1);
                }
            }
        }

        @Override
        public void dispose() {
            // The flag stops new inner subscriptions; disposing the composite also disposes every
            // inner observer still in it.
            disposed = true;
            upstream.cancel();
            observers.dispose();
        }

        @Override
        public boolean isDisposed() {
            return observers.isDisposed();
        }

        void innerError(ConcatMapCompletableObserver<T>.InnerObserver inner, Throwable t) {
            // delete removes the finished inner from the composite without disposing it, then the
            // signal is counted like any other terminal event.
            observers.delete(inner);
            onError(t);
        }

        void innerComplete(ConcatMapCompletableObserver<T>.InnerObserver inner) {
            observers.delete(inner);
            onComplete();
        }

        /**
         * Keeps its inner source's Disposable in the AtomicReference via setOnce, so disposing the
         * composite reaches the running inner subscription.
         */
        final class InnerObserver
                extends AtomicReference<Disposable>
                implements CompletableObserver, Disposable {

            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.setOnce(this, d);
            }

            @Override
            public void onError(Throwable t) {
                innerError(this, t);
            }

            @Override
            public void onComplete() {
                innerComplete(this);
            }

            @Override
            public boolean isDisposed() {
                return DisposableHelper.isDisposed(get());
            }

            @Override
            public void dispose() {
                DisposableHelper.dispose(this);
            }
        }
    }
}
