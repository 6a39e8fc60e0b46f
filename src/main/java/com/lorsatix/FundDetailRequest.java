package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the details of one fund, named by id and id type (FundDetails).
 */
public class FundDetailRequest extends MBBaseRequest {

    @SerializedName("id")
    @Expose
    private String id = "";

    @SerializedName("idType")
    @Expose
    private String idType = "";

    @SerializedName("ISIN")
    @Expose
    private String isin = "";

    @Override
    public String setServiceID() {
        return "FundDetails";
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }
}
