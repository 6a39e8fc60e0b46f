/*
 * Gson model for a batch of activities with its watermark; RxWebSocket parses each non-empty text
 * frame into it.
 */
package com.lorsatix.oneline.models;

import com.lorsatix.oneline.models.activity.Activity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * ChatBot Activity Model
 */
public class ActivityGroup {
    @SerializedName("watermark")
    private Integer watermark;

    @SerializedName("activities")
    private List<Activity> activities;

    /**
     * Gson instantiates through this no-argument constructor.
     */
    public ActivityGroup() {

    }

    public List<Activity> getActivities() {
        return this.activities;
    }

    public Integer getWatermark() {
        return this.watermark;
    }
}
