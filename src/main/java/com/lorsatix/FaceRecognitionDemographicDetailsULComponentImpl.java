package com.lorsatix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The analytics config read from assets/analytics.json: the tracking data of each screen, looked
 * up by screen name.
 */
public class FaceRecognitionDemographicDetailsULComponentImpl {

    @Expose
    @SerializedName("events")
    private List<AnalyticsEvent> events;

    public List<AnalyticsEvent> getEvents() {
        return events;
    }
}
