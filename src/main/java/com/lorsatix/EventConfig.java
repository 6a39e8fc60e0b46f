/*
 * Holds two Gson-mapped lists of TrackingData, read from the JSON keys button and screen and
 * exposed only through getters.
 */
package com.lorsatix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Data model class holding the events for actions and pages.
 */
public class EventConfig {
    @Expose
    @SerializedName("button")
    private List<TrackingData> actionEvents;

    @Expose
    @SerializedName("screen")
    private List<TrackingData> pageEvents;

    /**
     * Returns null when the parsed JSON had no button key, since Gson leaves absent fields unset.
     */
    public List<TrackingData> getActionEvents() {
        return actionEvents;
    }

    public List<TrackingData> getPageEvents() {
        return pageEvents;
    }
}
