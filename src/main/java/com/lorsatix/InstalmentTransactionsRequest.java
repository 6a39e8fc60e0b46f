/*
 * Defines the request for the retrieveInstalmentTransactions service, which carries one body
 * string set through its setter.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class InstalmentTransactionsRequest extends MBBaseRequest {

    private String instalmentTransactionsRequestBody;

    public void setInstalmentTransactionsRequestBody(String requestBody) {
        this.instalmentTransactionsRequestBody = requestBody;
    }

    @Override
    public String setServiceID() {
        return "retrieveInstalmentTransactions";
    }
}
