/*
 * Builds a network request whose service identifier is always validateAadharAndSendEmailOTP and
 * which carries a settable sso_ServiceID value.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class AadharOtpRequest extends MBBaseRequest {

    private String sso_ServiceID;

    public void setSso_ServiceID(String sso_ServiceID) {
        this.sso_ServiceID = sso_ServiceID;
    }

    @Override // com.lorsatix.android.framework.data.network.MBBaseRequest
    public String setServiceID() {
        return "validateAadharAndSendEmailOTP";
    }
}
