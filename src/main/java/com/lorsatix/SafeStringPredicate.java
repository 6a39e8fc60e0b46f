/*
 * Predicate over strings: test casts its argument to String, so other types throw
 * ClassCastException, and returns the result of IntentSanitizer.Builder.h. The and, or and negate
 * methods defer to PredicateDefaults.
 */
package com.lorsatix;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class SafeStringPredicate implements Predicate {
    @Override
    public Predicate and(Predicate predicate) {
        return PredicateDefaults.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateDefaults.or(this, predicate);
    }

    @Override
    public final boolean test(Object value) {
        return IntentSanitizer.Builder.h((String) value);
    }
}
