package com.lorsatix;

import java.util.ArrayList;
import java.util.List;

/**
 * A small stream over a list: of, filter and first, as the presenters use it to pick the first
 * matching item.
 */
public final class ItemStream<T> {

    /** A test that may throw, as the presenters' matchers are declared. */
    public interface Check<T> {
        boolean test(T item) throws Exception;
    }

    private final List<T> items;

    private ItemStream(List<T> items) {
        this.items = items;
    }

    public static <T> ItemStream<T> of(Iterable<? extends T> source) {
        List<T> items = new ArrayList<>();
        if (source != null) {
            for (T item : source) {
                items.add(item);
            }
        }
        return new ItemStream<>(items);
    }

    /** The items that pass the test; a test that throws stops the stream with that failure. */
    public ItemStream<T> filter(Check<? super T> check) {
        List<T> kept = new ArrayList<>();
        for (T item : items) {
            try {
                if (check.test(item)) {
                    kept.add(item);
                }
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return new ItemStream<>(kept);
    }

    /** The first item, or null when there is none. */
    public T first() {
        return items.isEmpty() ? null : items.get(0);
    }
}
