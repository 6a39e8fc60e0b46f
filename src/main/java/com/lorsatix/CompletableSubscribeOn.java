/*
 * Completable that subscribes to its source on the given scheduler. The downstream observer gets
 * the parent as its Disposable at once, and the source subscription happens later, when the
 * scheduler runs parent.run(). The parent holds two disposables, the upstream one set by
 * onSubscribe and the scheduled task, and dispose cancels both. Completion and errors pass
 * straight through to downstream.
 */
package com.lorsatix;

import io.reactivex.CompletableSource;

import io.reactivex.CompletableObserver;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class CompletableSubscribeOn extends io.reactivex.Completable {

    final CompletableSource source;
    final Scheduler2 scheduler;

    public CompletableSubscribeOn(CompletableSource source, Scheduler2 scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(final CompletableObserver observer) {
        final SubscribeOnObserver parent = new SubscribeOnObserver(observer, source);
        observer.onSubscribe(parent);

        Disposable f = scheduler.scheduleDirect(parent);

        parent.task.replace(f);
    }

    static final class SubscribeOnObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable, Runnable {

        final CompletableObserver downstream;

        final AtomicDisposable task;

        final CompletableSource source;

        SubscribeOnObserver(CompletableObserver downstream, CompletableSource source) {
            this.downstream = downstream;
            this.source = source;
            this.task = new AtomicDisposable();
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
            task.dispose();
        }

        @Override
        public boolean isDisposed() {
            // Reflects only the upstream slot, not the scheduled task.
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce disposes an incoming Disposable if this slot was already disposed, and
            // reports an error if the slot is set twice.
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void run() {
            source.subscribe(this);
        }
    }
}
