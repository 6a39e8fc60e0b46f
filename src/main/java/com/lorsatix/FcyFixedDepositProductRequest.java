/*
 * Request for the "FcyFixedDeposits/getFDProductDetails" service with one Gson-exposed field,
 * productType, which is set through setProdcutType.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FcyFixedDepositProductRequest extends MBBaseRequest {

    @SerializedName("productType")
    @Expose
    private String productType;

    public void setProdcutType(String productType) {
        this.productType = productType;
    }

    @Override
    public String setServiceID() {
        return "FcyFixedDeposits/getFDProductDetails";
    }
}
