package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Changes the daily remittance limit (updateRemittanceLimit).
 */
public class ChangeDailyLimitRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "updateRemittanceLimit";
    }
}
