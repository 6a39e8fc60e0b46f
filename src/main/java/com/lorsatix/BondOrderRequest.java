/*
 * Request carrying a bond order's investment id, bond code and bond name, plus an sOrchidId value,
 * tied to one fixed service identifier.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class BondOrderRequest extends MBBaseRequest {
    private String investmentId;
    private String bondCode;
    private String bondName;
    private String sOrchidId;

    public String getBondCode() {
        return bondCode;
    }

    public String getBondName() {
        return bondName;
    }

    public String getInvestmentId() {
        return investmentId;
    }

    public void setBondCode(String bondCode) {
        this.bondCode = bondCode;
    }

    public void setBondName(String bondName) {
        this.bondName = bondName;
    }

    public void setInvestmentId(String investmentId) {
        this.investmentId = investmentId;
    }

    @Override
    public String setServiceID() {
        // Returns the service identifier for this request rather than storing one; every instance
        // reports the same value.
        return "evaluateSBNOrder";
    }

    public void setsOrchidId(String sOrchidId) {
        this.sOrchidId = sOrchidId;
    }
}
