/*
 * Predicate over Uri that delegates each test to IntentSanitizer.Builder.i and returns its result
 * unchanged.
 */
package com.lorsatix;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriFilter implements Predicate<Uri> {
    @Override
    public final boolean test(Uri uri) {
        return IntentSanitizer.Builder.i(uri);
    }
}
