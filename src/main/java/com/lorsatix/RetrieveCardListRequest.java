/*
 * Card list request that adds a settable deviceLocale field and reports retrieveCardList as its
 * service ID.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class RetrieveCardListRequest extends MBBaseRequest {
    public String deviceLocale;

    public void setDeviceLocale(String deviceLocale) {
        this.deviceLocale = deviceLocale;
    }

    @Override
    public String setServiceID() {
        return "retrieveCardList";
    }
}
