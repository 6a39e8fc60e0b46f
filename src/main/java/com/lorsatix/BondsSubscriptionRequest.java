/*
 * Request carrying one settable account number and a preset intent, addressed to a fixed service
 * path.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class BondsSubscriptionRequest extends MBBaseRequest {
    private String centralDepositoryAccountNumber;
    /**
     * No setter exists, so every instance keeps this value.
     */
    private String intent = "EXTERNAL_AGENCY_REGISTRATION_STATUS";

    public void setCentralDepositoryAccountNumber(String centralDepositoryAccountNumber2) {
        this.centralDepositoryAccountNumber = centralDepositoryAccountNumber2;
    }

    public String setServiceID() {
        return "investments/verifications/bonds-subscription";
    }
}
