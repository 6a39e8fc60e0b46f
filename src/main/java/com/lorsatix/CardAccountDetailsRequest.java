/*
 * Network request for the "retrieveCardAccountDetails" service. Its body is held as a raw string
 * set through the setter, and setServiceID always returns that fixed ID.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class CardAccountDetailsRequest extends MBBaseRequest {

    public void setCardAccountDetailsRequestBody(String cardAccountDetailsRequestBody) {
        this.cardAccountDetailsRequestBody = cardAccountDetailsRequestBody;
    } //to set the request body

    private String cardAccountDetailsRequestBody;

    @Override
    public String setServiceID() {

        return "retrieveCardAccountDetails";
    }
}
