/*
 * Request sent under the id "validateProvisionOTP". OnboardingOtpPresenter sets its two public
 * fields only when those options are present, and otherwise they stay null.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class ValidateProvisionRequest extends MBBaseRequest {

    public String isfromCC;

    public String Phone;

    public void setIsfromCC(String isfromCC) {
        this.isfromCC = isfromCC;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    @Override
    public String setServiceID() {
        return "validateProvisionOTP";
    }
}
