/*
 * Holds at most one Future as a disposable handle, with two shared sentinel tasks marking the
 * finished and disposed states. replaceFuture attaches a future by compare-and-set, and dispose
 * swaps in the disposed sentinel and cancels whatever future it displaced. Once either sentinel is
 * in place, a later future is ignored after finishing or cancelled after disposal.
 */
package com.lorsatix;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;

/**
 * An atomic AbstractFutureDisposable that can hold onto a single future or indicate
 * completion.
 */
abstract class AbstractFutureDisposable extends AtomicReference<Future<?>> implements Disposable {

    protected final Runnable runnable;
    protected Thread runner;

    AbstractFutureDisposable(Runnable runnable) {
        this.runnable = runnable;
    }

    @SuppressWarnings("unchecked")
    public final void replaceFuture(Future<?> f) {
        // Retries because another thread may change the reference between get() and compareAndSet;
        // a plain future that gets replaced here is not cancelled.
        for(;;) {
            Future<?> current = get();

            if (current == AbstractFutureDisposable.finishedTask) {
                return;
            }
            if (current == disposedTask) {
                // A future arriving after disposal is cancelled at once, with interruption allowed
                // only when the caller is not the runner thread.
                f.cancel(runner != Thread.currentThread());
                return;
            }

            if (compareAndSet(current, (Future<Void>)f)) {
                return;
            }
        }
    }

    @Override
    public final void dispose() {
        Future<?> f = get();
        if (f != finishedTask) {
            // Only one disposer can win this compareAndSet, so the previous future is cancelled at
            // most once; a null reference means nothing was attached yet.
            if (f != disposedTask && compareAndSet(f, disposedTask) && f != null) {
                f.cancel(runner != Thread.currentThread());
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        Future<?> current = get();
        return current == finishedTask || current == disposedTask;
    }

    protected static final FutureTask<Void> finishedTask
            = new FutureTask<Void>(io.reactivex.internal.functions.Functions.EMPTY_RUNNABLE, null);
    protected static final FutureTask<Void> disposedTask
            = new FutureTask<Void>(io.reactivex.internal.functions.Functions.EMPTY_RUNNABLE, null);

    /** The name the schedulers call: attaches the future as replaceFuture does. */
    public final void setFuture(Future<?> future) {
        replaceFuture(future);
    }
}
