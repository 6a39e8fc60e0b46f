/*
 * Shares one subscription to a CompletableSource among many observers: the first subscriber
 * connects to the source, and its completion or error is relayed to every observer registered at
 * that moment. Observers sit in a copy-on-write array swapped by compareAndSet. After the terminal
 * swap to TERMINATED_SUBSCRIBERS, later subscribers get the stored error, or completion, at once.
 */
package com.lorsatix;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

import io.reactivex.Completable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;

public final class PublishObservable
extends Completable
implements CompletableObserver {
    final CompletableSource source;
    final AtomicReference<PublishDisposable[]> subscribers;
    final AtomicBoolean connected;
    Throwable error;
    /**
     * Both markers are empty arrays told apart by identity: addSubscriber checks ==
     * TERMINATED_SUBSCRIBERS, while removeSubscriber's length check returns for either, so a
     * dispose after termination never swaps TERMINATED back to EMPTY.
     */
    static final PublishDisposable[] EMPTY_SUBSCRIBERS = new PublishDisposable[0];
    static final PublishDisposable[] TERMINATED_SUBSCRIBERS = new PublishDisposable[0];

    public PublishObservable(CompletableSource subscribable) {
        this.source = subscribable;
        this.subscribers = new AtomicReference<PublishDisposable[]>(EMPTY_SUBSCRIBERS);
        this.connected = new AtomicBoolean();
    }

    boolean addSubscriber(PublishDisposable publishDisposable) {
        PublishDisposable[] current;
        PublishDisposable[] updated;
        // Retries until the copy with the new entry replaces the exact array it was built from; a
        // concurrent change makes compareAndSet fail and the loop rebuilds.
        do {
            if ((current = this.subscribers.get()) == TERMINATED_SUBSCRIBERS) {
                return false;
            }
            int n = current.length;
            updated = new PublishDisposable[n + 1];
            System.arraycopy(current, 0, updated, 0, n);
            updated[n] = publishDisposable;
        } while (!this.subscribers.compareAndSet(current, updated));
        return true;
    }

    void removeSubscriber(PublishDisposable publishDisposable) {
        PublishDisposable[] current;
        PublishDisposable[] updated;
        do {
            int n;
            int n2;
            if ((n2 = (current = this.subscribers.get()).length) == 0) {
                return;
            }
            n = -1;
            // Removal matches by identity: removing index 1 from [a, b, c] copies a, then c,
            // giving [a, c], and an absent entry returns without a write.
            for (int i = 0; i < n2; ++i) {
                if (current[i] != publishDisposable) continue;
                n = i;
                break;
            }
            if (n < 0) {
                return;
            }
            if (n2 == 1) {
                updated = EMPTY_SUBSCRIBERS;
            } else {
                updated = new PublishDisposable[n2 - 1];
                System.arraycopy(current, 0, updated, 0, n);
                System.arraycopy(current, n + 1, updated, n, n2 - n - 1);
            }
        } while (!this.subscribers.compareAndSet(current, updated));
    }

    @Override
    public void onError(Throwable throwable) {
        // The error is written before the swap, so a subscriber that sees the terminated array
        // through the atomic read also sees this error.
        this.error = throwable;
        for (PublishDisposable publishDisposable : this.subscribers.getAndSet(TERMINATED_SUBSCRIBERS)) {
            // Entries already disposed are skipped.
            if (publishDisposable.get()) continue;
            publishDisposable.observer.onError(throwable);
        }
    }

    @Override
    public void onComplete() {
        for (PublishDisposable publishDisposable : this.subscribers.getAndSet(TERMINATED_SUBSCRIBERS)) {
            if (publishDisposable.get()) continue;
            publishDisposable.observer.onComplete();
        }
    }

    @Override
    protected void subscribeActual(CompletableObserver completionObserver) {
        PublishDisposable publishDisposable = new PublishDisposable(completionObserver);
        // onSubscribe runs before registration so the observer can dispose at once; that dispose
        // finds nothing to remove, hence the isDisposed check after adding.
        completionObserver.onSubscribe(publishDisposable);
        if (this.addSubscriber(publishDisposable)) {
            if (publishDisposable.isDisposed()) {
                this.removeSubscriber(publishDisposable);
            }
            // Only the first subscriber connects, so the source is subscribed once even if that
            // subscriber has already disposed.
            if (this.connected.compareAndSet(false, true)) {
                this.source.subscribe(this);
            }
        } else {
            Throwable error = this.error;
            if (error != null) {
                completionObserver.onError(error);
            } else {
                completionObserver.onComplete();
            }
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    final class PublishDisposable
    extends AtomicBoolean
    implements Disposable {
        final CompletableObserver observer;

        PublishDisposable(CompletableObserver completionObserver) {
            this.observer = completionObserver;
        }

        /**
         * The flag's compareAndSet lets removal run only on the first dispose call.
         */
        @Override
        public void dispose() {
            if (this.compareAndSet(false, true)) {
                PublishObservable.this.removeSubscriber(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return this.get();
        }
    }
}
