/*
 * Callable that runs the wrapped Runnable, recording the running thread in runner while it runs.
 * Afterwards, even if the runnable throws, it lazily sets itself to finishedTask and clears
 * runner.
 */
package com.lorsatix;

import java.util.concurrent.Callable;

public final class ThreadedRunnableTask extends AbstractFutureDisposable implements Callable<Void>
{

    public ThreadedRunnableTask(Runnable runnable)
    {
        super(runnable);
    }

    @Override
    public Void call() throws Exception {
        runner = Thread.currentThread();
        try {
            runnable.run();
        } finally {
            lazySet(finishedTask);
            runner = null;
        }
        return null;
    }
}
