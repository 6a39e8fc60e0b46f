/*
 * Request type whose service ID is "retrieveListofBondsMaster"; all other behavior comes from
 * BondsRequest.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class RetrieveBondsMasterRequest extends BondsRequest {


    @Override
    public String setServiceID(){
        return "retrieveListofBondsMaster";
    }
}
