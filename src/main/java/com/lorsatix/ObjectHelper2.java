/*
 * Null-tolerant equality and varargs hashing helpers.
 */
package com.lorsatix;

import java.util.Arrays;

public final class ObjectHelper2 extends BaseMarker {
    /**
     * The same reference, including both null, counts as equal. Otherwise obj1 must be non-null
     * and equal obj2.
     */
    public static boolean equal(Object obj1, Object obj2) {
        if (obj1 != obj2) {
            return obj1 != null && obj1.equals(obj2);
        }
        return true;
    }

    public static int hash(Object... values) {
        return Arrays.hashCode(values);
    }
}
