package com.lorsatix;

/**
 * Argument checks that throw at once when an argument is not as required.
 */
final class ArgumentChecks {

    private ArgumentChecks() {
    }

    /** Returns the reference, or throws NullPointerException when it is null. */
    static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** Throws IllegalArgumentException when the object is null. */
    static void notNull(Object obj) {
        if (obj == null) {
            throw new IllegalArgumentException("Object must not be null");
        }
    }

    /** Throws IllegalArgumentException when the value is false. */
    static void isTrue(boolean val) {
        if (!val) {
            throw new IllegalArgumentException("Must be true");
        }
    }

    /** Throws IllegalArgumentException when the value is true. */
    static void isFalse(boolean val) {
        if (val) {
            throw new IllegalArgumentException("Must be false");
        }
    }
}
