/*
 * Extends BaseResponse with a transaction reference number that Gson reads from the "transRefNo"
 * JSON key and that is exposed only through a getter.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionResponse extends BaseResponse {

    public String getTransRefNo() {
        return transRefNo;
    }

    @Expose
    @SerializedName("transRefNo")
    private String transRefNo;
}
