package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Delivery address of a replacement card given at registration.
 */
public class AddressDetails3 extends MBBaseRequest {

    private String address1;

    private String address2;

    private String address3;

    private String city;

    private String pinCode;

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getAddress3() {
        return address3;
    }

    public void setAddress3(String address3) {
        this.address3 = address3;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }
    private String accountID;

    private String fullName;

    private String embossName;

    private String salutation;

    private String oldAddress;

    private boolean addressModified;

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setEmbossName(String embossName) {
        this.embossName = embossName;
    }

    public void setSalutation(String salutation) {
        this.salutation = salutation;
    }

    public void setOldAddress(String oldAddress) {
        this.oldAddress = oldAddress;
    }

    public void setAddressModified(boolean addressModified) {
        this.addressModified = addressModified;
    }

    @Override
    public String setServiceID() {
        return "submitAddressDetails";
    }
}
