/*
 * Request for service ID "verifyDuplicateEmailAndMobileNo" that holds document, email, phone and
 * OTP values as strings. Each value is set by its own setter, there are no getters, and any field
 * left unset stays null.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class VerifyDuplicateRequest extends MBBaseRequest {
    private String DocNum;
    private String DocType;
    private String EmailAddress;
    private String EvExternal;
    private String EvInternal;
    private String OTPText;
    /**
     * Country code is held apart from PhoneNumber, and neither setter checks or combines the two.
     */
    private String PhoneCountryCode;
    private String PhoneNumber;
    /**
     * phoneInternalId, phoneType and prefPhone are set independently, and no setter checks them
     * against each other.
     */
    private String phoneInternalId;
    private String phoneType;
    private String prefPhone;

    public void setDocNum(String docNum) {
        this.DocNum = docNum;
    }

    public void setDocType(String docType) {
        this.DocType = docType;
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

    /**
     * This overrides the base class's setOTPText, so a call through an MBBaseRequest reference
     * stores the value in this class's own OTPText field.
     */
    @Override
    public void setOTPText(String otpText) {
        this.OTPText = otpText;
    }

    public void setPhoneCountryCode(String phoneCountryCode) {
        this.PhoneCountryCode = phoneCountryCode;
    }

    public void setPhoneInternalId(String phoneInternalId) {
        this.phoneInternalId = phoneInternalId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.PhoneNumber = phoneNumber;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public void setPrefPhone(String prefPhone) {
        this.prefPhone = prefPhone;
    }

    @Override
    public String setServiceID() {
        return "verifyDuplicateEmailAndMobileNo";
    }
}
