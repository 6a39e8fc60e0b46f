package com.lorsatix;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractSerialQueue<T> extends AtomicInteger implements ResultCallback9<T> {

    @Override
    public final boolean offer(T o) {
        // Offering is never supported; as a final method this cannot be overridden.
        throw new UnsupportedOperationException("Should not be called!");
    }
}
