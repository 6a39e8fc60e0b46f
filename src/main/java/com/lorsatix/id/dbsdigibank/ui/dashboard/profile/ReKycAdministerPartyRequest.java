/*
 * Collects the values for a re-KYC party update as twenty-four string fields that callers fill
 * through setters. The request travels between Android components as a Parcel, and the class
 * exposes no getters. The parent MBBaseRequest writes and reads its own state before these fields.
 * The Parcel layout is purely positional, so the field order in writeToParcel and in the Parcel
 * constructor must stay identical.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class ReKycAdministerPartyRequest extends MBBaseRequest {
    /**
     * Every field starts null and stays null unless its setter runs. Parcel's writeString and
     * readString carry null through, so an unset field is still unset after a round trip.
     */
    private String updTypeEmployee;
    private String empName;
    private String jobTitle;
    private String occupation;
    private String salRangeFrom;
    private String salRangeTo;
    private String inComeSrc;
    private String accPurpose;
    private String tranRange;
    private String empAddress;
    private String netWorth;
    private String industry;
    private String updTypeAddrs;
    private String addrsInternalID;
    private String addrsType;
    private String addrsLine1;
    private String addrsLine2;
    private String addrsLine3;
    private String city;
    private String postalCode;
    private String addressStartDate;
    private String custStatusRemarks;
    private String taxReviewStatus;
    private String unit;

    /**
     * The setters are declared in a different order from the fields, which is harmless. Only
     * writeToParcel and the Parcel constructor have to agree on order.
     */
    public void setCustStatusRemarks(String custStatusRemarks) {
        this.custStatusRemarks = custStatusRemarks;
    }

    public void setTaxReviewStatus(String taxReviewStatus) {
        this.taxReviewStatus = taxReviewStatus;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setAddressStartDate(String addressStartDate) {
        this.addressStartDate = addressStartDate;
    }

    public void setAddrsLine3(String addrsLine3) {
        this.addrsLine3 = addrsLine3;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Returns a constant and reads no fields, so every instance reports the same service
     * identifier whatever has been set.
     */
    @Override
    public String setServiceID() {
        return "administerPartyReKYC";
    }

    /**
     * Leaves all twenty-four fields null; callers set only the values they need before the object
     * is used or parceled.
     */
    public ReKycAdministerPartyRequest() {

    }

    public void setUpdTypeEmployee(String updTypeEmployee) {
        this.updTypeEmployee = updTypeEmployee;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setSalRangeFrom(String salRangeFrom) {
        this.salRangeFrom = salRangeFrom;
    }

    public void setSalRangeTo(String salRangeTo) {
        this.salRangeTo = salRangeTo;
    }

    public void setInComeSrc(String inComeSrc) {
        this.inComeSrc = inComeSrc;
    }

    public void setAccPurpose(String accPurpose) {
        this.accPurpose = accPurpose;
    }

    public void setTranRange(String tranRange) {
        this.tranRange = tranRange;
    }

    public void setEmpAddress(String empAddress) {
        this.empAddress = empAddress;
    }

    public void setNetWorth(String netWorth) {
        this.netWorth = netWorth;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    /**
     * The setter name spells Address in full but writes updTypeAddrs, which is the thirteenth of
     * the twenty-four strings in the Parcel order.
     */
    public void setUpdTypeAddress(String updTypeAddrs) {
        this.updTypeAddrs = updTypeAddrs;
    }

    public void setAddrsInternalID(String addrsInternalID) {
        this.addrsInternalID = addrsInternalID;
    }

    public void setAddrsType(String addrsType) {
        this.addrsType = addrsType;
    }

    public void setAddrsLine1(String addrsLine1) {
        this.addrsLine1 = addrsLine1;
    }

    public void setAddrsLine2(String addrsLine2) {
        this.addrsLine2 = addrsLine2;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The parent's state is written first, then the twenty-four fields from updTypeEmployee to
     * unit. Parcel values carry no names, so each writeString pairs by position with a
     * readString in the Parcel constructor. Reordering one side without the other silently swaps
     * field values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.updTypeEmployee);
        dest.writeString(this.empName);
        dest.writeString(this.jobTitle);
        dest.writeString(this.occupation);
        dest.writeString(this.salRangeFrom);
        dest.writeString(this.salRangeTo);
        dest.writeString(this.inComeSrc);
        dest.writeString(this.accPurpose);
        dest.writeString(this.tranRange);
        dest.writeString(this.empAddress);
        dest.writeString(this.netWorth);
        dest.writeString(this.industry);
        dest.writeString(this.updTypeAddrs);
        dest.writeString(this.addrsInternalID);
        dest.writeString(this.addrsType);
        dest.writeString(this.addrsLine1);
        dest.writeString(this.addrsLine2);
        dest.writeString(this.addrsLine3);
        dest.writeString(this.city);
        dest.writeString(this.postalCode);
        dest.writeString(this.addressStartDate);
        dest.writeString(this.custStatusRemarks);
        dest.writeString(this.taxReviewStatus);
        dest.writeString(this.unit);
    }

    /**
     * super(in) must run first so the parent consumes exactly the values super.writeToParcel wrote
     * before reading starts at updTypeEmployee. For example, if the parent read one value fewer
     * than it wrote, updTypeEmployee would take the parent's last value and every later field
     * would shift by one. The constructor is protected, so creation from a Parcel goes through
     * CREATOR.
     */
    protected ReKycAdministerPartyRequest(Parcel in) {
        super(in);
        this.updTypeEmployee = in.readString();
        this.empName = in.readString();
        this.jobTitle = in.readString();
        this.occupation = in.readString();
        this.salRangeFrom = in.readString();
        this.salRangeTo = in.readString();
        this.inComeSrc = in.readString();
        this.accPurpose = in.readString();
        this.tranRange = in.readString();
        this.empAddress = in.readString();
        this.netWorth = in.readString();
        this.industry = in.readString();
        this.updTypeAddrs = in.readString();
        this.addrsInternalID = in.readString();
        this.addrsType = in.readString();
        this.addrsLine1 = in.readString();
        this.addrsLine2 = in.readString();
        this.addrsLine3 = in.readString();
        this.city = in.readString();
        this.postalCode = in.readString();
        this.addressStartDate = in.readString();
        this.custStatusRemarks = in.readString();
        this.taxReviewStatus = in.readString();
        this.unit = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR when unparceling, so the name
     * must not change. createFromParcel delegates to the protected Parcel constructor, and
     * newArray returns an array of the requested size filled with nulls.
     */
    public static final Parcelable.Creator<ReKycAdministerPartyRequest> CREATOR = new Parcelable.Creator<ReKycAdministerPartyRequest>() {
        @Override
        public ReKycAdministerPartyRequest createFromParcel(Parcel source) {
            return new ReKycAdministerPartyRequest(source);
        }

        @Override
        public ReKycAdministerPartyRequest[] newArray(int size) {
            return new ReKycAdministerPartyRequest[size];
        }
    };
}
