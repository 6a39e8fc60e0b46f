/*
 * Blocking observer built on a CountDownLatch of count one. blockingGet waits until onComplete
 * counts the latch down, then rethrows a stored error or returns the stored value. Disposal is
 * tracked in a volatile flag, so a dispose that arrives before onSubscribe still disposes the
 * upstream once it is supplied.
 */
package com.lorsatix;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.internal.util.BlockingHelper;

import io.reactivex.Scheduler;

import java.util.concurrent.CountDownLatch;
import io.reactivex.disposables.Disposable;

public abstract class BlockingSubscriber<T> extends CountDownLatch implements ReactiveObserver<T>, Disposable {
    T value;
    Throwable error;
    volatile boolean disposed;
    Disposable upstream;

    public BlockingSubscriber() {
        super(1);
    }

    public final T blockingGet() {
        if (getCount() != 0) {
            try {
                // Fails at once if blocking is not allowed on the current thread, before any wait
                // begins.
                BlockingHelper.verifyNonBlocking();
                await();
            } catch (InterruptedException ex) {
                dispose();
                throw Exceptions.propagate(ex);
            }
        }
        Throwable ex2 = error;
        if (ex2 != null) {
            throw Exceptions.propagate(ex2);
        }
        return value;
    }

    @Override
    public final void dispose() {
        disposed = true;
        Disposable s = upstream;
        if (s != null) {
            s.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }

    @Override
    public final void onComplete() {
        countDown();
    }

    @Override
    public final void onSubscribe(Disposable d) {
        upstream = d;
        if (disposed) {
            d.dispose();
        }
    }
}
