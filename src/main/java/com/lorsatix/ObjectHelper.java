/*
 * Static null checks, comparisons and null-safe equality shared by other code.
 */
package com.lorsatix;

public final class ObjectHelper {

    /**
     * One shared instance with no state, whose test delegates to objectEquals.
     */
    static final ThrowingBiPredicate<Object, Object> EQUALS_PREDICATE = new EqualsPredicate();

    static final class EqualsPredicate implements ThrowingBiPredicate<Object, Object> {

        @Override
        public boolean test(Object a, Object b) {
            return ObjectHelper.objectEquals(a, b);
        }
    }

    public static <T> T requireNonNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    /**
     * Returns -1, 0 or 1 instead of left minus right, because that subtraction could overflow for
     * values far apart.
     */
    public static int compareInt(int left, int right) {
        return left < right ? -1 : (left > right ? 1 : 0);
    }

    public static int compareLong(long left, long right) {
        return left < right ? -1 : (left > right ? 1 : 0);
    }

    public static boolean objectEquals(Object o1, Object o2) {
        // The same reference, including both arguments null, gives true; a null first argument
        // with a non-null second gives false; otherwise o1.equals decides.
        return o1 == o2 || (o1 != null && o1.equals(o2));
    }

    public static int requirePositive(int value, String message) {
        if (value <= 0) {
            // Zero counts as invalid: a message of "count" with value 0 gives "count > 0 required
            // but it was 0".
            throw new IllegalArgumentException(message + " > 0 required but it was " + value);
        }
        return value;
    }
}
