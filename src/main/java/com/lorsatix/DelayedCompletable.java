/*
 * Completes each subscriber once after the given delay. It uses Scheduler2.scheduleDelayed to run
 * a DelayedRunnable that calls onComplete. The runnable is handed to the observer as its
 * Disposable and holds the handle returned by the scheduler, so disposing it also disposes the
 * pending scheduled task.
 */
package com.lorsatix;

import io.reactivex.Scheduler;

import io.reactivex.CompletableObserver;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Waits for a period of time and then emits an onCompleted() event on a specified Scheduler.
 */
public final class DelayedCompletable extends io.reactivex.Completable {
    final long delay;
    final TimeUnit unit;
    final Scheduler2 scheduler;

    public DelayedCompletable(long delay, TimeUnit unit, Scheduler2 scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        DelayedRunnable runnable = new DelayedRunnable(observer);
        // onSubscribe comes before scheduling so the observer holds a Disposable before the timer
        // can fire.
        observer.onSubscribe(runnable);
        Disposable cancel = scheduler.scheduleDelayed(runnable, delay, unit);
        runnable.setTimerTask(cancel);
    }

    static final class DelayedRunnable extends AtomicReference<Disposable> implements Disposable, Runnable {

        final CompletableObserver downstream;


        DelayedRunnable(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        void setTimerTask(Disposable timerTask) {
            // replace stores the timer handle; if the observer has already disposed,
            // DisposableHelper disposes the incoming handle instead of keeping it.
            DisposableHelper.replace(this, timerTask);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void run() {
            downstream.onComplete();
        }
    }
}
