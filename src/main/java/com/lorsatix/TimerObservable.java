/*
 * RxJava Observable that schedules one task per subscriber on Scheduler2 after delay in unit, then
 * emits 0L and completes. TimerObserver serves as both the subscriber's Disposable and the
 * scheduled Runnable; its AtomicReference slot holds the scheduled task's Disposable, so disposing
 * the subscription cancels a pending task.
 */
package com.lorsatix;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class TimerObservable extends Observable<Long> {
    final Scheduler2 scheduler;
    final long delay;
    final TimeUnit unit;

    public TimerObservable(long delay, TimeUnit unit, Scheduler2 scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer<? super Long> observer) {
        TimerObserver listener = new TimerObserver(observer);
        // onSubscribe comes before scheduling so the subscriber can dispose first; setResource
        // then disposes the new task instead of storing it.
        observer.onSubscribe(listener);
        Disposable d = scheduler.scheduleDelayed(listener, delay, unit);
        listener.setResource(d);
    }

    static final class TimerObserver extends AtomicReference<Disposable> implements Disposable, Runnable {

        final Observer<? super Long> downstream;

        TimerObserver(Observer<? super Long> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }

        @Override
        public void run() {
            if (!isDisposed()) {
                downstream.onNext(0L);
                // With EmptyDisposable in the slot, a dispose during onComplete does not dispose
                // the running task, and a late setResource finds the slot taken and leaves it.
                lazySet(EmptyDisposable.INSTANCE);
                downstream.onComplete();
            }
        }

        public void setResource(Disposable d) {
            DisposableHelper.trySet(this, d);
        }
    }
}
