/*
 * Carries an email address, two Ev values and a checkFromService flag for the pre-login email and
 * mobile check, all set through setters, and reports the service id
 * verifyPreLoginEmailAndMobileNo.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class VerifyEmailMobileRequest extends MBBaseRequest {
    private String EmailAddress;
    private String EvExternal;
    private String EvInternal;
    /**
     * Stays false until setCheckFromService is called.
     */
    private boolean checkFromService;

    public void setCheckFromService(boolean checkFromService) {
        this.checkFromService = checkFromService;
    }

    public void setEmailAddress(String emailAddress) {
        this.EmailAddress = emailAddress;
    }

    public void setEvExternal(String evExternal) {
        this.EvExternal = evExternal;
    }

    public void setEvInternal(String evInternal) {
        this.EvInternal = evInternal;
    }

    @Override
    public String setServiceID() {
        return "verifyPreLoginEmailAndMobileNo";
    }
}
