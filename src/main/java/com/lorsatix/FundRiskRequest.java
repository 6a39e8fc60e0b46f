package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the risk and volatility ratios of one fund (retrieveRiskRatios).
 */
public class FundRiskRequest extends MBBaseRequest {

    @SerializedName("id")
    @Expose
    private String id = "";

    @SerializedName("ISIN")
    @Expose
    private String isin = "";

    @Override
    public String setServiceID() {
        return "retrieveRiskRatios";
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }
}
