package com.lorsatix.adaptive;

import com.google.gson.annotations.SerializedName;

/**
 * An "Action.Submit" of an adaptive card: the button title and the data sent back when it is
 * pressed, whose id tells which form it submits.
 */
public class Action extends Element {
    @SerializedName("title")
    private String title;

    @SerializedName("data")
    private Data data;

    public String getTitle() {
        return title;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("id")
        private String id;

        public String getId() {
            return id;
        }
    }
}
