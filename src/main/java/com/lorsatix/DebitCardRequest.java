/*
 * Request object for a debit card service call, filled through setters with address lines, city,
 * postal code, emboss name and request type. The OTP and the service id are written into inherited
 * fields OTPText and serviceID. isJulyCR is a public flag that starts as true.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class DebitCardRequest extends MBBaseRequest {

    public boolean isJulyCR = true;

    /**
     * Always returns "requestDebitCard", whatever was passed to setServiceId, which writes a
     * separate inherited field.
     */
    @Override
    public String setServiceID() {
        return "requestDebitCard";
    }

    /**
     * Stores the code in the inherited OTPText field; this class declares no OTP field of its own.
     */
    public void setOtpEntered(String otpText) {
        this.OTPText = otpText;
    }

    private String Address1;
    private String Address2;
    private String Address3;
    private String City;
    private String PostalCode;
    private String EmbossName;
    private String DebitCardRequestType;

    public void setAddress1(String address1) {
        Address1 = address1;
    }

    public void setAddress2(String address2) {
        Address2 = address2;
    }

    public void setAddress3(String address3) {
        Address3 = address3;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setPostalCode(String postalCode) {
        PostalCode = postalCode;
    }

    public void setEmbossName(String embossName) {
        EmbossName = embossName;
    }

    public void setDebitCardRequestType(String debitCardRequestType) {
        DebitCardRequestType = debitCardRequestType;
    }

    /**
     * The screens pick the service, "requestDebitCard" or "requestDebitCard3FA", per request.
     */
    public void setServiceId(String serviceId) {
        this.serviceID = serviceId;
    }
}
