/*
 * Gson-mapped response carrying one refNum string, read through a getter and null when the JSON
 * lacks that key.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response holding a reference number.
 *
 */
public class ReferenceNumberResponse extends BaseResponse {

    @Expose
    @SerializedName("refNum")
    private String refNum;

    public String getRefNum(){
        return refNum ;
    }
}
