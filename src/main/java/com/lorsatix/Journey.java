package com.lorsatix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One traced user journey of the performance configuration: its trace name, the events that start
 * and end it, and the tribe that owns it. Saved to local storage with Java serialization.
 */
public class Journey implements Serializable {

    @Expose
    @SerializedName("traceName")
    private String traceName;

    @Expose
    @SerializedName("startEvent")
    private List<String> startEvent;

    @Expose
    @SerializedName("endEvent")
    private List<String> endEvent;

    @Expose
    @SerializedName("tribe")
    private String tribe;

    public Journey(String traceName, List<String> startEvent, List<String> endEvent, String tribe) {
        this.traceName = traceName;
        this.startEvent = startEvent;
        this.endEvent = endEvent;
        this.tribe = tribe;
    }

    public String getTraceName() {
        return traceName;
    }

    public List<String> getStartEvent() {
        return startEvent;
    }

    public List<String> getEndEvent() {
        return endEvent;
    }

    public String getTribe() {
        return tribe;
    }
}
