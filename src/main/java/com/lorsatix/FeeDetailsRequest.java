package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Asks for the fees of an overseas transfer (retrieveFeeDetails).
 */
public class FeeDetailsRequest extends MBBaseRequest {

    private String baseCurrency;

    private String crAmt;

    private String crCur;

    private String drAmt;

    private String drCur;

    private String feeType;

    private String intraBankInd;

    private String notOnUSIndicator;

    private String quoteCurrency;

    private String rateType;

    private String stpMode;

    public void setBaseCurrency(String baseCurrency) {
        this.baseCurrency = baseCurrency;
    }

    public void setCrAmt(String crAmt) {
        this.crAmt = crAmt;
    }

    public void setCrCur(String crCur) {
        this.crCur = crCur;
    }

    public void setDrAmt(String drAmt) {
        this.drAmt = drAmt;
    }

    public void setDrCur(String drCur) {
        this.drCur = drCur;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public void setIntraBankInd(String intraBankInd) {
        this.intraBankInd = intraBankInd;
    }

    public void setNotOnUSIndicator(String notOnUSIndicator) {
        this.notOnUSIndicator = notOnUSIndicator;
    }

    public void setQuoteCurrency(String quoteCurrency) {
        this.quoteCurrency = quoteCurrency;
    }

    public void setRateType(String rateType) {
        this.rateType = rateType;
    }

    public void setStpMode(String stpMode) {
        this.stpMode = stpMode;
    }
    @Override
    public String setServiceID() {
        return "retrieveFeeDetails";
    }
}
