package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class OffersRequest extends MBBaseRequest {

    private String cursor;

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    @Override
    public String setServiceID() {
        return "getOffer";
    }

}
