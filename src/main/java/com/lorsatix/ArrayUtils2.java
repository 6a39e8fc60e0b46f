package com.lorsatix;

/**
 * Emptiness checks of arrays; a null array counts as empty.
 */
public final class ArrayUtils2 {

    private ArrayUtils2() {
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isNotEmpty(Object[] array) {
        return !isEmpty(array);
    }
}
