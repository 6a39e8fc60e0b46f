/*
 * Declares an abstract AtomicInteger-based counter whose two offer methods are final and always
 * throw UnsupportedOperationException.
 */
package com.lorsatix;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractUnofferableCounter<T> extends AtomicInteger implements DataContract2<T> {

    @Override
    public final boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called");
    }

    @Override
    public final boolean offer(T v1, T v2) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
