package com.lorsatix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseData {

    @Expose
    @SerializedName("code")
    private String code;

    public String getCode() {
        return code;
    }

}
