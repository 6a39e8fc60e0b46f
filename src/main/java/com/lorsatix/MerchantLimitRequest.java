/*
 * Request body for the updateMerchantLimits service, holding five string fields that callers fill
 * through setters.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class MerchantLimitRequest extends MBBaseRequest {

    /**
     * The fields are package-private and have setters but no getters in this class.
     */
    String merchantId;
    String merchantName;
    String currentLimit;
    String limitAmount;
    String is3FA;

    @Override
    public String setServiceID() {
        return "updateMerchantLimits";
    }

    public void setCurrentLimit(String currentLimit) {
        this.currentLimit = currentLimit;
    }

    public void setIs3FA(String is3FA) {
        this.is3FA = is3FA;
    }

    public void setLimitAmount(String limitAmount) {
        this.limitAmount = limitAmount;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }
}
