/*
 * Defines a scheduler that runs tasks through workers it creates, with immediate, delayed and
 * periodic entry points. Each direct call creates a fresh Worker2, decorates the Runnable with
 * RxJavaPlugins.onSchedule, and wraps it so that disposing the returned handle disposes that
 * worker. Periodic scheduling on a worker is built from repeated delayed scheduling. PeriodicTask
 * reschedules itself after each run and keeps ticks aligned to the first start unless the clock
 * jumps beyond a drift tolerance.
 */
package com.lorsatix;

import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.exceptions.Exceptions;

import java.util.concurrent.TimeUnit;
import io.reactivex.disposables.Disposable;

public abstract class Scheduler2 {

    /**
     * Clock-jump tolerance in nanoseconds for periodic tasks. It is read from the system property
     * rx2.scheduler.drift-tolerance in minutes and defaults to 15, which is 900,000,000,000 ns.
     */
    static final long driftToleranceNanos = TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15L));

    public Disposable scheduleDirect(Runnable run) {
        return scheduleDelayed(run, 0L, TimeUnit.NANOSECONDS);
    }

    public abstract Worker2 createWorker();

    public Disposable scheduleDelayed(Runnable run, long delay, TimeUnit unit) {
        // A new worker per call gives each task its own disposal scope.
        final Worker2 w = createWorker();

        final Runnable decoratedRun = RxJavaPlugins.onSchedule(run);

        ScheduledRunnable sr = new ScheduledRunnable(decoratedRun, w);

        w.scheduleDelayed(sr, delay, unit);

        // The wrapper is returned instead of the worker's Disposable, so disposing it disposes the
        // worker.
        return sr;
    }

    public Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
        final Worker2 w = createWorker();

        final Runnable decoratedRun = RxJavaPlugins.onSchedule(run);

        CancellableRunnable periodicTask = new CancellableRunnable(decoratedRun, w);

        Disposable d = w.schedulePeriodically(periodicTask, initialDelay, period, unit);

        // If the worker returns EmptyDisposable.INSTANCE, that same instance goes back to the caller
        // instead of the task.
        if (d == EmptyDisposable.INSTANCE) {
            return d;
        }

        return periodicTask;
    }

    public abstract static class Worker2 implements Disposable {

        public long now(TimeUnit unit) {
            // Uses wall-clock time converted to the requested unit, so the value moves if the
            // system clock is changed. PeriodicTask detects such jumps.
            return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }

        public Disposable schedule(Runnable run) {
            return scheduleDelayed(run, 0L, TimeUnit.NANOSECONDS);
        }

        public abstract Disposable scheduleDelayed(Runnable run, long delay, TimeUnit unit);

        public Disposable schedulePeriodically(Runnable run, long initialDelay, long period, TimeUnit unit) {

            AtomicDisposable first = new AtomicDisposable();
            // first will hold the handle of the first run. sd wraps it and is what the caller
            // receives. Each later run puts its new handle into sd.
            final AtomicDisposable sd = new AtomicDisposable(first);

            final Runnable decoratedRun = RxJavaPlugins.onSchedule(run);

            long periodInNanoseconds = unit.toNanos(period);
            long firstNowNanoseconds = now(TimeUnit.NANOSECONDS);
            // Absolute time of the first tick. For example, now at 1,000 ns with a 500 ns initial
            // delay gives 1,500 ns, and later ticks count whole periods from here.
            long firsTick = firstNowNanoseconds + unit.toNanos(initialDelay);

            PeriodicTask initialTask = new PeriodicTask(firsTick, decoratedRun, firstNowNanoseconds, sd, periodInNanoseconds);

            Disposable d = scheduleDelayed(initialTask, initialDelay, unit);

            // When the worker refuses, that refusal instance is returned and no handle is
            // installed.
            if (d == EmptyDisposable.INSTANCE) {
                return d;
            }

            // Installed only after scheduling succeeds, so first holds the live handle of the
            // pending run.
            first.replace(d);

            return sd;

        }

        final class PeriodicTask implements Runnable {
            final Runnable delegate;

            final AtomicDisposable wrapper;

            final long periodNanos;

            /**
             * Base of the tick grid, possibly shifted back after a clock jump. Each regular tick
             * is this plus executionCount periods.
             */
            long nextTimeNanos;

            /**
             * Clock reading at the previous run, used to spot backward jumps or large forward
             * jumps.
             */
            long lastNowNanos;

            /**
             * Number of reschedules so far, incremented once per completed run.
             */
            long executionCount;

            PeriodicTask(long firstTickNanos, Runnable decoratedRun, long now, AtomicDisposable sd, long periodNanos) {
                this.delegate = decoratedRun;
                this.wrapper = sd;
                this.periodNanos = periodNanos;
                this.lastNowNanos = now;
                this.nextTimeNanos = firstTickNanos;
            }

            @Override
            public void run() {
                // An exception from the delegate leaves run before any rescheduling, so no further
                // periods are queued.
                delegate.run();

                // Skips rescheduling once the caller has disposed the wrapper.
                if (!wrapper.isDisposed()) {

                    long nextTick;

                    long nowNanos = now(TimeUnit.NANOSECONDS);

                    // Treats the clock as having jumped when it is more than the tolerance behind
                    // the last reading, or at least one period plus the tolerance past it. For
                    // example, with last reading 0, period 1 s and tolerance 15 min, a reading of
                    // 16 min counts as a jump and a reading of 10 s does not.
                    if (nowNanos + driftToleranceNanos < lastNowNanos
                            || nowNanos >= lastNowNanos + periodNanos + driftToleranceNanos) {

                        nextTick = nowNanos + periodNanos;
                        /*
                         * Shift the start point back by the drift as if the whole thing
                         * started count periods ago.
                         */
                        nextTimeNanos = nextTick - (periodNanos * (++executionCount));
                    } else {
                        // Normal case, where ticks stay on a fixed grid. With the first tick at
                        // 1,000 ns and a 500 ns period, the reschedules target 1,500 ns and then
                        // 2,000 ns, however long each run took.
                        nextTick = nextTimeNanos + (++executionCount * periodNanos);
                    }
                    lastNowNanos = nowNanos;

                    // Delay is relative to the current reading. It may be zero or negative when a
                    // run overran its tick.
                    long delay = nextTick - nowNanos;
                    // The new handle goes into the wrapper the caller holds.
                    wrapper.replace(scheduleDelayed(this, delay, TimeUnit.NANOSECONDS));
                }
            }
        }
    }

    /**
     * One-shot task wrapper that disposes its worker after the run, whether the delegate returns
     * or throws.
     */
    static final class ScheduledRunnable implements Disposable, Runnable {
        final Runnable delegate;

        final Worker2 worker;

        /**
         * The thread currently executing run, or null otherwise. dispose checks it to tell
         * self-disposal apart from an outside call.
         */
        Thread runner;

        ScheduledRunnable(Runnable delegate, Worker2 worker) {
            this.delegate = delegate;
            this.worker = worker;
        }

        @Override
        public void run() {
            runner = Thread.currentThread();
            try {
                delegate.run();
            } finally {
                // Disposal happens in finally, so the worker is released even when the delegate
                // throws. runner is cleared afterwards, so this call still sees the current
                // thread.
                dispose();
                runner = null;
            }
        }

        @Override
        public void dispose() {
            // When called from the running thread on a ScheduledWorker, this shuts down its
            // executor instead of disposing the worker. Every other call disposes the worker.
            if (runner == Thread.currentThread() && worker instanceof ScheduledWorker) {
                ((ScheduledWorker)worker).shutdownExecutor();
            } else {
                worker.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            // Disposal state comes from the worker, not from this wrapper.
            return worker.isDisposed();
        }
    }

    /**
     * Periodic task wrapper that skips runs after dispose and disposes the worker if the delegate
     * fails.
     */
    static final class CancellableRunnable implements Disposable, Runnable {
        final Runnable delegate;

        final Worker2 worker;

        /**
         * Volatile, so a dispose on one thread is seen by the thread running the task.
         */
        volatile boolean disposed;

        CancellableRunnable(Runnable delegate, Worker2 worker) {
            this.delegate = delegate;
            this.worker = worker;
        }

        @Override
        public void run() {
            if (!disposed) {
                try {
                    delegate.run();
                } catch (Throwable ex) {
                    // Fatal errors are rethrown first. Other errors dispose the worker to stop
                    // further periods, then are rethrown, with checked exceptions wrapped in a
                    // RuntimeException.
                    Exceptions.throwIfFatal(ex);
                    worker.dispose();
                    throw ExceptionHelper.wrapOrThrow(ex);
                }
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
