/*
 * Base iterator whose remove always throws UnsupportedOperationException, and which subclasses
 * cannot override.
 */
package com.lorsatix;

import java.util.Iterator;

public abstract class UnmodifiableIterator<E> implements Iterator<E> {
    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    protected UnmodifiableIterator() {
    }
}
