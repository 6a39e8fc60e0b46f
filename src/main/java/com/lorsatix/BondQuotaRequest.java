package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Quota request for buying or selling a bond at the quoted price.
 */
public class BondQuotaRequest extends MBBaseRequest {

    private String amount;

    private String bondCode;

    private String bondName;

    private String currency;

    private String customerName;

    private String priceType;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBondCode(String bondCode) {
        this.bondCode = bondCode;
    }

    public void setBondName(String bondName) {
        this.bondName = bondName;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }
    @Override
    public String setServiceID() {
        return "quota-request";
    }
}
