package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the retrieveOffers service. Callers fill it through the setters.
 */
public class OffersRequest extends MBBaseRequest {

    private String cursor;

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    @Override
    public String setServiceID() {
        return "retrieveOffers";
    }

}
