/*
 * Adapts an iterator of any items to an iterator of Hamcrest SelfDescribing values by wrapping
 * each item from next in a new SelfDescribingItem. hasNext and remove pass straight to the source
 * iterator.
 */
package com.lorsatix;

import java.util.Iterator;

import org.hamcrest.SelfDescribing;

public class WrappingIterator<T> implements Iterator<SelfDescribing> {

    private Iterator<T> delegate;

    public WrappingIterator(Iterator<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public SelfDescribing next() {
        // A new wrapper is made on every call. Exceptions from the source's next, such as
        // NoSuchElementException, pass through unchanged.
        return new SelfDescribingItem<T>(delegate.next());
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public void remove() {
        delegate.remove();
    }
}
