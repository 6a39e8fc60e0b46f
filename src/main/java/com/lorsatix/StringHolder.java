/*
 * Wraps one String set at construction; getValue returns it, and nothing here changes it.
 */
package com.lorsatix;

public class StringHolder {

    private String value;

    public StringHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
