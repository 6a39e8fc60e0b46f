/*
 * Static guard helpers that throw IllegalArgumentException, NullPointerException or
 * IllegalStateException when a condition fails. Message arguments pass through String.valueOf, so
 * a null message becomes the text "null".
 */
package com.lorsatix;

public final class Preconditions3 {
    /**
     * Throws with no message, unlike checkArgumentWithMessage below.
     */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Returns the reference unchanged so a caller can check and assign in one expression.
     */
    public static <T> T checkNotNull(T reference, Object error) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(error));
        }
        return reference;
    }

    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    public static void checkArgumentWithMessage(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }
}
