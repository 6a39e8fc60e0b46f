/*
 * String predicate whose test passes the string to IntentSanitizer.Builder.a and returns its
 * answer. and, or and negate build combined predicates through PredicateUtils, with this instance
 * as the first operand.
 */
package com.lorsatix;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class StringPredicate implements Predicate<String> {
    @Override public final boolean test(String object) {
        return IntentSanitizer.Builder.a(object);
    }

    @Override public Predicate and(Predicate other) {
        return PredicateUtils.and2(this, other);
    }

    @Override public Predicate negate() {
        return PredicateUtils.negate2(this);
    }

    @Override public Predicate or(Predicate other) {
        return PredicateUtils.or2(this, other);
    }
}
