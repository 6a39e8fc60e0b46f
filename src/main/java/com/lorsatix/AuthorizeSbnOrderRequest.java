/*
 * Request object for authorizing an order, holding five string fields that are filled through
 * setters only; the class has no getters for them.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class AuthorizeSbnOrderRequest extends MBBaseRequest {
    private String amount;
    private String bondCode;
    private String bondName;
    private String investmentId;
    private String prodType;

    public void setAmount(String amount2) {
        this.amount = amount2;
    }

    public void setBondCode(String bondCode2) {
        this.bondCode = bondCode2;
    }

    public void setBondName(String bondName2) {
        this.bondName = bondName2;
    }

    public void setInvestmentId(String investmentId2) {
        this.investmentId = investmentId2;
    }

    public void setProdType(String prodType2) {
        this.prodType = prodType2;
    }

    /**
     * Returns a constant and stores nothing, despite its setter-style name.
     */
    public String setServiceID() {
        return "authorizeSBNOrder";
    }
}
