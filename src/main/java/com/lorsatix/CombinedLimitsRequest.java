package com.lorsatix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Asks for the combined card and cashline limits of the customer at a partner (combined-limits).
 */
public class CombinedLimitsRequest extends MBBaseRequest {

    @Expose
    @SerializedName("partnerCustomerId")
    private String partnerCustomerId;

    public void setPartnerCustomerId(String partnerCustomerId) {
        this.partnerCustomerId = partnerCustomerId;
    }
    @Override
    public String setServiceID() {
        return "combined-limits";
    }
}
