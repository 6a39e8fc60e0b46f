package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the remittanceStatus service. Callers fill it through the setters.
 */
public class RemittanceStatusRequest extends MBBaseRequest {

    private String sellAmount;
    private String sellCurrency;
    private String buyCurrency;
    private String buyAmount;

    public void setSellAmount(String sellAmount) {
        this.sellAmount = sellAmount;
    }

    public void setSellCurrency(String sellCurrency) {
        this.sellCurrency = sellCurrency;
    }

    public void setBuyCurrency(String buyCurrency) {
        this.buyCurrency = buyCurrency;
    }

    public void setBuyAmount(String buyAmount) {
        this.buyAmount = buyAmount;
    }

    @Override
    public String setServiceID() {
        return "remittanceStatus";
    }

}
