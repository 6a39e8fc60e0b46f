package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the retrieveSBNBondOrderStatusWithInvID service. Callers fill it through the setters.
 */
public class SbnBondOrderStatusRequest extends MBBaseRequest {

    private String disable2fa;
    private String investmentID;

    public void setDisable2fa(String disable2fa) {
        this.disable2fa = disable2fa;
    }

    public void setInvestmentID(String investmentID) {
        this.investmentID = investmentID;
    }

    @Override
    public String setServiceID() {
        return "retrieveSBNBondOrderStatusWithInvID";
    }

}
