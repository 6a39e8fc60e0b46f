/*
 * Races a Completable source against a scheduled timeout, with a shared atomic flag deciding which
 * terminal event wins. If the source ends first, the timer is disposed and the source's result
 * forwarded. If the timer fires first, the source is cleared and either a TimeoutException is
 * signalled or the fallback source is subscribed and its result forwarded. Timer, source and
 * fallback disposables all sit in one composite given to downstream, so disposing that composite
 * cancels whatever is running.
 */
package com.lorsatix;

import io.reactivex.internal.util.ExceptionHelper;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

public final class TimeoutObservable extends io.reactivex.Completable {
    final CompletableSource source;
    final long timeout;
    final TimeUnit unit;
    final Scheduler2 scheduler;
    final CompletableSource fallback;

    public TimeoutObservable(CompletableSource source, long timeout, TimeUnit unit, Scheduler2 scheduler, CompletableSource fallback) {
        this.source = source;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        this.fallback = fallback;
    }

    @Override
    public void subscribeActual(CompletableObserver downstream) {
        io.reactivex.disposables.CompositeDisposable parent = new io.reactivex.disposables.CompositeDisposable();
        // Downstream gets the composite before any work starts, so its disposal also covers
        // disposables added later.
        downstream.onSubscribe(parent);

        final AtomicBoolean timeoutFired = new AtomicBoolean();

        Runnable onTimeout = new TimeoutTask(timeoutFired, parent, downstream);

        // The timer starts before the source is subscribed, so a tiny timeout can win immediately.
        Disposable timer = scheduler.scheduleDelayed(onTimeout, timeout, unit);

        parent.add(timer);

        source.subscribe(new TimeoutObserver(parent, timeoutFired, downstream));
    }

    static final class TimeoutObserver implements CompletableObserver {
        private final AtomicBoolean timeoutFired;
        private final CompletableObserver downstream;
        private final io.reactivex.disposables.CompositeDisposable timer;

        TimeoutObserver(io.reactivex.disposables.CompositeDisposable timer, AtomicBoolean timeoutFired, CompletableObserver downstream) {
            this.timer = timer;
            this.timeoutFired = timeoutFired;
            this.downstream = downstream;
        }

        @Override
        public void onComplete() {
            // Only the first of source completion, source error or timeout passes this check, and
            // later source signals are dropped.
            if (timeoutFired.compareAndSet(false, true)) {
                timer.dispose();
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (timeoutFired.compareAndSet(false, true)) {
                timer.dispose();
                downstream.onError(e);
            } else {
                // An error that loses the race goes to the global RxJava error handler instead of
                // being discarded silently.
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            timer.add(d);
        }
    }

    final class TimeoutTask implements Runnable {
        private final AtomicBoolean timeoutFired;
        final io.reactivex.disposables.CompositeDisposable timer;
        final CompletableObserver downstream;

        TimeoutTask(AtomicBoolean timeoutFired, io.reactivex.disposables.CompositeDisposable timer, CompletableObserver downstream) {
            this.timeoutFired = timeoutFired;
            this.timer = timer;
            this.downstream = downstream;
        }

        @Override
        public void run() {
            if (timeoutFired.compareAndSet(false, true)) {

                // clear disposes the timer and the source subscription but keeps the composite
                // open, so the fallback's subscription can still be added to it.
                timer.clear();

                if (fallback == null) {
                    downstream.onError(new TimeoutException(ExceptionHelper.timeoutMessage(timeout, unit)));
                } else {
                    fallback.subscribe(new FallbackObserver());
                }
            }
        }

        /**
         * Forwards the fallback's result without checking the flag, because the flag is already
         * set and the source can no longer reach downstream.
         */
        final class FallbackObserver implements CompletableObserver {
            @Override
            public void onComplete() {
                timer.dispose();
                downstream.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                timer.dispose();
                downstream.onError(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                timer.add(d);
            }
        }
    }
}
