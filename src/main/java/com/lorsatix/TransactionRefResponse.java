/*
 * Response body whose reference number Gson reads from the "refNum" field; getRefNum is its only
 * accessor.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionRefResponse extends BaseResponse {
    @SerializedName("refNum")
    @Expose
    private String refNum;

    public String getRefNum() {
        return refNum;
    }

}
