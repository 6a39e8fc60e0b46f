/*
 * Adaptive-card element that carries only a title read from JSON.
 */
package com.lorsatix.adaptive;

import com.google.gson.annotations.SerializedName;

public class RichTextBlock extends Element {
    @SerializedName("title")
    private String title;
}
