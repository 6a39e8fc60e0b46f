/*
 * Flowable operator that relays items from a source and stops after the first item for which the
 * predicate returns true. Each subscriber gets its own TakeUntilSubscriber. It sits between source
 * and downstream, passes requests and cancellation straight upstream, and uses the done flag so
 * downstream sees at most one terminal signal. Items arriving after done are dropped.
 */
package com.lorsatix;

import io.reactivex.exceptions.Exceptions;
import org.reactivestreams.Subscriber;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscription;
import io.reactivex.Flowable;
import io.reactivex.functions.Predicate;

public final class FlowableTakeUntilPredicate<T> extends SourceOperator<T, T> {
    final Predicate<? super T> predicate;

    public FlowableTakeUntilPredicate(Flowable<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;

    }
    static final class TakeUntilSubscriber<T> implements TypedSubscriber<T>, Subscription {
        final Subscriber<? super T> downstream;
        final Predicate<? super T> predicate;
        Subscription upstream;
        boolean done;

        TakeUntilSubscriber(Subscriber<? super T> actual, Predicate<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // The item is emitted before the test, so the matching item is included. For a source
            // of 1, 2, 3, 4 and the predicate x == 2, downstream receives 1 and 2 and then
            // completes.
            if (!done) {
                downstream.onNext(t);
                boolean b;
                try {
                    b = predicate.test(t);
                } catch (final Throwable e) {
                    // Fatal errors are rethrown. Otherwise upstream is cancelled first so the
                    // source stops producing, and onError then sets done and reports downstream.
                    Exceptions.throwIfFatal(e);
                    upstream.cancel();
                    onError(e);
                    return;
                }

                if (b) {
                    done = true;
                    upstream.cancel();
                    downstream.onComplete();
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            // A second terminal signal must not reach downstream, so a late error goes to the
            // global RxJava error handler instead of being lost.
            if (done) {
                RxJavaPlugins.onError(t);
            } else {
                done = true;
                downstream.onError(t);
            }
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                downstream.onComplete();
            }
        }

        @Override
        public void request(long n) {
            upstream.request(n);
        }

        @Override
        public void cancel() {
            upstream.cancel();
        }
    }
    @Override
    protected void subscribeActual(final Subscriber<? super T> downstream) {
        source.subscribe(new TakeUntilSubscriber<T>(downstream, predicate));
    }
}
