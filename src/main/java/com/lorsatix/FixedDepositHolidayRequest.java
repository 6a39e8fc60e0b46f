/*
 * Serializable request identified by service ID FDHolidayInquiry. It carries a maturity date and
 * an isMCAFlow value, both strings, which are set only through the setters.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

import java.io.Serializable;

public class FixedDepositHolidayRequest extends MBBaseRequest implements Serializable {

    private String maturityDate;

    private String isMCAFlow ;

    @Override
    public String setServiceID() {
        return "FDHolidayInquiry";
    }



    public void setIsMCAFlow(String isMCAFlow) {
        this.isMCAFlow = isMCAFlow;
    }

    public void setMaturityDate(String maturityDate) {
        this.maturityDate = maturityDate;
    }
}
