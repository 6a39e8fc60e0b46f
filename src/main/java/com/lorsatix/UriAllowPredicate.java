/*
 * Predicate built around one scheme string. test casts its argument to Uri and passes both to
 * IntentSanitizer.Builder.g, while and, or and negate hand composition to PredicateUtils. An
 * argument of another type throws ClassCastException.
 */
package com.lorsatix;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriAllowPredicate implements Predicate {
    public final String allowedScheme;

    public UriAllowPredicate(String allowedScheme) {
        this.allowedScheme = allowedScheme;
    }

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
    public final boolean test(Object uri) {
        return IntentSanitizer.Builder.g(this.allowedScheme, (Uri) uri);
    }
}
