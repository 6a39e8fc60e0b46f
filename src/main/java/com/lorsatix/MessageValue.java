package com.lorsatix;

import com.google.gson.annotations.Expose;

/**
 * The value sent with a chosen reply: the activity carries it as its value, beside the text.
 */
public class MessageValue {
    @Expose
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
