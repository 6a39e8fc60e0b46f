/*
 * Implements the AndroidX Predicate interface. The test is delegated to IntentSanitizer.Builder.f,
 * and the and, negate and or combinators are delegated to static methods on vu5.
 */
package com.lorsatix;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class PredicateAdapter implements Predicate {
    @Override
    public final Predicate and(Predicate predicate) {
        return vu5.a(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return vu5.b(this);
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return vu5.c(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        return IntentSanitizer.Builder.f(obj);
    }
}
