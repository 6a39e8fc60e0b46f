/*
 * Gson model holding a list of recipient strings under to and a list of CardAction objects under
 * actions.
 */
package com.lorsatix.oneline.models;

import com.lorsatix.oneline.models.cardaction.CardAction;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * SuggestedActions which is nothing but buttons
 */
public class SuggestedActions {
    @SerializedName("to")
    List<String> to;
    @SerializedName("actions")
    List<CardAction> actions;

    /**
     * Sets only actions; to stays null on objects built this way.
     */
    public SuggestedActions(List<CardAction> actions) {
        this.actions = actions;
    }

    public List<CardAction> getActions() {
        return actions;
    }

    public List<String> getTo() {
        return to;
    }
}
