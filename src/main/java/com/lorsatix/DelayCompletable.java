/*
 * Completable that relays its source's completion or error to the downstream observer after a
 * delay, run on a Scheduler2. DelayObserver is itself the AtomicReference to the current
 * Disposable: first the upstream subscription, then the scheduled task that replaces it, so
 * dispose cancels whichever is active. An error is held in a field until the scheduled run emits
 * it.
 */
package com.lorsatix;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class DelayCompletable extends io.reactivex.Completable {
    final CompletableSource source;
    final long delay;
    final TimeUnit unit;
    final Scheduler2 scheduler;
    final boolean delayError;

    public DelayCompletable(CompletableSource source, long delay, TimeUnit unit, Scheduler2 scheduler, boolean delayError) {
        this.source = source;
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(new DelayObserver(observer, delay, unit, scheduler, delayError));
    }
    
    static final class DelayObserver extends AtomicReference<Disposable> implements CompletableObserver, Runnable, Disposable {

        final CompletableObserver downstream;

        final long delay;
        
        final TimeUnit unit;
        
        final Scheduler2 scheduler;
        
        final boolean delayError;
        
        Throwable error;
        
        DelayObserver(CompletableObserver downstream, long delay,
                TimeUnit unit, Scheduler2 scheduler, boolean delayError) {
            super();
            this.downstream = downstream;
            this.delay = delay;
            this.unit = unit;
            this.scheduler = scheduler;
            this.delayError = delayError;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onComplete() {
            // replace swaps in the scheduled task without disposing the finished upstream; if this
            // observer was already disposed, the new task is disposed instead.
            DisposableHelper.replace(this, scheduler.scheduleDelayed(this, delay, unit));
        }

        @Override
        public void onError(Throwable e) {
            error = e;
            // Errors wait the full delay only when delayError is true; otherwise they are
            // scheduled with zero delay.
            DisposableHelper.replace(this, scheduler.scheduleDelayed(this, delayError ? delay : 0, unit));
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Only the first upstream Disposable is accepted; downstream then sees this observer
            // as its Disposable.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }
        
        @Override
        public void run() {
            Throwable ex = error;
            // Clears the stored error before signalling; a null error means completion.
            error = null;
            if (ex != null) {
                downstream.onError(ex);
            } else {
                downstream.onComplete();
            }
        }
    }

}
