/*
 * Predicate whose test delegates to IntentSanitizer.Builder.l; and, or and negate build combined
 * predicates through PredicateUtils, with this instance as one operand.
 */
package com.lorsatix;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class SanitizerPredicate implements Predicate {

    @Override
    public Predicate and(Predicate predicate) {
        return PredicateUtils.and2(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateUtils.negate2(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateUtils.or2(this, predicate);
    }

    @Override
    public final boolean test(Object o) {
        return IntentSanitizer.Builder.l(o);
    }
}
