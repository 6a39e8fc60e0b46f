package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class DebitCardRequest extends MBBaseRequest {

    public String OTPText;

    public boolean isJulyCR = true;

    /**
     * Always returns the fixed ID "requestDebitCard".
     */
    @Override
    public String setServiceID() {
        return "requestDebitCard";
    }

    /**
     * Stored as given, with no null or format check.
     */
    public void setOtpEntered(String str) {
        this.OTPText = str;
    }
}
