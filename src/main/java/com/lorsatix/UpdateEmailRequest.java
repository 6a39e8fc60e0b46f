package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the updateEmail service. Callers fill it through the setters.
 */
public class UpdateEmailRequest extends MBBaseRequest {

    private String emailInternalID;
    private String isJulyCR;
    private String updatedEmail;

    public void setEmailInternalID(String emailInternalID) {
        this.emailInternalID = emailInternalID;
    }

    public void setIsJulyCR(String isJulyCR) {
        this.isJulyCR = isJulyCR;
    }

    public void setUpdatedEmail(String updatedEmail) {
        this.updatedEmail = updatedEmail;
    }

    @Override
    public String setServiceID() {
        return "updateEmail";
    }

}
