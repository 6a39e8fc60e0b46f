package com.lorsatix.adaptive;

import com.google.gson.annotations.SerializedName;

/**
 * A "TextBlock" element of an adaptive card: a piece of text.
 */
public class TextBlock extends Element {
    @SerializedName("text")
    private String text;

    public String getText() {
        return text;
    }
}
