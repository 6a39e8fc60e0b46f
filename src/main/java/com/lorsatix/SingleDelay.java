/*
 * Delays a Single's success, and its error too when delayError is set, by handing the signal to
 * Scheduler2 as a delayed task. One AtomicDisposable is given to the observer before the source is
 * subscribed; its content is replaced first by the upstream Disposable and then by the scheduled
 * task, so disposing it reaches whichever stage is current.
 */
package com.lorsatix;

import io.reactivex.Single;

import io.reactivex.SingleSource;

import io.reactivex.SingleObserver;

import java.util.concurrent.TimeUnit;
import io.reactivex.disposables.Disposable;

/**
 * Delays the emission of a success signal from the current Single by the specified amount,
 * and of an error signal too when delayError is set.
 *
 * @param <T> the value type
 **/
public final class SingleDelay<T> extends Single<T> {

    final SingleSource<? extends T> source;

    final long delay;

    final TimeUnit unit;

    final Scheduler2 scheduler;
    
    final boolean delayError;

    public SingleDelay(SingleSource<? extends T> source, long delay, TimeUnit unit, Scheduler2 scheduler, boolean delayError) {
        this.source = source;
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    protected void subscribeActual(final SingleObserver<? super T> observer) {
        AtomicDisposable serial = new AtomicDisposable();
        // The observer gets its handle before subscribing, so it can dispose while the source is
        // still running.
        observer.onSubscribe(serial);
        source.subscribe(new SingleDelayObserver(serial, observer));
    }

    /**
     * Non-static so its tasks can reach the enclosing SingleDelay's delay, unit and scheduler and
     * this observer's downstream.
     */
    final class SingleDelayObserver implements SingleObserver<T> {
        final SingleObserver<? super T> downstream;
        private final AtomicDisposable serial;

        SingleDelayObserver(final AtomicDisposable serial, final SingleObserver<? super T> observer) {
            this.serial = serial;
            this.downstream = observer;
        }

        @Override
        public void onSubscribe(final Disposable d) {
            serial.replace(d);
        }

        @Override
        public void onSuccess(final T value) {
            // With delay 500 and MILLISECONDS, the value is scheduled half a second after the
            // source succeeds.
            serial.replace(scheduler.scheduleDelayed(new DelaySuccess(value), delay, unit));
        }

        @Override
        public void onError(final Throwable e) {
            // When delayError is false the error is still scheduled, with delay 0, rather than
            // passed to downstream directly.
            serial.replace(scheduler.scheduleDelayed(new DelayError(e), delayError ? delay : 0, unit));
        }

        final class DelaySuccess implements Runnable {
            private final T value;

            DelaySuccess(T value) {
                this.value = value;
            }

            @Override
            public void run() {
                downstream.onSuccess(value);
            }
        }

        final class DelayError implements Runnable {
            private final Throwable error;

            DelayError(final Throwable error) {
                this.error = error;
            }

            @Override
            public void run() {
                downstream.onError(error);
            }
        }
    }
}
