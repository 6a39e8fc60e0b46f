/*
 * Tests an object by casting it to ComponentName and passing it to IntentSanitizer.Builder.d; and,
 * or and negate delegate to PredicateDefaults so this test can be combined with others.
 */
package com.lorsatix;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentNamePredicate implements Predicate {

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
    public final boolean test(Object o) {
        // A non-null argument that is not a ComponentName makes the cast throw ClassCastException
        // before d runs.
        return IntentSanitizer.Builder.d((ComponentName) o);
    }
}
