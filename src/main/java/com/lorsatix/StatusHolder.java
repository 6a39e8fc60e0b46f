/*
 * Mutable holder of three strings and an int code. Each accessor pair stays consistent but uses a
 * differently named field: the key methods use value, the label methods use key, and the value
 * methods use label.
 */
package com.lorsatix;

public class StatusHolder {

    private String key;
    private String label;
    private String value;

    private int code;

    public String getKey() {
        return value;
    }

    public String getLabel() {
        return key;
    }

    public String getValue() {
        return label;
    }

    public void setKey(String key) {
        this.value = key;
    }

    public void setLabel(String label) {
        this.key = label;
    }

    public void setValue(String value) {
        this.label = value;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
