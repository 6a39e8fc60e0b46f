/*
 * Predicate that pairs a Class with an inner predicate and decides test by passing both, plus the
 * tested object, to IntentSanitizer.Builder.p. The and, or and negate methods compose through
 * PredicateUtils.
 */
package com.lorsatix;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ClassFilterPredicate implements Predicate {
    public final Class type;
    public final Predicate predicate;
    public ClassFilterPredicate(Class cls, Predicate predicate) {
        this.type = cls;
        this.predicate = predicate;
    }

    @Override
    public Predicate and(Predicate other) {
        return PredicateUtils.and2(this, other);
    }

    @Override
    public Predicate negate() {
        return PredicateUtils.negate2(this);
    }

    @Override
    public Predicate or(Predicate other) {
        return PredicateUtils.or2(this, other);
    }

    @Override
    public final boolean test(Object o) {
        return IntentSanitizer.Builder.p(type, predicate, o);
    }
}
