package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the asset allocation of one fund (retrieveFundAllocations).
 */
public class FundAllocationRequest extends MBBaseRequest {

    @SerializedName("id")
    @Expose
    private String id = "";

    @SerializedName("ISIN")
    @Expose
    private String isin = "";

    @Override
    public String setServiceID() {
        return "retrieveFundAllocations";
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }
}
