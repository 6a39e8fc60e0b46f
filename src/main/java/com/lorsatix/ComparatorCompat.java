/*
 * Abstract comparator base with a factory that adapts any plain Comparator and a method that
 * derives an ordering over another type from a transform plus this comparator.
 */
package com.lorsatix;

import java.util.Comparator;

public abstract class ComparatorCompat<T> implements Comparator<T> {

    public static <C> ComparatorCompat<C> from(Comparator<C> comparator) {
        // An existing instance comes back as is, so no wrapper is stacked on a wrapper.
        if (comparator instanceof ComparatorCompat) {
            return (ComparatorCompat) comparator;
        }
        return new SerializableComparatorWrapper<>(comparator);
    }

    public <F> ComparatorCompat<F> onResultOf(Transformer5<F, ? extends T> function) {
        return new FunctionOrdering<>(function, this);
    }

    protected ComparatorCompat() {
    }

    @Override
    public abstract int compare(T left, T right);
}
