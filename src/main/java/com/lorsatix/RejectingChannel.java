/*
 * Abstract DataContract2 base whose two offer overloads are final and always throw
 * UnsupportedOperationException, so no subclass can accept offered messages.
 */
package com.lorsatix;

/**
 * {@link DataContract2#offer(Object)} always throws an exception.
 */
public abstract class RejectingChannel<T> implements DataContract2<T> {
    @Override
    public final boolean offer(T message) {
        throw new UnsupportedOperationException("Should not be called");
    }

    @Override
    public final boolean offer(T v1, T v2) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
