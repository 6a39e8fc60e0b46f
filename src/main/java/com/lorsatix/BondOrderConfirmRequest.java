package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Confirms a secondary bond buy order once the customer has accepted the terms.
 */
public class BondOrderConfirmRequest extends MBBaseRequest {

    private String orderDateTime;

    private String orderID;

    private String threeFAStatus;

    private String tncAgreement;

    public void setOrderDateTime(String orderDateTime) {
        this.orderDateTime = orderDateTime;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public void setThreeFAStatus(String threeFAStatus) {
        this.threeFAStatus = threeFAStatus;
    }

    public void setTncAgreement(String tncAgreement) {
        this.tncAgreement = tncAgreement;
    }
    @Override
    public String setServiceID() {
        return "bondOrderConfirmation";
    }
}
