package com.lorsatix;

import org.hamcrest.Description;
import org.hamcrest.SelfDescribing;

/**
 * A plain value that describes itself as that value.
 */
public class SelfDescribingItem<T> implements SelfDescribing {

    private final T value;

    public SelfDescribingItem(T value) {
        this.value = value;
    }

    @Override
    public void describeTo(Description description) {
        description.appendValue(value);
    }
}
