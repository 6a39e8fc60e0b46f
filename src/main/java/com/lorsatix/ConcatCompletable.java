/*
 * Subscribes to an array of Completable sources one after another, starting each only after the
 * previous one completes, and completes downstream after the last. The first error goes straight
 * to downstream and ends the chain, because onError never calls drain again.
 */
package com.lorsatix;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.disposables.Disposable;

public final class ConcatCompletable extends io.reactivex.Completable {
    final CompletableSource[] sources;

    public ConcatCompletable(CompletableSource[] sources) {
        this.sources = sources;
    }

    @Override
    public void subscribeActual(final CompletableObserver s) {

        ConcatObserver parent = new ConcatObserver(s, sources);
        s.onSubscribe(parent.sd);
        parent.drain();
    }

    static final class ConcatObserver
            extends AtomicInteger implements CompletableObserver {
        final CompletableObserver downstream;
        final CompletableSource[] sources;

        int index;
        final AtomicDisposable sd;

        ConcatObserver(CompletableObserver actual, CompletableSource[] sources) {
            this.downstream = actual;
            this.sources = sources;
            this.sd = new AtomicDisposable();
        }

        /**
         * The inherited AtomicInteger counts pending drain requests, and only the call that raises
         * it from 0 runs the loop. A completion that arrives during subscribe only bumps the
         * count, so sources that complete synchronously are handled by looping rather than
         * recursion.
         */
        void drain() {
            if (sd.isDisposed()) {
                return;
            }

            if (getAndIncrement() != 0) {
                return;
            }

            CompletableSource[] a = sources;
            do {
                if (sd.isDisposed()) {
                    return;
                }

                int idx = index;
                index = idx + 1;
                // With an empty array idx is 0, which equals the length, so downstream completes
                // at once; after the last source, the next pass completes it.
                if (idx == a.length) {
                    downstream.onComplete();
                    return;
                }

                a[idx].subscribe(this);

            } while (decrementAndGet() != 0);
        }

        @Override
        public void onSubscribe(Disposable d) {
            sd.replace(d);
        }

        @Override
        public void onComplete() {
            drain();
        }


        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }
    }

}
