/*
 * Two static helpers write a char or a CharSequence to any Appendable, so callers need no
 * checked-exception clause.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * Appends to an {@link Appendable}, rethrowing any {@link IOException} unchecked.
 */
abstract class AppendableUtils {

    static void appendChar(@NonNull Appendable builder, char c) {
        try {
            builder.append(c);
        } catch (IOException e) {
            // The caught IOException is kept as the cause, so the underlying failure still shows
            // in stack traces.
            throw new RuntimeException(e);
        }
    }

    static void appendSequence(@NonNull Appendable builder, @NonNull CharSequence string) {
        try {
            builder.append(string);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

}
