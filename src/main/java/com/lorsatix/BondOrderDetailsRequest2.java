package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Asks for the details of one government bond order or redemption
 * (retrieveSBNBondOrderDetailsNew).
 */
public class BondOrderDetailsRequest2 extends MBBaseRequest {

    private String billingCode;

    private String orderId;

    private String redemptionId;

    public void setBillingCode(String billingCode) {
        this.billingCode = billingCode;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRedemptionId(String redemptionId) {
        this.redemptionId = redemptionId;
    }
    @Override
    public String setServiceID() {
        return "retrieveSBNBondOrderDetailsNew";
    }
}
