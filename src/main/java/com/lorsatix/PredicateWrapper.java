/*
 * Predicate that wraps another and routes test, and, or and negate through PredicateUtils. It
 * passes itself to the combinators, so a combined predicate calls this test rather than the
 * wrapped one directly.
 */
package com.lorsatix;

import androidx.core.util.Predicate;

public final class PredicateWrapper implements Predicate {
    public final Predicate predicate;

    public PredicateWrapper(Predicate predicate) {
        this.predicate = predicate;
    }

    @Override
    public final boolean test(Object o) {
        return PredicateUtils.testNot(predicate, o);
    }

    public Predicate and(Predicate other) {
        return PredicateUtils.and2(this, other);
    }

    public Predicate negate() {
        return PredicateUtils.negate2(this);
    }

    public Predicate or(Predicate other) {
        return PredicateUtils.or2(this, other);
    }
}
