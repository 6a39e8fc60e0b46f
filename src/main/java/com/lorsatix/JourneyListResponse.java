package com.lorsatix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The instrumentation events file of the performance tracing: the journeys under "journey", the
 * same layout as the locally stored configuration.
 */
public class JourneyListResponse {

    @Expose
    @SerializedName("journey")
    private List<Journey> journeyList;

    public List<Journey> getJourneyList() {
        return journeyList;
    }

    public void setJourneyList(List<Journey> journeyList) {
        this.journeyList = journeyList;
    }
}
