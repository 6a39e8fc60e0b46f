package com.lorsatix;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a minified stream helper (a lightweight stream over a collection): of (x),
 * filter (n) and the first element or null (b), the calls the analytics tracker makes.
 */
public final class cy2<T> {

    /** A test that may throw, as the callers' matchers do. */
    public interface Check<T> {
        boolean test(T item) throws Exception;
    }

    private final List<T> items;

    private cy2(List<T> items) {
        this.items = items;
    }

    /** A stream over the items, in their order. */
    public static <T> cy2<T> x(Iterable<? extends T> source) {
        List<T> items = new ArrayList<>();
        if (source != null) {
            for (T item : source) {
                items.add(item);
            }
        }
        return new cy2<>(items);
    }

    /** The items that pass the test. */
    public cy2<T> n(Check<? super T> check) throws Exception {
        List<T> kept = new ArrayList<>();
        for (T item : items) {
            if (check.test(item)) {
                kept.add(item);
            }
        }
        return new cy2<>(kept);
    }

    /** The first item, or null when there is none. */
    public T b() {
        return items.isEmpty() ? null : items.get(0);
    }
}
