package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Asks for the transaction limits of an account; topUP carries the fixed TOPUP marker.
 */
public class TopUpRequest extends MBBaseRequest {
    private String topUP;
    private String accountKey;
    private boolean isDisburseFlow;

    public void setTopUP(String topUP) {
        this.topUP = topUP;
    }

    public void setAccountKey(String accountKey) {
        this.accountKey = accountKey;
    }

    public void setDisburseFlow(boolean isDisburseFlow) {
        this.isDisburseFlow = isDisburseFlow;
    }

    @Override
    public String setServiceID() {
        return "retrieveTransactionLimits";
    }
}
