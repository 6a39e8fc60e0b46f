/*
 * Gives queue-style subscriptions an AtomicInteger base for their state and makes both offer
 * overloads final, so subclasses can never accept items pushed in through offer.
 */
package com.lorsatix;

import io.reactivex.internal.fuseable.QueueSubscription;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractSerialQueue<T> extends AtomicInteger implements QueueSubscription<T> {

    /**
     * Throws UnsupportedOperationException for every call, and so does the two-item overload
     * below.
     */
    @Override
    public final boolean offer(T o) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean offer(T v1, T v2) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
