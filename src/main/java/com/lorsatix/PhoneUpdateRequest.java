package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the updatePhone service. Callers fill it through the setters.
 */
public class PhoneUpdateRequest extends MBBaseRequest {

    private String phoneInternalId;
    private String phoneType;
    private String phoneCtryCode;
    private String prefPhone;
    private String phoneAreaCode;
    private String phoneNum;

    public void setPhoneInternalId(String phoneInternalId) {
        this.phoneInternalId = phoneInternalId;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public void setPhoneCtryCode(String phoneCtryCode) {
        this.phoneCtryCode = phoneCtryCode;
    }

    public void setPrefPhone(String prefPhone) {
        this.prefPhone = prefPhone;
    }

    public void setPhoneAreaCode(String phoneAreaCode) {
        this.phoneAreaCode = phoneAreaCode;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    @Override
    public String setServiceID() {
        return "updatePhone";
    }

}
