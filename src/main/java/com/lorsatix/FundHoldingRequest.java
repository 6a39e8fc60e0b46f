/*
 * Request body for the retrieveFundHoldings service, carrying an id and an ISIN that Gson writes
 * under the keys id and ISIN, both empty strings by default.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FundHoldingRequest extends MBBaseRequest {

    @SerializedName("id")
    @Expose
    private String id = "";

    @SerializedName("ISIN")
    @Expose
    private String isin = "";

    @Override
    public String getServiceID() {
        return super.getServiceID();
    }

    /**
     * Returns the service id string; it stores nothing.
     */
    @Override
    public String setServiceID() {
        return "retrieveFundHoldings";
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }
}
