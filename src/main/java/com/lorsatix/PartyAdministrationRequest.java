package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class PartyAdministrationRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "administerPartyDetails";
    }

}
