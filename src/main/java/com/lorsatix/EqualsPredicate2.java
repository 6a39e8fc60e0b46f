package com.lorsatix;

import androidx.core.util.Predicate;

/**
 * Holds when the input equals the given non-null object (by the object's equals).
 */
public final class EqualsPredicate2 implements Predicate {

    public final Object value;

    public EqualsPredicate2(Object value) {
        this.value = value;
    }

    @Override
    public final boolean test(Object t) {
        return PredicateUtils.objectsEqual(this.value, t);
    }

    public Predicate or(Predicate other) {
        return PredicateUtils.or2(this, other);
    }

    public Predicate negate() {
        return PredicateUtils.negate2(this);
    }

    public Predicate and(Predicate other) {
        return PredicateUtils.and2(this, other);
    }
}
