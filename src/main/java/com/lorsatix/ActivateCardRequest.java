package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Class ActivateCardRequest
 */
public class ActivateCardRequest extends MBBaseRequest {

    /**
     * Each setter assigns one of these fields; any field never set stays null.
     */
    public String RqType, ActivationType, ProdType, StartDate, OTPTitle, OrgCode;

    /**
     * @param strActivationType String passed in parameter
     */
    public void setActivationType(String strActivationType) {
        ActivationType = strActivationType;
    }

    /**
     * @param strOTPTitle String passed in parameter
     */
    public void setOTPTitle(String strOTPTitle) {
        OTPTitle = strOTPTitle;
    }

    /**
     * @param strOrgCode String passed in parameter
     */
    public void setOrgCode(String strOrgCode) {
        OrgCode = strOrgCode;
    }

    /**
     * @param strProdType String passed in parameter
     */
    public void setProdType(String strProdType) {
        ProdType = strProdType;
    }

    /**
     * @param strRqType String passed in parameter
     */
    public void setRqType(String strRqType) {
        RqType = strRqType;
    }

    @Override
    public String setServiceID() {
        // Returns a fixed service id; despite the name, it sets nothing.
        return "activateCardIntUsage";
    }

    /**
     * @param strStartDate String passed in parameter
     */
    public void setStartDate(String strStartDate) {
        StartDate = strStartDate;
    }
}
