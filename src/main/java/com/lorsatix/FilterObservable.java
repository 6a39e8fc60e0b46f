/*
 * Filters a Flowable with a predicate, so only items the predicate accepts reach the subscriber.
 * subscribeActual wraps the downstream in one of two subscribers, chosen by whether the downstream
 * can report acceptance through tryOnNext. Both work the same way: onNext hands each item to
 * tryOnNext, and a rejected item is replaced by requesting one more from upstream. When queue
 * fusion is active, items are not tested in onNext; poll does the filtering instead, pulling from
 * the queue until an item passes or the queue returns null.
 */
package com.lorsatix;

import io.reactivex.internal.fuseable.ConditionalSubscriber;

import io.reactivex.internal.fuseable.QueueSubscription;

import org.reactivestreams.Subscriber;

import io.reactivex.Flowable;
import io.reactivex.functions.Predicate;

public final class FilterObservable<T> extends SourceOperator<T, T> {
    final Predicate<? super T> predicate;

    public FilterObservable(Flowable<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        if (s instanceof ConditionalSubscriber) {
            // A conditional downstream can reject items through tryOnNext, and that rejection also
            // leads to a replacement request.
            source.subscribe(new FilterConditionalSubscriber<>((ConditionalSubscriber<? super T>) s, predicate));
        } else {
            source.subscribe(new FilterSubscriber<>(s, predicate));
        }
    }

    static final class FilterSubscriber<T> extends FuseableSubscriber<T, T> implements ConditionalSubscriber<T> {
        final Predicate<? super T> predicate;

        FilterSubscriber(Subscriber<? super T> actual, Predicate<? super T> predicate) {
            super(actual);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            // The dropped item used up one unit of demand, so requesting one more keeps the
            // delivered count equal to what downstream asked for.
            if (!tryOnNext(t)) {
                upstream.request(1);
            }
        }

        @Override
        public boolean tryOnNext(T t) {
            if (done) {
                return false;
            }

            // a fused source delivers values through poll(), so only signal downstream here
            if (sourceMode != 0) {
                downstream.onNext(null);
                return true;
            }

            boolean b;

            try {
                b = predicate.test(t);
            } catch (Throwable ex) {
                // A throwing predicate ends the stream through fail, and returning true stops
                // onNext from asking upstream for a replacement.
                fail(ex);
                return true;
            }
            if (b) {
                downstream.onNext(t);
            }
            return b;
        }

        @Override
        public int requestFusion(int mode) {
            return establishFusion(mode);
        }

        @Override
        public T poll() throws Exception {
            QueueSubscription<T> qs = queueSubscription;
            Predicate<? super T> f = predicate;

            for (;;) {
                T t = qs.poll();
                // A null from the queue means nothing is available right now and is passed back as
                // is. A non-null item is returned only after the predicate accepts it.
                if (t == null || f.test(t)) {
                    return t;
                }

                // asynchronous fusion: replace each rejected item with a new request
                if (sourceMode == 2) {
                    qs.request(1);
                }
            }
        }
    }

    static final class FilterConditionalSubscriber<T> extends ConditionalFuseableSubscriber<T, T> {
        final Predicate<? super T> predicate;

        FilterConditionalSubscriber(ConditionalSubscriber<? super T> actual, Predicate<? super T> predicate) {
            super(actual);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            if (!tryOnNext(t)) {
                upstream.request(1);
            }
        }

        @Override
        public int requestFusion(int mode) {
            return negotiateFusion(mode);
        }

        @Override
        public boolean tryOnNext(T t) {
            if (done) {
                return false;
            }

            // a fused source delivers values through poll(), so only signal downstream here
            if (sourceMode != 0) {
                // Any rejection by the downstream's own tryOnNext is passed back, so onNext
                // requests a replacement in that case too.
                return downstream.tryOnNext(null);
            }

            boolean b;

            try {
                b = predicate.test(t);
            } catch (Throwable e) {
                fail(e);
                return true;
            }

            // A rejected item returns false before the downstream sees it. An accepted one returns
            // whatever the downstream's tryOnNext decides.
            return b && downstream.tryOnNext(t);
        }

        @Override
        public T poll() throws Exception {
            QueueSubscription<T> qs = queue;
            Predicate<? super T> f = predicate;

            for (;;) {
                T t = qs.poll();
                if (t == null || f.test(t)) {
                    return t;
                }

                // asynchronous fusion: replace each rejected item with a new request
                if (sourceMode == 2) {
                    qs.request(1);
                }
            }
        }
    }
}
