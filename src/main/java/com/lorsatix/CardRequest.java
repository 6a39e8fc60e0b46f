package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Reads the customer's party data for a new or tracked card (readPartyForRequestCard).
 */
public class CardRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "readPartyForRequestCard";
    }
}
