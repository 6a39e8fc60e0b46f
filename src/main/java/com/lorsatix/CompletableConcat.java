/*
 * Runs one Completable source and subscribes to the second only after the first completes, then
 * passes the second's completion or error downstream. SwitchObserver watches the first source and
 * is also the Disposable handed downstream. When the first source completes, a ForwardObserver for
 * the second swaps its Disposable into that same reference, so one dispose call reaches whichever
 * source is running. An error from the first source ends the chain and the second is never
 * subscribed.
 */
package com.lorsatix;

import io.reactivex.CompletableObserver;
import io.reactivex.Observer;

import io.reactivex.CompletableSource;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class CompletableConcat extends io.reactivex.Completable {
    final CompletableSource other;
    final CompletableSource source;

    public CompletableConcat(CompletableSource subscribable, CompletableSource subscribable2) {
        this.source = subscribable;
        this.other = subscribable2;
    }

    @Override
    protected void subscribeActual(CompletableObserver completableObserver) {
        // Nothing runs until an observer subscribes, and each subscriber gets its own
        // SwitchObserver.
        this.source.subscribe(new SwitchObserver(completableObserver, this.other));
    }

    static final class ForwardObserver implements CompletableObserver {
        final CompletableObserver downstream;
        final AtomicReference<Disposable> upstream;

        public ForwardObserver(AtomicReference<Disposable> atomicReference, CompletableObserver completableObserver) {
            this.upstream = atomicReference;
            this.downstream = completableObserver;
        }

        public void onComplete() {
            this.downstream.onComplete();
        }

        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        public void onSubscribe(Disposable disposable) {
            // replace does not dispose the finished first source's Disposable. If the shared
            // reference was already disposed, it disposes the new one at once.
            DisposableHelper.replace(this.upstream, disposable);
        }
    }

    static final class SwitchObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable {
        final CompletableObserver downstream;
        final CompletableSource next;

        SwitchObserver(CompletableObserver completableObserver, CompletableSource subscribable) {
            this.downstream = completableObserver;
            this.next = subscribable;
        }

        public void dispose() {
            DisposableHelper.dispose(this);
        }

        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        public void onComplete() {
            // Passing this as the shared reference lets the second source's Disposable take the
            // first one's place.
            this.next.subscribe(new ForwardObserver(this, this.downstream));
        }

        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        public void onSubscribe(Disposable disposable) {
            // Only the first Disposable is accepted, so downstream hears onSubscribe once; setOnce
            // disposes any repeat.
            if (DisposableHelper.setOnce(this, disposable)) {
                this.downstream.onSubscribe(this);
            }
        }
    }
}
