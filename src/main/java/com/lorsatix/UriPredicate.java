/*
 * A Uri predicate that holds a pattern string; test hands the pattern and the Uri to
 * IntentSanitizer.Builder.n. The and, or and negate methods return predicates built by
 * PredicateUtils from this one.
 */
package com.lorsatix;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriPredicate implements Predicate<Uri> {

    public final String pattern;

    public UriPredicate(String str) { this.pattern = str; }

    @Override
    public final boolean test(Uri uri) { return IntentSanitizer.Builder.n(this.pattern, uri); }

    @Override
    public Predicate<Uri> and(Predicate<? super Uri> other) { return PredicateUtils.and(this, other); }

    @Override
    public Predicate<Uri> negate() { return PredicateUtils.negate(this); }

    @Override
    public Predicate<Uri> or(Predicate<? super Uri> other) { return PredicateUtils.or(this, other); }
}
