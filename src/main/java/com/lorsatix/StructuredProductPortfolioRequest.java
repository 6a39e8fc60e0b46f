/*
 * Request for the "RetrieveStructuredProductPortfolio" service carrying one investment id, sent
 * under the JSON key "investmentId" through Gson annotations.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StructuredProductPortfolioRequest extends MBBaseRequest {

    @SerializedName("investmentId")
    @Expose
    private String investmentId;

    @Override
    public String setServiceID() {
        return "RetrieveStructuredProductPortfolio";
    }

    /**
     * This is the only input; if it is never set, the id stays null.
     */
    public void setInvestmentId(String investmentId) {
        this.investmentId = investmentId;
    }
}
