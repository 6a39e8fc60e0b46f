package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class AvailAgentsRequest extends MBBaseRequest {

    /**
     * Coordinates and limit are kept as raw strings; nothing here parses or range-checks them.
     */
    public String lat;
    public String limit;
    public String lon;

    public void setLat(String str) {
        this.lat = str;
    }

    public void setLimit(String str) {
        this.limit = str;
    }

    public void setLon(String str) {
        this.lon = str;
    }

    @Override
    public String setServiceID() {
        return "retrieveAvailAgents";
    }
}
