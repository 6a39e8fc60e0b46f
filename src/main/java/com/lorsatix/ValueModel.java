package com.lorsatix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The value of a chat message that answers with a plain value (a TimedValueEvent), sent as the
 * message's value next to its text; DateValueModel is its twin for a picked date.
 */
public class ValueModel {
    @SerializedName("Value")
    @Expose
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
