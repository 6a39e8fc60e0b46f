package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the partner-registration service. Callers fill it through the setters.
 */
public class MerchantPayeeRequest extends MBBaseRequest {

    private String partner;
    private String registrationReference;
    private String merchantId;
    private String retrieveType;

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public void setRegistrationReference(String registrationReference) {
        this.registrationReference = registrationReference;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setRetrieveType(String retrieveType) {
        this.retrieveType = retrieveType;
    }

    @Override
    public String setServiceID() {
        return "partner-registration";
    }

}
