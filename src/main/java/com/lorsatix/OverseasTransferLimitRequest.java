/*
 * Request body for the overseas transfer limit call. It carries a currency pair, a rate type, a
 * customer type and an account type, all set through setters, and it names its service through
 * setServiceID.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class OverseasTransferLimitRequest extends MBBaseRequest {

    /**
     * The base currency.
     */
    private String baseCurrency;
    /**
     * The quote currency.
     */
    private String quoteCurrency;

    /**
     * The rate type.
     */
    private String rateType;

    /**
     * The customer type.
     */
    private String customerType;

    /**
     * The account type.
     */
    private String accountType;

    /**
     * Every field starts null until its setter runs.
     */
    public OverseasTransferLimitRequest() {
    }

    public String getBaseCurrency() {
        return baseCurrency;
    }

    public void setAccountType(String accountType){
        this.accountType = accountType;
    }

    public void setBaseCurrency(String baseCurrency) {
        this.baseCurrency = baseCurrency;
    }

    public void setCustomerType(String customerType){
        this.customerType = customerType;
    }

    public void setQuoteCurrency(String quoteCurrency) {
        this.quoteCurrency = quoteCurrency;
    }

    public void setRateType(String rateType) {
        this.rateType = rateType;
    }

    /**
     * Returns the fixed service ID rather than storing one, so every instance reports the same
     * value.
     */
    @Override
    public String setServiceID() {
        return "OverseasTransferLimitComposite";
    }
}
