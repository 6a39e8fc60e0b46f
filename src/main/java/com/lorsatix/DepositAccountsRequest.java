/*
 * Request for the "banking/deposit-accounts" service that carries adobeId and globalAccountId.
 * Both fields are marked @Expose and given explicit @SerializedName keys, so Gson writes them
 * under those fixed JSON names.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DepositAccountsRequest extends MBBaseRequest {
    public String getAdobeId() {
        return adobeId;
    }

    public void setAdobeId(String adobeId) {
        this.adobeId = adobeId;
    }

    public void setGlobalAccountId(String globalAccountId) {
        this.globalAccountId = globalAccountId;
    }

    @Expose
    @SerializedName("adobeId")
    private String adobeId;
    /**
     * These annotations apply to globalAccountId below, despite the blank line in between.
     */
    @Expose
    @SerializedName("globalAccountId")

    private String globalAccountId;
    @Override
    public String setServiceID() {
        return "banking/deposit-accounts";
    }

}
