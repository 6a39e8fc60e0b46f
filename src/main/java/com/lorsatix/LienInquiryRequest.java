package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Asks for the liens held on the customer's accounts of one scheme (retrieveLienDetails).
 */
public class LienInquiryRequest extends MBBaseRequest {

    private String schemeCode;

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }
    @Override
    public String setServiceID() {
        return "retrieveLienDetails";
    }
}
