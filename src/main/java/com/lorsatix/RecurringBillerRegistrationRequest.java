/*
 * Request for the "registerRecBillers" service. It is filled through seven setters covering bill,
 * biller, card and customer details. Each setter stores its value as given, with no checks, and
 * the class declares no getters.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class RecurringBillerRegistrationRequest extends MBBaseRequest {
    private String billID;
    private String billerCategory;
    private String billerID;
    private String billerName;
    private String cardID;
    private String cardType;
    private String customerName;

    public void setBillID(String billID) {
        this.billID = billID;
    }

    public void setBillerCategory(String billerCategory) {
        this.billerCategory = billerCategory;
    }

    public void setBillerID(String billerID) {
        this.billerID = billerID;
    }

    public void setBillerName(String billerName) {
        this.billerName = billerName;
    }

    public void setCardID(String cardID) {
        this.cardID = cardID;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    @Override
    public String setServiceID() {
        return "registerRecBillers";
    }
}
