package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Asks for the encrypted authentication data that opens a chatbot session
 * (KasistoEncyrptAuthenticationInfo), with the customer's segment and token state.
 */
public class KasistoEncryptionRequest extends MBBaseRequest {

    private String callStatus;

    private String custSeg;

    private String custSubSeg;

    private String extSessionId;

    private String isNovCR;

    private String isProvisioned;

    private String lang;

    private String nric;

    private String regNo2;

    public void setCallStatus(String callStatus) {
        this.callStatus = callStatus;
    }

    public void setCustSeg(String custSeg) {
        this.custSeg = custSeg;
    }

    public void setCustSubSeg(String custSubSeg) {
        this.custSubSeg = custSubSeg;
    }

    public void setExtSessionId(String extSessionId) {
        this.extSessionId = extSessionId;
    }

    public void setIsNovCR(String isNovCR) {
        this.isNovCR = isNovCR;
    }

    public void setIsProvisioned(String isProvisioned) {
        this.isProvisioned = isProvisioned;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setNric(String nric) {
        this.nric = nric;
    }

    public void setRegNo2(String regNo2) {
        this.regNo2 = regNo2;
    }
    @Override
    public String setServiceID() {
        return "KasistoEncyrptAuthenticationInfo";
    }
}
