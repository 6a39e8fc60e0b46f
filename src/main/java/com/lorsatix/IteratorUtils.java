package com.lorsatix;

import java.util.Iterator;

public final class IteratorUtils {

    /**
     * Tells whether or not the two given iterators contain equal objects in the same order.
     */
    public static boolean iteratorsEqual(Iterator<?> iterator1, Iterator<?> iterator2) {
        // Elements are compared with ObjectHelper2.equal, and both iterators are consumed.
        while (iterator1.hasNext()) {
            if (!iterator2.hasNext()) {
                return false;
            }
            Object o1 = iterator1.next();
            Object o2 = iterator2.next();
            if (!ObjectHelper2.equal(o1, o2)) {
                return false;
            }
        }
        // Lengths must match as well: [1, 2] against [1, 2, 3] returns false here.
        return !iterator2.hasNext();
    }
}
