package com.lorsatix;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;

/**
 * Emits 0L, 1L, 2L, ... after an initial delay and then once every period.
 */
public final class TimerObservable2 extends oc5<Long> {

    final lq6 scheduler;
    final long initialDelay;
    final long period;
    final TimeUnit unit;

    public TimerObservable2(long initialDelay, long period, TimeUnit unit, lq6 scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    /**
     * onSubscribe runs before scheduling, so the downstream can dispose before the first tick is
     * set up.
     */
    @Override
    public void e0(ie5<? super Long> downstream) {
        TimerObserver timerDispose = new TimerObserver(downstream);
        downstream.onSubscribe(timerDispose);

        lq6 sch = scheduler;

        // For a dg7 scheduler, the periodic task runs on one worker, which is kept as the
        // resource. Otherwise, the handle returned by the scheduler is kept.
        if (sch instanceof dg7) {
            lq6.c worker = sch.a();
            timerDispose.setResource(worker);
            worker.d(timerDispose, initialDelay, period, unit);
        } else {
            Disposable d = sch.d(timerDispose, initialDelay, period, unit);
            timerDispose.setResource(d);
        }

    }

    static final class TimerObserver extends AtomicReference<Disposable> implements Disposable, Runnable {
        final ie5<? super Long> downstream;

        /**
         * Read and written only in run, so no other thread updates it.
         */
        long count;

        TimerObserver(ie5<? super Long> downstream) {
            this.downstream = downstream;
        }

        public void setResource(Disposable d) {
            ed2.setOnce(this, d);
        }

        @Override
        public void dispose() {
            ed2.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return get() == ed2.DISPOSED;
        }

        @Override
        public void run() {
            if (get() != ed2.DISPOSED) {
                downstream.onNext(count++);
            }
        }
    }
}
