package com.lorsatix;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A list that starts with the given items (none, for the empty list).
 */
public class ItemListBase<T> extends ArrayList<T> {

    @SafeVarargs
    public ItemListBase(T... items) {
        super(Arrays.asList(items));
    }
}
