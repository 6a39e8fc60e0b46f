/*
 * Completes or fails with whichever source terminates first, and cancels the rest. Sources come
 * from the array when one is given; otherwise they are copied out of the iterable into a growing
 * buffer. All inner observers share one AtomicBoolean, which lets only the first terminal event
 * through. They also share one CompositeDisposable, which holds every upstream and is handed
 * downstream too. The set reaches the observer before any source is subscribed, so a synchronous
 * winner or a downstream dispose can stop the loop.
 */
package com.lorsatix;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.exceptions.Exceptions;

import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

public final class CompletableAmb extends io.reactivex.Completable {

    private final CompletableSource[] sources;
    private final Iterable<? extends CompletableSource> sourceIterable;

    public CompletableAmb(CompletableSource[] sources, Iterable<? extends CompletableSource> sourceIterable) {
        this.sources = sources;
        this.sourceIterable = sourceIterable;
    }

    @Override
    public void subscribeActual(final CompletableObserver observer) {
        CompletableSource[] sources = this.sources;
        int count = 0;

        if (sources == null) {
            sources = new CompletableSource[8];
            try {
                for (CompletableSource element : sourceIterable) {

                    if (element == null) {
                        EmptyDisposable.error(new NullPointerException("One of the sources is null"), observer);
                        return;
                    }

                    // Grows the buffer by a quarter when it is full: 8 slots become 10, then 12,
                    // then 15.
                    if (count == sources.length) {
                        CompletableSource[] b = new CompletableSource[count + (count >> 2)];
                        System.arraycopy(sources, 0, b, 0, count);
                        sources = b;
                    }

                    sources[count++] = element;
                }
            } catch (Throwable e) {
                // Fatal errors are rethrown; any other failure while iterating is reported to the
                // observer through EmptyDisposable.error.
                Exceptions.throwIfFatal(e);
                EmptyDisposable.error(e, observer);
                return;
            }
        } else {
            count = sources.length;
        }

        final io.reactivex.disposables.CompositeDisposable set = new io.reactivex.disposables.CompositeDisposable();
        observer.onSubscribe(set);

        final AtomicBoolean once = new AtomicBoolean();

        for (int i = 0; i < count; i++) {
            CompletableSource s = sources[i];

            // Stops subscribing once a source has already won or the downstream has disposed the
            // set.
            if (set.isDisposed()) {
                return;
            }

            if (s == null) {
                NullPointerException npe = new NullPointerException("One of the sources is null");
                // A null array entry is an error only if no source has finished yet; otherwise it
                // goes to RxJavaPlugins.
                if (once.compareAndSet(false, true)) {
                    set.dispose();
                    observer.onError(npe);
                } else {
                    RxJavaPlugins.onError(npe);
                }
                return;
            }

            s.subscribe(new AmbInnerObserver(once, set, observer));
        }

        // With no sources nothing can win, so the observer completes at once.
        if (count == 0) {
            observer.onComplete();
        }
    }

    static final class AmbInnerObserver implements CompletableObserver {

        final AtomicBoolean once;
        final io.reactivex.disposables.CompositeDisposable winnerSet;
        final CompletableObserver downstream;
        Disposable upstream;

        AmbInnerObserver(AtomicBoolean once, io.reactivex.disposables.CompositeDisposable winnerSet, CompletableObserver downstream) {
            this.once = once;
            this.winnerSet = winnerSet;
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable upstream) {
            this.upstream = upstream;
            winnerSet.add(upstream);
        }

        @Override
        public void onError(Throwable e) {
            // The first terminal event removes its own upstream, disposes the set to cancel every
            // other source, then reaches downstream; later errors go to the global handler.
            if (once.compareAndSet(false, true)) {
                winnerSet.remove(upstream);
                winnerSet.dispose();
                downstream.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onComplete() {
            // Later completions are dropped silently, unlike late errors.
            if (once.compareAndSet(false, true)) {
                winnerSet.remove(upstream);
                winnerSet.dispose();
                downstream.onComplete();
            }
        }
    }
}
