/*
 * Request body holding an investment id and a policy number, set through setters, together with
 * the fixed service id for the inquiry call.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Insurance
 */

public class InsurancePolicyInquiryRequest extends MBBaseRequest {

    private String investmentId;

    private String policyNumber;

    public void setInvestmentId(String investmentId) {
        this.investmentId = investmentId;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    @Override
    public String setServiceID() {
        // Returns a constant identifier. Despite the set prefix, this method assigns nothing.
        return "insurance/policies/inquiry";
    }
}
