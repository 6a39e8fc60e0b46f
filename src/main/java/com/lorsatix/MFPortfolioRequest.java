package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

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
