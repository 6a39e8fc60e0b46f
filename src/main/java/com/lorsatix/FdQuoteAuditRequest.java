package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Audit record of the deposit quote the customer picked (FDQuoteAuditService). It stays in the
 * session under FD_AUDIT_SERVICE_REQUEST, and the deposit opening reads its amounts back.
 */
public class FdQuoteAuditRequest extends MBBaseRequest {

    private String currency;

    private String intAmt;

    private String intRate;

    private String maturityDate;

    private String periodCount;

    private String principalAmount;

    private String rSPFreqType;

    private String rspAmount;

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setIntAmt(String intAmt) {
        this.intAmt = intAmt;
    }

    public void setIntRate(String intRate) {
        this.intRate = intRate;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    public void setMaturityDate(String maturityDate) {
        this.maturityDate = maturityDate;
    }

    public void setPeriodCount(String periodCount) {
        this.periodCount = periodCount;
    }

    public String getPrincipalAmount() {
        return principalAmount;
    }

    public void setPrincipalAmount(String principalAmount) {
        this.principalAmount = principalAmount;
    }

    public String getRspAmount() {
        return rspAmount;
    }

    public void setRspAmount(String rspAmount) {
        this.rspAmount = rspAmount;
    }
    public String getRSPFreqType() {
        return rSPFreqType;
    }
    
    public void setRSPFreqType(String rSPFreqType) {
        this.rSPFreqType = rSPFreqType;
    }
    
    @Override
    public String setServiceID() {
        return "FDQuoteAuditService";
    }
}
