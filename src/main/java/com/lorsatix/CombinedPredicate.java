/*
 * Holds two predicates and answers test by passing both, with the tested value, to
 * PredicateUtils.testOr. The or, negate and and methods wrap this instance through the matching
 * PredicateUtils helpers.
 */
package com.lorsatix;

import androidx.core.util.Predicate;

/**
 *
 * This class package contains combined predicate.
 */
public final class CombinedPredicate implements Predicate {

    /**
     * Both fields are public and final, set once in the constructor without a null check.
     */
    public final Predicate first;
    public final Predicate second;

    /**
     * This method contains combined predicate.
     */
    public CombinedPredicate(Predicate first, Predicate second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean test(Object t) {
        return PredicateUtils.testOr(this.first, this.second, t);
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
