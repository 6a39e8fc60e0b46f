package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Asks for the default correspondent banks of one currency (defaultBanks).
 */
public class CurrencyDetails extends MBBaseRequest {

    private String currency;

    public void setCurrency(String currency) {
        this.currency = currency;
    }
    @Override
    public String setServiceID() {
        return "defaultBanks";
    }
}
