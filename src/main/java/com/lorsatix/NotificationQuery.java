package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the retrieveInappCorrespondenceNewList service. Callers fill it through the setters.
 */
public class NotificationQuery extends MBBaseRequest {

    private String cursor;
    private String maxRec;
    private String type;

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public void setMaxRec(String maxRec) {
        this.maxRec = maxRec;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String setServiceID() {
        return "retrieveInappCorrespondenceNewList";
    }

}
