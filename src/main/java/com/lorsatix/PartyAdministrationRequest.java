package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the administerPartyDetails service. Callers fill it through the setters.
 */
public class PartyAdministrationRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "administerPartyDetails";
    }

}
