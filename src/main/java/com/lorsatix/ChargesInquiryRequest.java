/*
 * Network request for the charges inquiry: it carries a body string set by the caller and reports
 * the service id "chargesInquiry" to the base request.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class ChargesInquiryRequest extends MBBaseRequest
{
    String chargesInquiryRequestBody;

    public void setChargesInquiryRequestBody(String chargesInquiryRequestBody)
    {
        this.chargesInquiryRequestBody = chargesInquiryRequestBody;
    }

    @Override
    public String setServiceID()
    {
        return "chargesInquiry";
    }
}
