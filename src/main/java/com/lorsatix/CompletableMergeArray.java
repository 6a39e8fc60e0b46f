/*
 * Completable that subscribes to every source in an array at once and completes when all of them
 * complete, or fails on the first error. One shared observer, an AtomicInteger counter, receives
 * every source's events and collects their disposables in the CompositeDisposable handed
 * downstream. A shared flag lets only one terminal signal through.
 */
package com.lorsatix;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

public final class CompletableMergeArray extends io.reactivex.Completable {

    final CompletableSource[] sources;

    public CompletableMergeArray(CompletableSource[] sources) {
        this.sources = sources;
    }

    @Override
    public void subscribeActual(final CompletableObserver s) {
        final io.reactivex.disposables.CompositeDisposable set = new io.reactivex.disposables.CompositeDisposable();

        final AtomicBoolean once = new AtomicBoolean();
        // The counter starts at sources.length + 1. The extra unit is released by the onComplete
        // after the loop, so completion cannot fire while sources are still being subscribed. With
        // 2 sources it starts at 3; two completions leave 1, and the call after the loop reaches
        // 0. An empty array completes at once.
        CompletableMergeArrayObserver shared = new CompletableMergeArrayObserver(s, once, set, sources.length + 1);
        s.onSubscribe(set);

        for (CompletableSource c : sources) {
            // Stops subscribing once an error or a downstream disposal has disposed the set.
            if (set.isDisposed()) {
                return;
            }
            if (c == null) {
                set.dispose();
                NullPointerException e = new NullPointerException("A completable source is null");
                shared.onError(e);
                return;
            }

            c.subscribe(shared);
        }

        shared.onComplete();
    }

    static final class CompletableMergeArrayObserver extends AtomicInteger implements CompletableObserver {

        final io.reactivex.disposables.CompositeDisposable set;

        final CompletableObserver downstream;

        final AtomicBoolean once;

        CompletableMergeArrayObserver(CompletableObserver s, AtomicBoolean once, io.reactivex.disposables.CompositeDisposable set, int n) {
            this.downstream = s;
            this.once = once;
            this.set = set;
            this.lazySet(n);
        }

        @Override
        public void onError(Throwable e) {
            set.dispose();
            if (once.compareAndSet(false, true)) {
                downstream.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onComplete() {
            if (decrementAndGet() == 0) {
                if (once.compareAndSet(false, true)) {
                    downstream.onComplete();
                }
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            set.add(d);
        }
    }

}
