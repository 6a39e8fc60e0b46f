/*
 * Request carrying an account id and a reason code for the retrieveMaxiLien service. Both are set
 * through setters, and this class has no getters.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class RetrieveMaxiLienRequest extends MBBaseRequest {
    private String accountId;
    private String reasonCode;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    @Override
    public String setServiceID() {
        return "retrieveMaxiLien";
    }
}
