/*
 * String value with a mandatory flag and an optional rationale. The two-argument constructor
 * leaves rationale null, and only the value has a getter.
 */
package com.lorsatix;

public class TaggedValue {
    String rationale;
    String value;
    boolean mandatory;

    public TaggedValue(String value, boolean flag, String label) {
        this.value = value;
        this.mandatory = flag;
        this.rationale = label;
    }

    public String getValue() {
        return this.value;
    }

    public TaggedValue(String value, boolean flag) {
        this(value, flag, null);
    }
}
