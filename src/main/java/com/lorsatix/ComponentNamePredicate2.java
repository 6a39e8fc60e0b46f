/*
 * Predicate over ComponentName that keeps a fixed component name string and passes it, with each
 * tested value, to IntentSanitizer.Builder.m. The and, negate and or methods are built from
 * PredicateUtils combinators rather than the interface defaults.
 */
package com.lorsatix;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentNamePredicate2 implements Predicate<ComponentName> {
    public final String componentName;
    public ComponentNamePredicate2(String componentName) {
        this.componentName = componentName;
    }
    @Override public Predicate<ComponentName> and(final Predicate<? super ComponentName> other) {
        return PredicateUtils.and2(this, other);
    }
    @Override public Predicate<ComponentName> negate() {
        return PredicateUtils.negate2(this);
    }
    @Override public Predicate<ComponentName> or(final Predicate<? super ComponentName> other) {
        return PredicateUtils.or2(this, other);
    }
    @Override public final boolean test(final ComponentName value) {
        return IntentSanitizer.Builder.m(componentName, value);

    }
}
