/*
 * Runs RxJava-style tasks on an Android Handler. scheduleDelayed posts a single task directly,
 * while createWorker returns a HandlerWorker whose tasks can all be cancelled together. Each task
 * is wrapped in a ScheduledRunnable, which is both the posted Runnable and the returned
 * Disposable, so disposing it removes the pending post. Every task first passes through
 * RxJavaPlugins.onSchedule. Errors thrown while it runs go to RxJavaPlugins.onError.
 */
package com.lorsatix;

import io.reactivex.disposables.Disposables;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;
import io.reactivex.disposables.Disposable;

final class HandlerScheduler extends Scheduler2 {
    private final Handler handler;
    /**
     * Only passed on to workers, whose messages it marks asynchronous; scheduleDelayed here does
     * not use it.
     */
    private final boolean async;

    HandlerScheduler(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    /**
     * Creates a new {@link Worker2} that executes actions on the {@code Handler}.
     *
     * @return the Worker2 for this {@link Handler}
     */
    @Override
    public Worker2 createWorker() {
        return new HandlerWorker(handler, async);
    }

    @Override
    public Disposable scheduleDelayed(Runnable run, long delayTime, TimeUnit unit) {
        if (run == null) throw new NullPointerException("run == null");
        if (unit == null) throw new NullPointerException("unit == null");

        run = RxJavaPlugins.onSchedule(run);

        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
        // The delay is converted to whole milliseconds, so 1500 microseconds posts after 1 ms.
        // This post carries no token, so no worker's dispose removes it.
        handler.postDelayed(scheduled, unit.toMillis(delayTime));

        return scheduled;
    }

    private static final class HandlerWorker extends Worker2 {
        private final Handler handler;
        private final boolean async;

        /**
         * volatile, so a dispose() on another thread is seen by both checks in scheduleDelayed.
         */
        private volatile boolean disposed;

        HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @SuppressLint("NewApi")
        @Override
        public Disposable scheduleDelayed(Runnable run, long delayTime, TimeUnit unit) {
            if (run == null) throw new NullPointerException("run == null");
            if (unit == null) throw new NullPointerException("unit == null");

            // Once disposed, nothing is posted and Disposables.disposed() is returned.
            if (disposed) {
                return Disposables.disposed();
            }

            run = RxJavaPlugins.onSchedule(run);

            ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

            // The task becomes the message's callback, so the Handler runs it directly when the
            // message is due.
            Message message = Message.obtain(handler, scheduled);
            message.obj = this; // Used as token for batch disposal of this worker's runnables.

            if (async) {
                message.setAsynchronous(true);
            }

            handler.sendMessageDelayed(message, unit.toMillis(delayTime));

            // Re-check disposed state for removing in case we were racing a call to dispose().
            if (disposed) {
                // A dispose that ran between the first check and the send may have missed this
                // message, so the task is removed here before returning.
                handler.removeCallbacks(scheduled);
                return Disposables.disposed();
            }

            return scheduled;
        }

        @Override
        public void dispose() {
            // The flag is set before removal. A concurrent scheduleDelayed then either skips
            // posting or removes its own task on its re-check.
            disposed = true;
            handler.removeCallbacksAndMessages(this /* token */);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    private static final class ScheduledRunnable implements Runnable, Disposable {
        private final Handler handler;
        private final Runnable runnable;

        private volatile boolean disposed; // Tracked solely for isDisposed().

        ScheduledRunnable(Handler handler, Runnable runnable) {
            this.handler = handler;
            this.runnable = runnable;
        }

        @Override
        public void dispose() {
            // Removal only cancels a task that has not yet started; a task already running goes on
            // to finish.
            handler.removeCallbacks(this);
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void run() {
            // Any Throwable from the task is caught and passed to RxJavaPlugins.onError instead of
            // propagating out of run().
            try {
                runnable.run();
            } catch (Throwable t) {
                RxJavaPlugins.onError(t);
            }
        }
    }
}
