package com.lorsatix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Interest rate of a savings pocket.
 */
public class InterestRateResponse extends BaseResponse {

    @Expose
    @SerializedName("interestRate")
    private String interestRate;

    public String getInterestRate() {
        return interestRate;
    }
}
