package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Contact details the customer confirms at the biometric verification step (invokeBioStepScroll).
 */
public class ContactInfo extends MBBaseRequest {

    private String emailAddress;

    private String phoneNumber;

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
    @Override
    public String setServiceID() {
        return "invokeBioStepScroll";
    }
}
