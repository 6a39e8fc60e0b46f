/*
 * RxJava operator that passes every signal from its source through unchanged but hands the
 * upstream disposal to the given scheduler. subscribeActual wraps each downstream observer in an
 * UnsubscribeOnObserver. That observer gives itself to downstream in place of the upstream
 * Disposable, so every downstream dispose goes through the scheduler. The observer's AtomicBoolean
 * value is the disposed flag that the signal methods and dispose share.
 */
package com.lorsatix;

import io.reactivex.ObservableSource;

import io.reactivex.Observer;

import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class ObservableUnsubscribeOn<T> extends SourceWrapper<T, T> {
    final Scheduler2 scheduler;

    public ObservableUnsubscribeOn(ObservableSource<T> source, Scheduler2 scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new UnsubscribeOnObserver(observer, this.scheduler));
    }

    /**
     * As an AtomicBoolean, the observer is its own disposed flag: false while active, true once
     * dispose has been called.
     */
    static final class UnsubscribeOnObserver<T> extends AtomicBoolean implements Observer<T>, Disposable {
        Disposable upstream;
        final Observer<? super T> downstream;
        final Scheduler2 scheduler;

        UnsubscribeOnObserver(Observer<? super T> downstream, Scheduler2 scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override // com.lorsatix.Observer
        public void onSubscribe(Disposable d) {
            // validate rejects a second onSubscribe when upstream is already set, so downstream is
            // subscribed at most once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override // com.lorsatix.Observer
        public void onNext(T t) {
            if (!get()) {
                this.downstream.onNext(t);
            }
        }

        @Override // com.lorsatix.Observer
        public void onError(Throwable t) {
            // After disposal, errors go to the global RxJavaPlugins handler instead of downstream,
            // so they are not dropped.
            if (get()) {
                RxJavaPlugins.onError(t);
            } else {
                this.downstream.onError(t);
            }
        }

        @Override // com.lorsatix.Observer
        public void onComplete() {
            if (!get()) {
                this.downstream.onComplete();
            }
        }

        @Override // com.lorsatix.Disposable
        public void dispose() {
            // compareAndSet lets only the first dispose call through, so the DisposeTask is
            // scheduled once even when several threads dispose concurrently.
            if (compareAndSet(false, true)) {
                this.scheduler.scheduleDirect(new DisposeTask());
            }
        }

        @Override // com.lorsatix.Disposable
        public boolean isDisposed() {
            return get();
        }

        final class DisposeTask implements Runnable {
            DisposeTask() {
            }

            @Override // java.lang.Runnable
            public void run() {
                UnsubscribeOnObserver.this.upstream.dispose();
            }
        }
    }
}
