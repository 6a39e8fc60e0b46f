package com.lorsatix;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;

/**
 * A disposable that runs its runnable once, on the first dispose (see
 * {@link Disposables#fromRunnable}).
 */
final class RunnableDisposable extends AtomicReference<Runnable> implements Disposable {

    RunnableDisposable(Runnable run) {
        super(run);
    }

    @Override
    public void dispose() {
        Runnable run = getAndSet(null);
        if (run != null) {
            run.run();
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }
}
