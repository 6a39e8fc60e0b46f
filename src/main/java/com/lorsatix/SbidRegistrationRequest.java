/*
 * Request with service ID retrieveSBIDRegistrationDetails. It carries three strings, InvestmentId,
 * sOrchidId and stNumber, each set only through its setter.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class SbidRegistrationRequest extends MBBaseRequest{
    private String InvestmentId;
    private String sOrchidId;
    private String stNumber;

    @Override
    public String setServiceID() {
        return "retrieveSBIDRegistrationDetails";
    }


    public void setInvestmentId(String investmentId) {
        InvestmentId = investmentId;
    }

    public void setStNumber(String stNumber) {
        this.stNumber = stNumber;
    }

    public void setsOrchidId(String sOrchidId) {
        this.sOrchidId = sOrchidId;
    }
}
