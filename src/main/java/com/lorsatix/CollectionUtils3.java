/*
 * Offers one check that treats a null collection as empty.
 */
package com.lorsatix;

import androidx.annotation.Nullable;

import java.util.Collection;

public class CollectionUtils3 {
    public static boolean isNullOrEmpty(@Nullable Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
