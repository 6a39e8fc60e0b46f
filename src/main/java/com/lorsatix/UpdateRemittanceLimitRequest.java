package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the updateRemittanceLimit service. Callers fill it through the setters.
 */
public class UpdateRemittanceLimitRequest extends MBBaseRequest {

    private String dailyLimit;
    private String accType;

    public void setDailyLimit(String dailyLimit) {
        this.dailyLimit = dailyLimit;
    }

    public void setAccType(String accType) {
        this.accType = accType;
    }

    @Override
    public String setServiceID() {
        return "updateRemittanceLimit";
    }

}
