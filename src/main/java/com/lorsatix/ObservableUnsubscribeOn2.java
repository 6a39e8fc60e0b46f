/*
 * Flowable operator that moves the upstream cancel onto a given scheduler. subscribeActual wraps
 * each subscriber in UnsubscribeOnSubscriber and subscribes the wrapper to the source. The wrapper
 * forwards requests and signals unchanged until cancel() is called. From then on it drops items
 * and completion, sends errors to RxJavaPlugins, and runs upstream.cancel() as a CancelRunnable on
 * the scheduler.
 */
package com.lorsatix;

import io.reactivex.FlowableSubscriber;

import io.reactivex.Flowable;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.Observable;

public final class ObservableUnsubscribeOn2<T> extends SourceOperator<T, T> {
    final Scheduler2 scheduler;

    public ObservableUnsubscribeOn2(Flowable<T> observable_new, Scheduler2 scheduler)
    {
        super(observable_new);
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> observer) {
        source.subscribe(new UnsubscribeOnSubscriber<T>(observer, scheduler));
    }

    /**
     * The inherited AtomicBoolean serves as the cancelled flag, false until the first cancel().
     */
    static final class UnsubscribeOnSubscriber<T> extends AtomicBoolean implements FlowableSubscriber<T>, Subscription {

        final Subscriber<? super T> downstream;

        final Scheduler2 scheduler;

        Subscription upstream;

        UnsubscribeOnSubscriber(Subscriber<? super T> observer, Scheduler2 scheduler) {
            this.downstream = observer;
            this.scheduler = scheduler;
        }

        @Override
        public void cancel() {
            // compareAndSet lets only the first of repeated or concurrent cancel calls schedule
            // the upstream cancel.
            if (compareAndSet(false, true)) {
                scheduler.scheduleDirect(new CancelRunnable());
            }
        }

        @Override
        public void onComplete() {
            if (!get()) {
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // After cancel the error is not sent downstream, so it goes to the global
            // RxJavaPlugins handler rather than being lost.
            if (get()) {
                RxJavaPlugins.onError(throwable);
            } else {
                downstream.onError(throwable);
            }
        }

        @Override
        public void onNext(T t) {
            if (!get()) {
                downstream.onNext(t);
            }
        }

        @Override
        public void onSubscribe(Subscription d) {
            // validate rejects a second subscription, so upstream is set once. The wrapper then
            // passes itself downstream, so downstream request and cancel calls come back through
            // it.
            if (SubscriptionHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void request(long n) {
            upstream.request(n);
        }

        final class CancelRunnable implements Runnable {
            @Override
            public void run() {
                upstream.cancel();
            }
        }
    }

}
