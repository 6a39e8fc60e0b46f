/*
 * Wraps one string that is set at construction and returned unchanged.
 */
package com.lorsatix;

public class StringValue {

    private String value;

    public StringValue(String s) {
        value = s;
    }

    public String getValue() {
        return this.value;
    }


}
