/*
 * Carries the inputs for a password change call in private fields filled only by setters: the old
 * and new PINs in encrypted form with their lengths, a random number and an OTP title. The
 * MBBaseRequest override setServiceID supplies the fixed service identifier for this request type.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class ChangePasswordRequest extends MBBaseRequest {

    private String encryptedOldPin;
    private String randomNumber;

    private String encrptedNewPin;
    private int encryptedNewPinLength;
    private int encryptedOldPinLength;
    private String OTPTitle;

    /**
     * Despite the set prefix, this stores nothing and takes no argument; it only returns the
     * constant identifier.
     */
    @Override
    public String setServiceID() {
        return "changePassword";
    }

    public void setEncrptedNewPin(String encrptedNewPin) {
        this.encrptedNewPin = encrptedNewPin;
    }

    public void setEncryptedNewPinLength(int encryptedNewPinLength) {
        this.encryptedNewPinLength = encryptedNewPinLength;
    }

    public void setEncryptedOldPin(String encryptedOldPin) {
        this.encryptedOldPin = encryptedOldPin;
    }

    public void setEncryptedOldPinLength(int encryptedOldPinLength) {
        this.encryptedOldPinLength = encryptedOldPinLength;
    }

    public void setOTPTitle(String OTPTitle) {
        this.OTPTitle = OTPTitle;
    }

    public void setRandomNumber(String randomNumber) {
        this.randomNumber = randomNumber;
    }
}
