package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Submits a balance conversion into instalments (balconSubmission).
 */
public class CcSbiBalConCreateInstallmentRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "balconSubmission";
    }
}
