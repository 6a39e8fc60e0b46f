/*
 * Request for the service id "loanServicing" carrying one loan account id, fixed when the object
 * is built.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class LoanServicingRequest extends MBBaseRequest {
  private final String loanAccountId;

    public LoanServicingRequest(String loanAccountId) {
        this.loanAccountId = loanAccountId;
    }

    @Override
    public String setServiceID() {
        return "loanServicing";
    }
}
