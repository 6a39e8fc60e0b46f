package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Asks for the customer's card list (retrieveCardList).
 */
public class CardListRequest extends MBBaseRequest {

    private String deviceLocale;

    public void setDeviceLocale(String deviceLocale) {
        this.deviceLocale = deviceLocale;
    }
    @Override
    public String setServiceID() {
        return "retrieveCardList";
    }
}
