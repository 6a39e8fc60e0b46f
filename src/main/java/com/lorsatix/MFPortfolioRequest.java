package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the GetMFPortfolioDetails service. Callers fill it through the setters.
 */
public class MFPortfolioRequest extends MBBaseRequest {

    private String investmentId;

    public void setInvestmentId(String investmentId) {
        this.investmentId = investmentId;
    }

    @Override
    public String setServiceID() {
        return "GetMFPortfolioDetails";
    }

}
