package com.lorsatix;

import androidx.core.util.Predicate;

/**
 * Holds when the input is null (what PredicateUtils.isEqualTo(null) gives).
 */
public final class NullPredicate implements Predicate {

    @Override
    public final boolean test(Object t) {
        return PredicateUtils.isNull(t);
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
