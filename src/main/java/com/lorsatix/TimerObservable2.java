/*
 * Runs a periodic task on the given scheduler, and each run emits the next count unless the
 * subscription has been disposed. The downstream receives the TimerObserver as its Disposable
 * before anything is scheduled. The scheduling handle is then stored into that observer through
 * setResource, so disposing it cancels the schedule.
 */
package com.lorsatix;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;

/**
 * Emits 0L, 1L, 2L, ... after an initial delay and then once every period.
 */
public final class TimerObservable2 extends io.reactivex.Observable<Long> {

    final io.reactivex.Scheduler scheduler;
    final long initialDelay;
    final long period;
    final TimeUnit unit;

    public TimerObservable2(long initialDelay, long period, TimeUnit unit, io.reactivex.Scheduler scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(io.reactivex.Observer<? super Long> downstream) {
        TimerObserver timerDispose = new TimerObserver(downstream);
        // onSubscribe comes before scheduling, so the downstream holds a Disposable it can use
        // before the first tick.
        downstream.onSubscribe(timerDispose);

        io.reactivex.Scheduler sch = scheduler;

        // A trampoline scheduler runs periodic work on the calling thread, so the worker is stored
        // as the resource before schedulePeriodically starts. That way dispose can reach it while
        // the loop is running.
        if (sch instanceof io.reactivex.internal.schedulers.TrampolineScheduler) {
            io.reactivex.Scheduler.Worker worker = sch.createWorker();
            timerDispose.setResource(worker);
            worker.schedulePeriodically(timerDispose, initialDelay, period, unit);
        } else {
            Disposable d = sch.schedulePeriodicallyDirect(timerDispose, initialDelay, period, unit);
            timerDispose.setResource(d);
        }

    }

    /**
     * Extends AtomicReference<Disposable> so that the scheduling handle and the disposed marker
     * share one atomic slot, which the DisposableHelper calls update.
     */
    static final class TimerObserver extends AtomicReference<Disposable> implements Disposable, Runnable {
        final io.reactivex.Observer<? super Long> downstream;

        /**
         * Next value to emit. It starts at 0 and is incremented after each emission, and only run
         * touches it.
         */
        long count;

        TimerObserver(io.reactivex.Observer<? super Long> downstream) {
            this.downstream = downstream;
        }

        public void setResource(Disposable d) {
            // setOnce stores d only into an empty slot. If the observer was already disposed, d is
            // disposed instead, which cancels a schedule that started after disposal.
            io.reactivex.internal.disposables.DisposableHelper.setOnce(this, d);
        }

        @Override
        public void dispose() {
            io.reactivex.internal.disposables.DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return get() == io.reactivex.internal.disposables.DisposableHelper.DISPOSED;
        }

        @Override
        public void run() {
            // Checking for DISPOSED here stops emissions once dispose has run, even if the
            // scheduler fires once more.
            if (get() != io.reactivex.internal.disposables.DisposableHelper.DISPOSED) {
                downstream.onNext(count++);
            }
        }
    }
}
