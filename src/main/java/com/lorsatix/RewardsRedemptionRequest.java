/*
 * Request for the "InstantRewards/redemption" service, carrying one string body that Gson writes
 * as "rewardsRedemptionRequestBody".
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RewardsRedemptionRequest extends MBBaseRequest {

    @Expose
    @SerializedName("rewardsRedemptionRequestBody")
    private String rewardsRedemptionRequestBody;

    /**
     * The setter name differs from the field, but it sets the serialized body.
     */
    public void setRewardsRedemptionDetail(String rewardsRedemptionRequestBody) {
        this.rewardsRedemptionRequestBody = rewardsRedemptionRequestBody;
    }

    @Override
    public String setServiceID() {
        return "InstantRewards/redemption";
    }
}
