/*
 * Matcher that tests an item against a stored expected value with equals, except that arrays are
 * compared element by element through java.lang.reflect.Array, recursing into nested arrays.
 * describeTo prints the expected value and equalTo is the static factory.
 */
package com.lorsatix;

import java.lang.reflect.Array;

public class EqualityMatcher<T> extends BaseMatcher2<T> {

    private final Object expected;

    public EqualityMatcher(T expected) {
        this.expected = expected;
    }

    @Override public boolean matches(Object item) {
        return deepEqualsObjects(item, expected);
    }

    @Override public void describeTo(org.hamcrest.Description description) {
        description.appendValue(this.expected);
    }

    private static boolean arraysEqual(Object item, Object expected) {
        for(int i = 0; i < Array.getLength(item); ++i) {
            if(!deepEqualsObjects(Array.get(item, i), Array.get(expected, i))) {
                return false;
            }
        }

        return true;
    }

    private static boolean sameArrayLength(Object item, Object expected) {
        return Array.getLength(item) == Array.getLength(expected);
    }

    private static boolean deepArrayEquals(Object item, Object expected) {
        // The length check runs first so arraysEqual never reads past the end of expected.
        return sameArrayLength(item, expected) && arraysEqual(item, expected);
    }

    /**
     * Null matches only null; a non-array item uses item.equals(expected); an array matches only
     * an array of the same length whose elements match pairwise. Array.get boxes primitives, so
     * int[]{1, 2} matches Integer[]{1, 2}.
     */
    private static boolean deepEqualsObjects(Object item, Object expected) {
        if(item == null) {
            return expected == null;
        } else if(expected == null || !isArray(item)) {
            return item.equals(expected);
        } else {
            return !isArray(expected)? false : deepArrayEquals(item, expected);
        }
    }

    private static boolean isArray(Object item) {
        return item.getClass().isArray();
    }

    public static <T> ValueMatcher<T> equalTo(T operand) {
        return new EqualityMatcher<>(operand);
    }
}
