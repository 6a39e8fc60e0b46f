/*
 * Request for the getLoanOffersAndPlans service that carries a request body, a loan account id and
 * an event, of which only the event has a getter.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class LoanOffersRequest extends MBBaseRequest {

    private final String requestBody;
    private final String loanAccountId;
    private final String event;

    public LoanOffersRequest(String requestBody, String loanAccountId, String event) {
        this.requestBody = requestBody;
        this.loanAccountId = loanAccountId;
        this.event = event;
    }

    public String getEvent() {
        return event;
    }

    @Override
    public String setServiceID() {
        // A fixed id that is the same for every instance, whatever the fields hold.
        return "getLoanOffersAndPlans";
    }
}
