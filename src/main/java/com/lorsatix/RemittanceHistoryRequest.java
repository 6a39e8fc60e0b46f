/*
 * Request body for the getRemittanceHistoryByPayeeId service, carrying one payee id set through
 * setPayeeId.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class RemittanceHistoryRequest extends MBBaseRequest {

    private String payeeId;

    @Override
    public String setServiceID() {
        return "getRemittanceHistoryByPayeeId";
    }

    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }
}
