package com.lorsatix.adaptive;

import com.google.gson.annotations.SerializedName;

/**
 * The action a container of an adaptive card runs when it is tapped: its action type and the data
 * text it sends (the card list keeps both as the entry's action).
 */
public class SelectAction extends Element {
    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }

    public String getType() {
        return type;
    }
}
