package com.lorsatix;

/**
 * Value with a flag and an optional label.
 */
public class TaggedValue {
    String label;
    String value;
    boolean flag;

    public TaggedValue(String value, boolean flag, String label) {
        this.value = value;
        this.flag = flag;
        this.label = label;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * The label is null when this constructor is used.
     */
    public TaggedValue(String value, boolean flag) {
        this(value, flag, null);
    }
}
