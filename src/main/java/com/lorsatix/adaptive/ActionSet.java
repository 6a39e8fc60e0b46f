/*
 * Adaptive-card element that groups actions read by Gson from the JSON "actions" array.
 */
package com.lorsatix.adaptive;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActionSet extends Element {
    @SerializedName("actions")
    private List<Action> actions;
}
