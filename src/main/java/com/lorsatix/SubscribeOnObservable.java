/*
 * Subscribes to a SingleSource as a task run by a Scheduler2 and passes its success or error
 * straight to the observer. SubscribeOnObserver is the link: it is given to the downstream as its
 * Disposable and runs as the scheduled task. It also receives the upstream Disposable, holding it
 * in itself as an AtomicReference. Disposing it disposes both the upstream subscription and the
 * scheduled task.
 */
package com.lorsatix;

import io.reactivex.disposables.Disposable;

import io.reactivex.SingleSource;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnObservable<T> extends Single<T> {

    final SingleSource<? extends T> source;

    final Scheduler2 scheduler;

    public SubscribeOnObservable(SingleSource<? extends T> source, Scheduler2 scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(final SingleObserver<? super T> s) {
        final SubscribeOnObserver<T> parent = new SubscribeOnObserver<T>(s, source);

        // The downstream receives its Disposable before any work is scheduled, so it can dispose
        // before the upstream subscription starts.
        s.onSubscribe(parent);

        Disposable f = scheduler.scheduleDirect(parent);
        // Keeps the handle of the scheduled task so that dispose also disposes that task.
        parent.task.replace(f);
    }

    static final class SubscribeOnObserver<T>
    extends AtomicReference<Disposable>
    implements SingleObserver<T>, Disposable, Runnable {

        final SingleObserver<? super T> downstream;

        final AtomicDisposable task;

        final SingleSource<? extends T> upstream;


        SubscribeOnObserver(SingleObserver<? super T> downstream,
                SingleSource<? extends T> source) {
            this.downstream = downstream;
            this.upstream = source;
            this.task = new AtomicDisposable();
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
            task.dispose();
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce stores the upstream Disposable in this reference, which isDisposed and
            // dispose then read.
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onSuccess(T t) {
            downstream.onSuccess(t);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void run() {
            // Runs when the scheduler executes the task, so the subscription to upstream happens
            // in that task rather than in subscribeActual.
            upstream.subscribe(this);
        }

    }

}
