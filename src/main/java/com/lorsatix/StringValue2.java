package com.lorsatix;

/**
 * Holds one string fixed at construction; it may be null.
 */
public class StringValue2 {
    private String value;

    public StringValue2(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
