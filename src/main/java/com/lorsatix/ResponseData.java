package com.lorsatix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseData extends com.lorsatix.android.framework.data.network.BaseResponse {

    @Expose
    @SerializedName("code")
    private String code;

    public String getCode() {
        return code;
    }

}
