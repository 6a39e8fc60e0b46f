/*
 * Predicate that casts each tested object to ComponentName and passes it to
 * IntentSanitizer.Builder.o, with and, or and negate built through PredicateUtils.
 */
package com.lorsatix;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentPredicate implements Predicate {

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
    public final boolean test(Object componentName) {
        // Any argument that is not a ComponentName throws ClassCastException here.
        return IntentSanitizer.Builder.o((ComponentName) componentName);
    }
}
