/*
 * Runs every Completable source yielded by an iterable, subscribing to each one as soon as the
 * iterator hands it over rather than waiting for the previous one to finish. All subscriptions
 * share one CompositeDisposable given to the downstream observer, one error collector and one
 * in-flight counter, and each source is wrapped in a MergeObserver that receives those three.
 * Iteration stops early on disposal, on an iterator failure or on a null source. Iterator failures
 * are collected rather than reported at once.
 */
package com.lorsatix;

import io.reactivex.CompletableSource;

import io.reactivex.CompletableObserver;
import io.reactivex.exceptions.Exceptions;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public final class CompletableConcatIterable extends io.reactivex.Completable {

    final Iterable<? extends CompletableSource> sources;

    public CompletableConcatIterable(Iterable<? extends CompletableSource> sources) {
        this.sources = sources;
    }

    @Override
    public void subscribeActual(CompletableObserver s) {
        final io.reactivex.disposables.CompositeDisposable set = new io.reactivex.disposables.CompositeDisposable();
        s.onSubscribe(set);

        Iterator<? extends CompletableSource> it;

        try {
            it = ObjectHelper.requireNonNull(sources.iterator(), "The source iterator returned is null");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            s.onError(e);
            return;
        }

        // Starts at 1 to stand for the loop itself, so the count stays above zero until the loop
        // gives up its own share at the end; each subscribed source adds one.
        final AtomicInteger wip = new AtomicInteger(1);
        final AtomicThrowable error = new AtomicThrowable();

        while (true) {
            // Disposal is checked before and after each iterator call, so a cancelled subscription
            // stops pulling from the iterator and returns without any terminal signal.
            if (set.isDisposed()) {
                return;
            }

            boolean b;

            try {
                b = it.hasNext();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                error.addError(e);
                break;
            }

            if (!b) {
                break;
            }

            if (set.isDisposed()) {
                return;
            }

            CompletableSource c;

            try {
                c = ObjectHelper.requireNonNull(it.next(), "The iterator returned a null CompletableSource");
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                error.addError(e);
                break;
            }

            if (set.isDisposed()) {
                return;
            }

            wip.getAndIncrement();

            c.subscribe(new CompletableMergeArray2.MergeObserver(s, set, error, wip));
        }

        // Releases the loop's own share; if no subscribed source is still counted, the terminal
        // event goes out here: the collected error if there is one, else completion. Example: an
        // empty iterable leaves wip at 1, so this drops it to 0 and completes at once.
        if (wip.decrementAndGet() == 0) {
            Throwable ex = error.terminate();
            if (ex == null) {
                s.onComplete();
            } else {
                s.onError(ex);
            }
        }
    }
}
