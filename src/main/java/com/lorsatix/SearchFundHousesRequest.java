/*
 * Request holding one fund house name, set by setFundhouseName; setServiceID supplies
 * "SearchFundHouses".
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class SearchFundHousesRequest extends MBBaseRequest {
    private String fundHouseName;


    public void setFundhouseName(String fundhouseName) {
        this.fundHouseName = fundhouseName;
    }




    @Override
    public String setServiceID() {
        return "SearchFundHouses";
    }
}
