package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Searches fund houses by name (SearchFundHouses).
 */
public class FundHouseSearchRequest extends MBBaseRequest {

    @SerializedName("fundhouseName")
    @Expose
    private String fundhouseName = "";

    @Override
    public String setServiceID() {
        return "SearchFundHouses";
    }

    public void setFundhouseName(String fundhouseName) {
        this.fundhouseName = fundhouseName;
    }
}
