/*
 * API response model that Gson fills from the "limits" array, on top of the fields inherited from
 * BaseResponse.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LimitsResponse extends BaseResponse {

    @SerializedName("limits")
    @Expose
    private List<SpendingLimit> limits = null;

    /**
     * Returns null when the response carried no limits array.
     */
    public List<SpendingLimit> getLimits() {
        return limits;
    }

}
