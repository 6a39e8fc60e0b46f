/*
 * Flowable that never emits items. Each subscription calls the supplier for a fresh Throwable and
 * delivers it through EmptySubscription.error, which gives the subscriber an empty subscription
 * and then onError.
 */
package com.lorsatix;

import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.Flowable;

import io.reactivex.exceptions.Exceptions;
import org.reactivestreams.Subscriber;

import java.util.concurrent.Callable;

public final class ThrowingFlowable<T> extends Flowable<T> {

    final Callable<? extends Throwable> throwableSupplier;

    public ThrowingFlowable(Callable<? extends Throwable> throwableSupplier) {
        this.throwableSupplier = throwableSupplier;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> observer) {
        Throwable error;

        try {
            error = ObjectHelper.requireNonNull(throwableSupplier.call(),
                    "Callable returned null throwable. " +
                    "Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable t) {
            // If the supplier throws, that throwable becomes the delivered error instead, once
            // Exceptions.throwIfFatal has rethrown any fatal error.
            error = t;
            Exceptions.throwIfFatal(t);
        }

        EmptySubscription.error(error, observer);
    }
}
