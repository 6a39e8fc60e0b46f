/*
 * Runs a stream of CompletableSource values one after another as a single Completable.
 * MainSubscriber pulls sources from the Publisher into a queue and subscribes InnerObserver to one
 * source at a time, starting the next only after the current one completes. The AtomicInteger that
 * MainSubscriber extends counts pending drain calls, so only one thread runs the drain loop. The
 * active flag keeps inner sources from overlapping, and upstream demand is refilled in batches as
 * sources are taken.
 */
package com.lorsatix;

import io.reactivex.Flowable;
import org.reactivestreams.Publisher;
import io.reactivex.internal.fuseable.QueueSubscription;
import io.reactivex.internal.fuseable.SimpleQueue;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.Exceptions;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscription;

/**
 * Subscribes to the CompletableSource items one at a time, in order. It completes after the upstream
 * and the last inner have completed, and the first error from either ends it.
 */
public final class ObservableFlatMapMaybe extends io.reactivex.Completable {


    final Publisher<? extends CompletableSource> source;

    final int prefetch;

    public ObservableFlatMapMaybe(Publisher<? extends CompletableSource> source, int prefetch) {
        this.source = source;
        this.prefetch = prefetch;
    }

    @Override
    public void subscribeActual(CompletableObserver downstream) {
        source.subscribe(
                new MainSubscriber(downstream, prefetch));
    }

    static final class MainSubscriber
            extends AtomicInteger
            implements TypedSubscriber<CompletableSource>, Disposable {

        final CompletableObserver downstream;

        final AtomicBoolean terminated;

        final int prefetch;
        /**
         * Refill batch size, three quarters of prefetch: prefetch 16 gives 16 - 4 = 12, so
         * request(12) goes out after every 12 sources taken.
         */
        final int limit;

        Subscription upstream;

        SimpleQueue<CompletableSource> queue;

        /**
         * 0 when the upstream is not fused, otherwise the mode requestFusion granted.
         */
        int fusionMode;

        volatile boolean done;

        /**
         * True while an inner source runs. drain sets it before subscribing and innerComplete
         * clears it, which stops drain from starting a second source.
         */
        volatile boolean active;

        final InnerObserver innerObserver;

        /**
         * Sources taken since the last request. Only drain touches it, and one thread at a time
         * runs drain.
         */
        int consumed;

        MainSubscriber(CompletableObserver downstream, int prefetch) {
            this.downstream = downstream;
            this.prefetch = prefetch;
            this.innerObserver = new InnerObserver(this);
            this.terminated = new AtomicBoolean();
            this.limit = prefetch - (prefetch >> 2);
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                upstream = s;

                long r = prefetch == Integer.MAX_VALUE ? Long.MAX_VALUE : prefetch;

                if (s instanceof QueueSubscription) {
                    QueueSubscription f = (QueueSubscription) s;

                    // ask the upstream to act as the queue itself; 1 and 2 are the accepted fusion modes
                    int m = f.requestFusion(3);
                    if (m == 1) {
                        fusionMode = m;
                        queue = f;
                        // In mode 1 the fused queue already holds every item and signals its end
                        // with null, so done is set at once and nothing is requested.
                        done = true;

                        downstream.onSubscribe(this);

                        drain();
                        return;
                    } else if (m == 2) {
                        fusionMode = m;
                        queue = f;

                        downstream.onSubscribe(this);

                        s.request(r);
                        return;
                    }
                }

                // Without fusion, unbounded prefetch gets a growable queue with
                // Flowable.bufferSize() chunks, and any other prefetch gets a SpscLookaheadQueue
                // created with prefetch.
                if (prefetch == Integer.MAX_VALUE) {
                    queue = new SpscLinkedArrayQueue<>(Flowable.bufferSize());

                } else {
                    queue = new SpscLookaheadQueue<>(prefetch);
                }

                downstream.onSubscribe(this);

                s.request(r);
            }
        }

        @Override
        public void onNext(CompletableSource t) {
            // In mode 2 the upstream keeps the item itself and onNext only triggers a drain. A
            // failed offer in mode 0 ends the stream with a FrameworkException.
            if (fusionMode == 0 && !queue.offer(t)) {
                onError(new FrameworkException());
                return;
            }

            drain();
        }

        @Override
        public void onError(Throwable t) {
            // Only the first terminal signal reaches downstream; later errors go to RxJavaPlugins.
            // Disposing the inner here also makes isDisposed true, so any later drain stops.
            if (terminated.compareAndSet(false, true)) {
                DisposableHelper.dispose(innerObserver);
                downstream.onError(t);
            } else {
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public void onComplete() {
            done = true;
            drain();
        }

        void drain() {
            // A non-zero count means another thread is draining. The increment makes that thread
            // loop once more instead.
            if (getAndIncrement() != 0) {
                return;
            }

            do {
                if (isDisposed()) {
                    return;
                }

                if (!active) {

                    // done is read before polling, so if it was true and the poll then finds
                    // nothing, no source can still arrive and completing is safe.
                    boolean d = done;

                    CompletableSource item;

                    try {
                        item = queue.poll();
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        fail(ex);
                        return;
                    }

                    boolean empty = item == null;

                    if (d && empty) {
                        if (terminated.compareAndSet(false, true)) {
                            downstream.onComplete();
                        }
                        return;
                    }

                    if (!empty) {
                        active = true;
                        // active is set before subscribing because a source may complete
                        // synchronously and call innerComplete. That re-entry only bumps the
                        // counter, so this loop continues.
                        item.subscribe(innerObserver);
                        replenish();
                    }

                }
            } while (decrementAndGet() != 0);
        }

        /**
         * After this, isDisposed reports true and drain exits on its next pass.
         */
        @Override
        public void dispose() {
            upstream.cancel();
            DisposableHelper.dispose(innerObserver);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(innerObserver.get());
        }

        void replenish() {
            // Skipped in mode 1, since a synchronously fused upstream takes no requests.
            if (fusionMode != 1) {
                int c = consumed + 1;
                if (c == limit) {
                    consumed = 0;
                    upstream.request(c);
                } else {
                    consumed = c;
                }
            }
        }

        /**
         * Handles inner errors and poll failures. Unlike onError, it cancels the upstream, which
         * is still live.
         */
        void fail(Throwable t) {
            if (terminated.compareAndSet(false, true)) {
                upstream.cancel();
                downstream.onError(t);
            } else {
                RxJavaPlugins.onError(t);
            }
        }

        void innerComplete() {
            active = false;
            drain();
        }

        static final class InnerObserver
                extends AtomicReference<Disposable>
                implements CompletableObserver {
            final MainSubscriber parent;

            InnerObserver(MainSubscriber parent) {
                this.parent = parent;
            }

            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.replace(this, d);
            }

            @Override
            public void onError(Throwable e) {
                parent.fail(e);
            }

            @Override
            public void onComplete() {
                parent.innerComplete();
            }
        }
    }

}
