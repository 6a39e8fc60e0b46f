package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the offlineRemittanceCurrencyLimit service. Callers fill it through the setters.
 */
public class OfflineRemittanceCurrencyLimitRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "offlineRemittanceCurrencyLimit";
    }

}
