/*
 * Holds an audit request's amounts, rate, maturity date, frequency type, currency and period count
 * as plain strings on top of MBBaseRequest. It names its target service through setServiceID.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

import java.io.Serializable;

public class FdAuditRequest extends MBBaseRequest implements Serializable {
    /**
     * All fields are strings, so numbers and dates are neither parsed nor checked here.
     */
    private String intAmt;

    private String RSPFreqType;

    private String maturityDate;

    private String intRate;

    private String currency;

    private String rspAmount;

    private String principalAmount;

    private String periodCount;

    public String getIntAmt() {
        return intAmt;
    }

    public String getIntRate() {
        return intRate;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    public String getPrincipalAmount() {
        return principalAmount;
    }

    public String getRSPFreqType() {
        return RSPFreqType;
    }

    public String getRspAmount() {
        return rspAmount;
    }

    /**
     * currency and periodCount can be set but have no getters in this class.
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setIntAmt(String intAmt) {
        this.intAmt = intAmt;
    }

    public void setIntRate(String intRate) {
        this.intRate = intRate;
    }

    public void setMaturityDate(String maturityDate) {
        this.maturityDate = maturityDate;
    }

    public void setPeriodCount(String periodCount) {
        this.periodCount = periodCount;
    }

    public void setPrincipalAmount(String principalAmount) {
        this.principalAmount = principalAmount;
    }

    public void setRSPFreqType(String RSPFreqType) {
        this.RSPFreqType = RSPFreqType;
    }

    public void setRspAmount(String rspAmount) {
        this.rspAmount = rspAmount;
    }

    /**
     * Returns the same fixed service identifier on every call and changes no state.
     */
    @Override
    public String setServiceID() {
        return "FDQuoteAuditService";
    }
}
