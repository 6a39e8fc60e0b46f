/*
 * Request for service ID "retrieveAvailAgents". Callers set latitude, longitude and limit as
 * strings through setters or the public fields, which stay null until set.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class AvailAgentsRequest extends MBBaseRequest {

    public String lat;
    public String limit;
    public String lon;

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    @Override
    public String setServiceID() {
        return "retrieveAvailAgents";
    }
}
