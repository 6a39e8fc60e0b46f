package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class OfflineRemittanceCurrencyLimitRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "offlineRemittanceCurrencyLimit";
    }

}
