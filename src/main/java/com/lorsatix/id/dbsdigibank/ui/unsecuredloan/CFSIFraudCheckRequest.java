/*
 * Holds the applicant, address, contact, company and loan details for the "CFSIFraudCheck" service
 * as text fields, which are filled one at a time through setters. A caller creates the object with
 * the no-argument constructor and calls the setters it needs; any field that is never set stays
 * null. setServiceID gives the service name required by the MBBaseRequest contract. The object is
 * Parcelable: writeToParcel writes all twenty-nine fields as strings in declaration order, and the
 * Parcel constructor reads them back in that same order. So the two lists must stay aligned
 * whenever a field is added or moved.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class CFSIFraudCheckRequest extends MBBaseRequest {
    /**
     * Every field is a String, including dates, amounts and tenure, so no parsing or formatting
     * happens here. Each value is stored exactly as its setter received it.
     */
    private String name;
    private String mothersMaidenName;
    private String npwpNumber;
    private String birthDate;
    private String birthPlace;
    private String addressType;
    private String city;
    private String district;
    private String subDistrict;
    private String zip;
    private String mobilePhone;
    private String homePhone;
    private String officePhone;
    private String companyName;
    private String purposeOfLoan;
    /**
     * There are three numbered currency and value pairs, where each currencyN goes with the valueN
     * of the same number. The pairs are written to the parcel side by side in that order.
     */
    private String currency1;
    private String value1;
    private String currency2;
    private String value2;
    private String currency3;
    private String value3;
    private String loanCode;
    private String loanRefNumber;
    private String loanTenure;
    private String mailingAddressIndicator;
    private String ewssResult;
    private String ektpNumber;
    private String tmxSessionId;
    private String channelIdForCFSI;

    /**
     * Used to build a new request. All fields start as null until their setters run.
     */
    public CFSIFraudCheckRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String setServiceID() {
        return "CFSIFraudCheck";
    }

    /**
     * The setters only assign. They accept null and empty strings without checks, and this class
     * has no getters, so values leave the object only through writeToParcel.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setMothersMaidenName(String mothersMaidenName) {
        this.mothersMaidenName = mothersMaidenName;
    }

    public void setNpwpNumber(String npwpNumber) {
        this.npwpNumber = npwpNumber;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setSubDistrict(String subDistrict) {
        this.subDistrict = subDistrict;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public void setOfficePhone(String officePhone) {
        this.officePhone = officePhone;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setPurposeOfLoan(String purposeOfLoan) {
        this.purposeOfLoan = purposeOfLoan;
    }

    public void setCurrency1(String currency1) {
        this.currency1 = currency1;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }

    public void setCurrency2(String currency2) {
        this.currency2 = currency2;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }

    public void setCurrency3(String currency3) {
        this.currency3 = currency3;
    }

    public void setValue3(String value3) {
        this.value3 = value3;
    }

    public void setLoanCode(String loanCode) {
        this.loanCode = loanCode;
    }

    public void setLoanRefNumber(String loanRefNumber) {
        this.loanRefNumber = loanRefNumber;
    }

    public void setLoanTenure(String loanTenure) {
        this.loanTenure = loanTenure;
    }

    public void setMailingAddressIndicator(String mailingAddressIndicator) {
        this.mailingAddressIndicator = mailingAddressIndicator;
    }

    public void setEwssResult(String ewssResult) {
        this.ewssResult = ewssResult;
    }

    public void setEktpNumber(String ektpNumber) {
        this.ektpNumber = ektpNumber;
    }

    public void setTmxSessionId(String tmxSessionId) {
        this.tmxSessionId = tmxSessionId;
    }

    public void setChannelIdForCFSI(String channelIdForCFSI) {
        this.channelIdForCFSI = channelIdForCFSI;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only this class's fields. A null field is written as a null string and read back
        // as null, so unset values survive the round trip. For example, a request with only name
        // and zip set reads back with those two values and the other twenty-seven fields null.
        dest.writeString(this.name);
        dest.writeString(this.mothersMaidenName);
        dest.writeString(this.npwpNumber);
        dest.writeString(this.birthDate);
        dest.writeString(this.birthPlace);
        dest.writeString(this.addressType);
        dest.writeString(this.city);
        dest.writeString(this.district);
        dest.writeString(this.subDistrict);
        dest.writeString(this.zip);
        dest.writeString(this.mobilePhone);
        dest.writeString(this.homePhone);
        dest.writeString(this.officePhone);
        dest.writeString(this.companyName);
        dest.writeString(this.purposeOfLoan);
        dest.writeString(this.currency1);
        dest.writeString(this.value1);
        dest.writeString(this.currency2);
        dest.writeString(this.value2);
        dest.writeString(this.currency3);
        dest.writeString(this.value3);
        dest.writeString(this.loanCode);
        dest.writeString(this.loanRefNumber);
        dest.writeString(this.loanTenure);
        dest.writeString(this.mailingAddressIndicator);
        dest.writeString(this.ewssResult);
        dest.writeString(this.ektpNumber);
        dest.writeString(this.tmxSessionId);
        dest.writeString(this.channelIdForCFSI);
    }

    /**
     * Must read in exactly the order writeToParcel wrote. Reading zip before subDistrict, for
     * example, would silently swap those two values, since both are plain strings.
     */
    protected CFSIFraudCheckRequest(Parcel in) {
        this.name = in.readString();
        this.mothersMaidenName = in.readString();
        this.npwpNumber = in.readString();
        this.birthDate = in.readString();
        this.birthPlace = in.readString();
        this.addressType = in.readString();
        this.city = in.readString();
        this.district = in.readString();
        this.subDistrict = in.readString();
        this.zip = in.readString();
        this.mobilePhone = in.readString();
        this.homePhone = in.readString();
        this.officePhone = in.readString();
        this.companyName = in.readString();
        this.purposeOfLoan = in.readString();
        this.currency1 = in.readString();
        this.value1 = in.readString();
        this.currency2 = in.readString();
        this.value2 = in.readString();
        this.currency3 = in.readString();
        this.value3 = in.readString();
        this.loanCode = in.readString();
        this.loanRefNumber = in.readString();
        this.loanTenure = in.readString();
        this.mailingAddressIndicator = in.readString();
        this.ewssResult = in.readString();
        this.ektpNumber = in.readString();
        this.tmxSessionId = in.readString();
        this.channelIdForCFSI = in.readString();
    }

    /**
     * Android uses this creator to rebuild the request from a Parcel and to allocate arrays of the
     * type.
     */
    public static final Parcelable.Creator<CFSIFraudCheckRequest> CREATOR = new Parcelable.Creator<CFSIFraudCheckRequest>() {
        @Override
        public CFSIFraudCheckRequest createFromParcel(Parcel source) {
            return new CFSIFraudCheckRequest(source);
        }

        @Override
        public CFSIFraudCheckRequest[] newArray(int size) {
            return new CFSIFraudCheckRequest[size];
        }
    };
}
