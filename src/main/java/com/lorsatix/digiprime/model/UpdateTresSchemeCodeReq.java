/*
 * Request carrying two JSON fields, an account id and a target scheme code, built on BaseRequest.
 */
package com.lorsatix.digiprime.model;

import com.lorsatix.BaseRequest;
import com.google.gson.annotations.SerializedName;

public class UpdateTresSchemeCodeReq extends BaseRequest {

    @SerializedName("globalAccountId")
    private String globalAccountId;

    /**
     * Starts with a fixed default value, so setToSchemeCode is needed only to send a different
     * code.
     */
    @SerializedName("toSchemeCode")
    private String toSchemeCode="TREPB";

    public String getGlobalAccountId() {
        return globalAccountId;
    }

    public String getToSchemeCode() {
        return toSchemeCode;
    }

    @Override
    public String serviceID() {
        return null;
    }

    public void setGlobalAccountId(String globalAccountId) {
        this.globalAccountId = globalAccountId;
    }

    public void setToSchemeCode(String toSchemeCode) {
        this.toSchemeCode = toSchemeCode;
    }
}
