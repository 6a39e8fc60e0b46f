/*
 * Network request that carries one string body, set through its setter, and reports
 * getEligibleCCTransactions as its service ID to the base request class.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class GetEligibleCcTransactionsRequest extends MBBaseRequest {
    private String getEligibleCCTransactionsRequestBody;

    public void setGetEligibleCCTransactionsRequestBody(String getEligibleCCTransactionsRequestBody) {
        this.getEligibleCCTransactionsRequestBody = getEligibleCCTransactionsRequestBody;
    }

    @Override
    public String setServiceID() {
        return "getEligibleCCTransactions";
    }

}
