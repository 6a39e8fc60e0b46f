/*
 * Operator that shifts the values, completion and error of a Flowable source in time by
 * rescheduling them on a worker from the given Scheduler2. subscribeActual creates one worker per
 * subscriber and hands it to a DelaySubscriber. That subscriber turns each upstream signal into a
 * task on the worker, and the task then calls downstream. Requests and cancellation pass straight
 * through to upstream. The worker is disposed once a terminal task runs or the subscription is
 * cancelled.
 */
package com.lorsatix;

import io.reactivex.Flowable;
import io.reactivex.subscribers.SerializedSubscriber;

import org.reactivestreams.Subscriber;

import java.util.concurrent.TimeUnit;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscription;
import io.reactivex.Observable;

/**
 * Delays the signals of the source by the given time; errors are delayed only when delayError is set.
 *
 * @param <T> the value type
 */
public final class ObservableDelay<T> extends SourceOperator<T, T> {
    final long delay;
    final Scheduler2 scheduler;
    final TimeUnit unit;
    final boolean delayError;

    public ObservableDelay(Flowable<T> source, long delay, TimeUnit unit, Scheduler2 scheduler,
                           boolean delayError) {
        super(source);
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> t) {
        // Without delayError, downstream is wrapped in a SerializedSubscriber, since the error
        // task is then scheduled with no delay while value tasks may still be waiting.
        Subscriber coe = delayError ? t : new SerializedSubscriber<>(t);

        // Each subscriber gets its own worker, so disposing it affects only this subscription.
        Scheduler2.Worker2 w = scheduler.createWorker();

        source.subscribe(new DelaySubscriber<T>(coe, delay, unit, w, delayError));
    }

    static final class DelaySubscriber<T> implements TypedSubscriber<T>, Subscription {
        final Subscriber<? super T> downstream;
        final long delay;
        final TimeUnit unit;
        final Scheduler2.Worker2 worker;
        final boolean delayError;

        Subscription upstream;

        DelaySubscriber(Subscriber<? super T> actual, long delay, TimeUnit unit, Scheduler2.Worker2 w, boolean delayError) {
            this.downstream = actual;
            this.delay = delay;
            this.unit = unit;
            this.worker = w;
            this.delayError = delayError;
        }

        @Override
        public void onSubscribe(Subscription d) {
            // validate accepts only the first subscription, so upstream is set once and downstream
            // receives this object as its subscription.
            if (SubscriptionHelper.validate(upstream, d)) {
                upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(final T t) {
            // Every value gets its own task, so a value emitted at time t is delivered near t plus
            // delay; requests are not held back.
            worker.scheduleDelayed(new NextTask(t), delay, unit);
        }

        @Override
        public void onError(final Throwable t) {
            // With delayError false the error uses a zero delay, so it is not held behind the
            // delay that values wait for.
            worker.scheduleDelayed(new ErrorTask(t), delayError ? delay : 0,
                    unit);
        }

        @Override
        public void onComplete() {
            worker.scheduleDelayed(new CompleteTask(), delay, unit);
        }

        @Override
        public void cancel() {
            // Cancelling stops upstream first and then disposes the worker that holds this
            // subscriber's scheduled tasks.
            upstream.cancel();
            worker.dispose();
        }

        @Override
        public void request(long n) {
            upstream.request(n);
        }

        final class NextTask implements Runnable {
            private final T value;

            NextTask(T value) {
                this.value = value;
            }

            @Override
            public void run() {
                downstream.onNext(value);
            }
        }

        final class ErrorTask implements Runnable {
            private final Throwable throwable;

            ErrorTask(Throwable throwable) {
                this.throwable = throwable;
            }

            @Override
            public void run() {
                try {
                    downstream.onError(throwable);
                } finally {
                    // The finally block disposes the worker even when downstream onError throws;
                    // the complete task does the same.
                    worker.dispose();
                }
            }
        }

        final class CompleteTask implements Runnable {
            @Override
            public void run() {
                try {
                    downstream.onComplete();
                } finally {
                    worker.dispose();
                }
            }
        }
    }
}
