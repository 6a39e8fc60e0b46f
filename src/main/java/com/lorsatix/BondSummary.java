package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Checks the KTP number entered in the forgotten-password flow (custNPWPNumCheck). Field names,
 * including the capitalised MiddlewareURL, are sent as written.
 */
public class BondSummary extends MBBaseRequest {
    private String inputNPWPNum;
    private String flowName;
    private String MiddlewareURL;

    public void setInputNPWPNum(String inputNPWPNum) {
        this.inputNPWPNum = inputNPWPNum;
    }

    public void setFlowName(String flowName) {
        this.flowName = flowName;
    }

    public void setMiddlewareURL(String middlewareURL) {
        this.MiddlewareURL = middlewareURL;
    }

    @Override
    public String setServiceID() {
        return "custNPWPNumCheck";
    }
}
