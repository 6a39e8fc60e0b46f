package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the submitMerchantRegistration service. Callers fill it through the setters.
 */
public class MerchantRegistrationRequest extends MBBaseRequest {

    private String merchantId;
    private String merchantName;
    private String registrationReference;

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setRegistrationReference(String registrationReference) {
        this.registrationReference = registrationReference;
    }

    @Override
    public String setServiceID() {
        return "submitMerchantRegistration";
    }

}
