/*
 * A Predicate over Uri objects whose test delegates to IntentSanitizer.Builder.b, while and, or
 * and negate build combined predicates through PredicateUtils. test casts its argument to Uri, so
 * a non-null argument of any other type throws ClassCastException.
 */
package com.lorsatix;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriPredicate2 implements Predicate {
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
    public final boolean test(Object obj) {
        return IntentSanitizer.Builder.b((Uri) obj);
    }
}
