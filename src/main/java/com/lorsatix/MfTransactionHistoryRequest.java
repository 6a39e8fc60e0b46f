/*
 * Builds a transaction-history request on top of MBBaseRequest, carrying a fund code, a filter and
 * an investment id set through setters.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class MfTransactionHistoryRequest extends MBBaseRequest {
    private String fundCode, filter, investmentId;

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setInvestmentId(String investmentId) {
        this.investmentId = investmentId;
    }

    /**
     * The returned string names the backend service this request targets.
     */
    @Override
    public String setServiceID() {
        return "GetMFTransactionHistory";
    }
}
