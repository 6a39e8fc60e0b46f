package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Looks up a QRIS acquirer by its id (payments/merchants/acquirers/{acquirerId}).
 */
public class AcquirerRequest extends MBBaseRequest {
    private String acquirerId;

    public void setAcquirerId(String acquirerId) {
        this.acquirerId = acquirerId;
    }

    @Override
    public String setServiceID() {
        return "payments/merchants/acquirers";
    }
}
