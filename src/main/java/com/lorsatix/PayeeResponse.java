/*
 * Server response exposing a payee name, read by Gson from the "payeeName" key and returned as is.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayeeResponse extends BaseResponse {
    @SerializedName("payeeName")
    @Expose
    private String payeeName;

    public String getPayeeName() {
        return payeeName;
    }
}
