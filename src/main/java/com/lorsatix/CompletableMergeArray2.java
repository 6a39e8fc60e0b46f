/*
 * Subscribes to every source at once and signals the downstream observer a single time, after all
 * of them have terminated. Errors, including one for each null source, are gathered in a shared
 * AtomicThrowable instead of ending the merge early. They are then reported through onError, and
 * with no errors onComplete is sent. A shared counter decides who sends that signal.
 */
package com.lorsatix;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

public final class CompletableMergeArray2 extends Completable {

    final CompletableSource[] sources;

    public CompletableMergeArray2(CompletableSource[] sources) {
        this.sources = sources;
    }

    @Override
    public void subscribeActual(final CompletableObserver s) {
        final io.reactivex.disposables.CompositeDisposable set = new io.reactivex.disposables.CompositeDisposable();

        // Holds one count per source plus one for this method, so no terminal signal fires while
        // sources are still being subscribed. With two sources it starts at 3.
        final AtomicInteger wip = new AtomicInteger(sources.length + 1);

        final AtomicThrowable error = new AtomicThrowable();

        // The composite is handed downstream before any subscription, so disposing it stops the
        // loop below and cancels the sources already added.
        s.onSubscribe(set);

        for (CompletableSource c : sources) {
            if (set.isDisposed()) {
                return;
            }

            // A null source counts as finished with an error, which keeps the counter balanced.
            if (c == null) {
                error.addError(new NullPointerException("A completable source is null"));
                wip.decrementAndGet();
                continue;
            }

            c.subscribe(new MergeObserver(s, set, error, wip));
        }

        // Drops this method's own count. If every source already terminated synchronously, the
        // signal is sent here.
        if (wip.decrementAndGet() == 0) {
            Throwable ex = error.terminate();
            if (ex == null) {
                s.onComplete();
            } else {
                s.onError(ex);
            }
        }
    }

    static final class MergeObserver implements CompletableObserver {
        final CompletableObserver downstream;

        final io.reactivex.disposables.CompositeDisposable disposable;

        final AtomicThrowable errors;

        final AtomicInteger remaining;

        MergeObserver(CompletableObserver s, io.reactivex.disposables.CompositeDisposable set,
                      AtomicThrowable error, AtomicInteger wip) {
            this.downstream = s;
            this.disposable = set;
            this.errors = error;
            this.remaining = wip;
        }

        void tryComplete() {
            if (remaining.decrementAndGet() == 0) {
                Throwable ex = errors.terminate();
                if (ex == null) {
                    downstream.onComplete();
                } else {
                    downstream.onError(ex);
                }
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            disposable.add(d);
        }

        @Override
        public void onError(Throwable e) {
            // When the holder rejects the error, it goes to RxJavaPlugins instead and this source
            // does not count down.
            if (errors.addError(e)) {
                tryComplete();
            } else {
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onComplete() {
            tryComplete();
        }
    }
}
