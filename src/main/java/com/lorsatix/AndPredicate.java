package com.lorsatix;

import androidx.core.util.Predicate;

/**
 * Holds when both predicates hold for the input; the second is tested only when the first holds.
 */
public final class AndPredicate implements Predicate {

    public final Predicate first;
    public final Predicate second;

    public AndPredicate(Predicate first, Predicate second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean test(Object t) {
        return PredicateUtils.testAnd(this.first, this.second, t);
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
