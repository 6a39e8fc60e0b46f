/*
 * Runs a Runnable over and over on an ExecutorService: each call() runs the task and then
 * resubmits itself, keeping the new Future in second, until dispose or a throw ends the loop. A
 * throw goes to RxJavaPlugins.onError. The first reference is set through setFirst. dispose swaps
 * both references to DISPOSED and cancels what they held, and a Future set after that is cancelled
 * at once.
 */
package com.lorsatix;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

final class CancellableTask implements Callable<Void>, Disposable {

    final Runnable task;

    final AtomicReference<Future<?>> first;

    final AtomicReference<Future<?>> second;

    /**
     * Shared marker compared by identity; a reference holding it means disposed.
     */
    final static FutureTask<Void> DISPOSED = new FutureTask<Void>(io.reactivex.internal.functions.Functions.EMPTY_RUNNABLE, null);

    final ExecutorService executor;

    /**
     * Thread currently inside call(), or null between runs; cancel interrupts only when invoked
     * from another thread, so a task that disposes itself is not interrupted.
     */
    Thread runner;

    CancellableTask(Runnable task, ExecutorService executor) {
        this.task = task;
        this.first = new AtomicReference<Future<?>>();
        this.second = new AtomicReference<Future<?>>();
        this.executor = executor;
    }

    @Override
    public Void call() throws Exception {
        runner = Thread.currentThread();
        try {
            task.run();
            // Run again by resubmitting to the same executor.
            setSecond(executor.submit(this));
            runner = null;
        } catch (Throwable ex) {
            runner = null;
            RxJavaPlugins.onError(ex);
        }
        return null;
    }

    void setFirst(Future<?> f) {
        for (;;) {
            Future<?> o = first.get();
            if (o == DISPOSED) {
                f.cancel(runner != Thread.currentThread());
                return;
            }
            if (first.compareAndSet(o, f)) {
                return;
            }
        }
    }

    void setSecond(Future<?> f) {
        for (;;) {
            Future<?> o = second.get();
            if (o == DISPOSED) {
                f.cancel(runner != Thread.currentThread());
                return;
            }
            if (second.compareAndSet(o, f)) {
                return;
            }
        }
    }

    @Override
    public void dispose() {
        {
            Future<?> f = first.getAndSet(DISPOSED);
            if (f != null && f != DISPOSED) {
                f.cancel(runner != Thread.currentThread());
            }
        }
        {
            Future<?> f = second.getAndSet(DISPOSED);
            if (f != null && f != DISPOSED) {
                f.cancel(runner != Thread.currentThread());
            }
        }
    }

    /**
     * Checks only first, since dispose sets both references together.
     */
    @Override
    public boolean isDisposed() {
        return first.get() == DISPOSED;
    }
}
