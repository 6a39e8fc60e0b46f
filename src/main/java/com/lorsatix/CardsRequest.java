package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Asks for the customer's cards shown on the dashboard (retrieveInappCorrespondence).
 */
public class CardsRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "retrieveInappCorrespondence";
    }
}
