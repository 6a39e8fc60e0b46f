/*
 * Runs RxJava tasks on a ScheduledExecutorService owned by this worker. Each method wraps the task
 * with RxJavaPlugins.onSchedule. One-shot tasks are submitted at once when the delay is zero or
 * less and scheduled with the delay otherwise. On success the Future is stored in the returned
 * object so disposing it can cancel the work. Executor rejection is reported to
 * RxJavaPlugins.onError, never thrown. The disposed flag guards both shutdown methods and
 * scheduleDelayed.
 */
package com.lorsatix;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Worker with its own scheduled executor; once disposed, scheduleDelayed returns
 * EmptyDisposable.INSTANCE instead of running anything.
 */
public class ScheduledWorker extends Scheduler2.Worker2 {
    /**
     * Volatile so that a dispose on one thread stops later scheduleDelayed calls on other threads.
     */
    volatile boolean disposed;
    private final ScheduledExecutorService executor;

    public ScheduledWorker(ThreadFactory threadFactory) {
        this.executor = PurgeScheduler.createScheduledExecutor(threadFactory);
    }

    @Override
    public Disposable schedule(Runnable runnable) {
        // The null TimeUnit is harmless: a delay of 0 takes the submit path, which never reads the
        // unit.
        return scheduleDelayed(runnable, 0, null);
    }

    @Override
    public Disposable scheduleDelayed(Runnable runnable, long delay, TimeUnit timeUnit) {
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        return scheduleActual(runnable, delay, timeUnit, null);
    }

    public DisposableRunner scheduleActual(Runnable runnable, long delay, TimeUnit timeUnit, CardFilter cardFilter) {
        Future future;
        Runnable wrapRunnable = RxJavaPlugins.onSchedule(runnable);
        DisposableRunner disposableRunner = new DisposableRunner(wrapRunnable, cardFilter);
        // With a cardFilter, the runner is submitted only if matchesSecond accepts it; otherwise
        // it is returned unscheduled.
        if (cardFilter == null || cardFilter.matchesSecond(disposableRunner)) {
            try {
                if (delay <= 0) {
                    future = this.executor.submit((Callable) disposableRunner);
                } else {
                    future = this.executor.schedule((Callable) disposableRunner, delay, timeUnit);
                }
                // Storing the future lets disposing the runner cancel it.
                disposableRunner.setFuture(future);
            } catch (RejectedExecutionException e) {
                if (cardFilter != null) {
                    // On rejection the runner is passed to the cardFilter's matchesFirst before
                    // the error is reported, and it is still returned.
                    cardFilter.matchesFirst(disposableRunner);
                }
                RxJavaPlugins.onError(e);
            }
        }
        return disposableRunner;
    }

    public Disposable scheduleDirectTask(Runnable runnable, long delay, TimeUnit timeUnit) {
        Future future;
        // Not tracked by any container; rejection is reported and EmptyDisposable.INSTANCE returned.
        ThreadedRunnableTask threadedRunnableTask = new ThreadedRunnableTask(RxJavaPlugins.onSchedule(runnable));
        try {
            if (delay <= 0) {
                future = this.executor.submit(threadedRunnableTask);
            } else {
                future = this.executor.schedule(threadedRunnableTask, delay, timeUnit);
            }
            threadedRunnableTask.setFuture(future);
            return threadedRunnableTask;
        } catch (RejectedExecutionException e) {
            RxJavaPlugins.onError(e);
            return EmptyDisposable.INSTANCE;
        }
    }

    public Disposable schedulePeriodicDirect(Runnable runnable, long delay, long period, TimeUnit timeUnit) {
        Runnable wrapRunnable = RxJavaPlugins.onSchedule(runnable);
        // A period of zero or less is not run at a fixed rate; the task is given the executor and
        // is submitted or delayed once.
        if (period <= 0) {
            ScheduledExecutorService scheduledExecutorService = this.executor;
            CancellableTask cancellableTask = new CancellableTask(wrapRunnable, scheduledExecutorService);
            try {
                cancellableTask.setFirst(delay <= 0 ? scheduledExecutorService.submit(cancellableTask) : scheduledExecutorService.schedule(cancellableTask, delay, timeUnit));
                return cancellableTask;
            } catch (RejectedExecutionException e) {
                RxJavaPlugins.onError(e);
                return EmptyDisposable.INSTANCE;
            }
        } else {
            PeriodicRunnableTask periodicRunnableTask = new PeriodicRunnableTask(wrapRunnable);
            try {
                // Example: delay 1, period 5 and SECONDS run the task after one second, then every
                // five seconds until it is cancelled or the executor stops.
                periodicRunnableTask.setFuture(this.executor.scheduleAtFixedRate(periodicRunnableTask, delay, period, timeUnit));
                return periodicRunnableTask;
            } catch (RejectedExecutionException e2) {
                RxJavaPlugins.onError(e2);
                return EmptyDisposable.INSTANCE;
            }
        }
    }

    /**
     * Unlike dispose, which uses shutdownNow, this lets tasks already queued still run. Whichever
     * shutdown is called first takes effect; later calls find disposed set and do nothing.
     */
    public void shutdownExecutor() {
        if (!this.disposed) {
            this.disposed = true;
            this.executor.shutdown();
        }
    }

    @Override
    public void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            this.executor.shutdownNow();
        }
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}
