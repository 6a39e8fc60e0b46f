package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Fetches the bonds master list with its exchange rates; only the common request fields are sent.
 */
public class BondsRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "retrieveListofBondsMaster";
    }
}
