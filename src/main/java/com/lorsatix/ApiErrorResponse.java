package com.lorsatix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The error body that the API sends with a failed call, e.g. {"code":"...","reason":"..."}.
 */
public class ApiErrorResponse {

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("reason")
    @Expose
    private String reason;

    public String getCode() {
        return code;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public String toString() {
        return "ApiErrorResponse{code='" + code + "', reason='" + reason + "'}";
    }
}
