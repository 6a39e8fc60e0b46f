package com.lorsatix;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * A periodic task run by the scheduler's executor. The runner is set only while running; a
 * runnable that throws marks the task finished, so it is not run again, and the error goes to the
 * global handler.
 */
final class PeriodicRunnableTask extends AbstractFutureDisposable implements Runnable {

    PeriodicRunnableTask(Runnable runnable) {
        super(runnable);
    }

    @Override
    public void run() {
        runner = Thread.currentThread();
        try {
            runnable.run();
            runner = null;
        } catch (Throwable ex) {
            runner = null;
            lazySet(finishedTask);
            RxJavaPlugins.onError(ex);
            throw ex;
        }
    }
}
