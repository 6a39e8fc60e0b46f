/*
 * Wraps a Runnable so it can run once on an executor and be cancelled through Disposable, keeping
 * its state in three atomic slots: the parent CardFilter, the Future and the running thread. run
 * executes the task, sends any Throwable to RxJavaPlugins.onError, then marks parent and future
 * done. dispose puts a cancel mark in the future slot and releases the parent. setFuture can
 * arrive before or after either call, so each change is a compare-and-set loop over identity
 * sentinels.
 */
package com.lorsatix;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * A Runnable that can be cancelled.
 */
public final class DisposableRunner extends AtomicReferenceArray<Object> implements Runnable,
        Callable<Object>, Disposable {
    /**
     * These sentinels are compared by identity only, so none of them can equal a real parent,
     * Future or Thread.
     */
    static final Object          disposed         = new Object();
    static final Object          cancelled        = new Object();
    static final Object          interrupted      = new Object();
    static final Object          done             = new Object();

    final Runnable               task;

    // Slot 0 holds the parent, slot 1 the future, slot 2 the running thread
    public DisposableRunner(Runnable task, CardFilter parent) {
        super(3);
        this.task = task;
        lazySet(0, parent);
    }

    /**
     * A Future arriving after completion is dropped, and one arriving after dispose is cancelled
     * with the matching interrupt flag. Otherwise it is stored, and the loop retries if another
     * thread changed slot 1 in the meantime.
     */
    public void setFuture(Future<?> f) {
        for (;;) {
            Object o = get(1);
            if (o == done) {
                break;
            }
            if (o == cancelled) {
                f.cancel(false);
                break;
            }
            if (o == interrupted) {
                f.cancel(true);
                break;
            }
            if (compareAndSet(1, o, f)) {
                break;
            }
        }
    }

    @Override
    public Object call() {
        run();
        return null;
    }

    @Override
    public void dispose() {
        for (;;) {
            Object o = get(1);

            if (o == done || o == cancelled || o == interrupted) {
                break;
            }

            // Called from inside the task itself, dispose does not interrupt its own thread, so it
            // marks cancelled instead of interrupted.
            boolean mayInterruptIfRunning = get(2) != Thread.currentThread();

            Object mark = mayInterruptIfRunning ? interrupted : cancelled;
            if (compareAndSet(1, o, mark)) {
                // Slot 1 is still null when dispose runs before setFuture; the mark then makes
                // setFuture cancel the Future when it arrives.
                if (o != null) {
                    ((Future<?>)o).cancel(mayInterruptIfRunning);
                }

                break;
            }
        }

        for (;;) {
            Object o = get(0);

            // There is nothing to notify if run or an earlier dispose already released the parent,
            // or if none was set.
            if (o == done || o == disposed || o == null) {
                return;
            }

            if (compareAndSet(0, o, disposed)) {
                ((CardFilter)o).matchesFirst(this);
                break;
            }
        }
    }

    @Override
    public boolean isDisposed() {
        Object o = get(0);
        return o == disposed || o == done;
    }

    @Override
    public void run() {
        // Recording the thread lets dispose tell whether it is being called from inside the task.
        lazySet(2, Thread.currentThread());
        try {
            try {
                task.run();
            } catch (Throwable e) {
                RxJavaPlugins.onError(e);
            }
        } finally {
            lazySet(2, null);
            Object o = get(0);
            // The CAS succeeds only if dispose has not already swapped the parent, so the parent
            // is notified through matchesFirst once, whichever side wins.
            if (o != disposed && compareAndSet(0, o, done) && o != null) {
                ((CardFilter)o).matchesFirst(this);
            }
            for (;;) {
                Object o1 = get(1);
                // A cancel mark left by dispose is kept, not overwritten with done, so a later
                // setFuture still cancels its Future.
                if (o1 == cancelled || o1 == interrupted || compareAndSet(1, o1, done)) {
                    break;
                }
            }
        }
    }
}
