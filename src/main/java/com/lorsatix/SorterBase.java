package com.lorsatix;

/**
 * Base of the orderings that are applied to a target: a target that can be sorted sorts itself by
 * the ordering, any other target is left as it is.
 */
public abstract class SorterBase {

    /** Applies this ordering to the given target. */
    public abstract void applyTo(Object sortable);
}
