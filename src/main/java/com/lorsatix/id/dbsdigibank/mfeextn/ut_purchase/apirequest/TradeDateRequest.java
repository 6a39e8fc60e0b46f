package com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apirequest;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the GetTradeDate service. Callers fill it through the setters.
 */
public class TradeDateRequest extends MBBaseRequest {

    private String fundCode;

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    @Override
    public String setServiceID() {
        return "GetTradeDate";
    }

}
