package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the updateAlertSetting service. Callers fill it through the setters.
 */
public class UpdateAlertSettingRequest extends MBBaseRequest {

    private String updType;
    private int thresholdAmt;
    private String thresholdCur;
    private String prodType;
    private String subscribeInd;
    private String alertSvcType;
    private int thresholdAmt_old;
    private String acctID;

    public void setUpdType(String updType) {
        this.updType = updType;
    }

    public void setThresholdAmt(int thresholdAmt) {
        this.thresholdAmt = thresholdAmt;
    }

    public void setThresholdCur(String thresholdCur) {
        this.thresholdCur = thresholdCur;
    }

    public void setProdType(String prodType) {
        this.prodType = prodType;
    }

    public void setSubscribeInd(String subscribeInd) {
        this.subscribeInd = subscribeInd;
    }

    public void setAlertSvcType(String alertSvcType) {
        this.alertSvcType = alertSvcType;
    }

    public void setThresholdAmt_old(int thresholdAmt_old) {
        this.thresholdAmt_old = thresholdAmt_old;
    }

    public void setAcctID(String acctID) {
        this.acctID = acctID;
    }

    @Override
    public String setServiceID() {
        return "updateAlertSetting";
    }

}
