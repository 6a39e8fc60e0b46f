package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the duplicate email and mobile number check. Each setter stores its value unchanged,
 * with no validation or trimming.
 */
public class VerifyDuplicateRequest extends MBBaseRequest {
    private String DocNum;
    private String DocType;
    private String EmailAddress;
    private String EvExternal;
    private String EvInternal;
    private String OTPText;
    private String PhoneCountryCode;
    private String PhoneNumber;
    private String phoneInternalId;
    private String phoneType;
    private String prefPhone;

    public void setDocNum(String str) {
        this.DocNum = str;
    }

    public void setDocType(String str) {
        this.DocType = str;
    }

    public void setEmailAddress(String str) {
        this.EmailAddress = str;
    }

    public void setEvExternal(String str) {
        this.EvExternal = str;
    }

    public void setEvInternal(String str) {
        this.EvInternal = str;
    }

    /**
     * Overrides the base class's setter so the OTP lands in this class's own OTPText field.
     */
    @Override
    public void setOTPText(String str) {
        this.OTPText = str;
    }

    public void setPhoneCountryCode(String str) {
        this.PhoneCountryCode = str;
    }

    public void setPhoneInternalId(String str) {
        this.phoneInternalId = str;
    }

    public void setPhoneNumber(String str) {
        this.PhoneNumber = str;
    }

    public void setPhoneType(String str) {
        this.phoneType = str;
    }

    public void setPrefPhone(String str) {
        this.prefPhone = str;
    }

    /**
     * Despite its name, this returns the fixed service ID and stores nothing.
     */
    @Override
    public String setServiceID() {
        return "verifyDuplicateEmailAndMobileNo";
    }
}
