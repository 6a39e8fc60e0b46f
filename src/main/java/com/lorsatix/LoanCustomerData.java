package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Customer data returned by a loan application update: the personal, basic, alternate contact and
 * employment sections as the server stored them. Any section may be absent (null).
 */
public class LoanCustomerData implements Parcelable {

    @Expose
    @SerializedName("personalDetails")
    private PersonalInfo personalDetails;

    @Expose
    @SerializedName("basicDetails")
    private CustomerInfo basicDetails;

    @Expose
    @SerializedName("alternateContactDetails")
    private Beneficiary alternateContactDetails;

    @Expose
    @SerializedName("employmentDetails")
    private EmploymentInfo2 employmentDetails;

    public LoanCustomerData() {
    }

    public PersonalInfo getPersonalDetails() {
        return personalDetails;
    }

    public CustomerInfo getBasicDetails() {
        return basicDetails;
    }

    public Beneficiary getAlternateContactDetails() {
        return alternateContactDetails;
    }

    public EmploymentInfo2 getEmploymentDetails() {
        return employmentDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes personal, basic, alternate contact, then employment; the Parcel constructor reads in
     * the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.personalDetails, flags);
        dest.writeParcelable(this.basicDetails, flags);
        dest.writeParcelable(this.alternateContactDetails, flags);
        dest.writeParcelable(this.employmentDetails, flags);
    }

    protected LoanCustomerData(Parcel in) {
        this.personalDetails = in.readParcelable(PersonalInfo.class.getClassLoader());
        this.basicDetails = in.readParcelable(CustomerInfo.class.getClassLoader());
        this.alternateContactDetails = in.readParcelable(Beneficiary.class.getClassLoader());
        this.employmentDetails = in.readParcelable(EmploymentInfo2.class.getClassLoader());
    }

    public static final Parcelable.Creator<LoanCustomerData> CREATOR = new Parcelable.Creator<LoanCustomerData>() {
        @Override
        public LoanCustomerData createFromParcel(Parcel source) {
            return new LoanCustomerData(source);
        }

        @Override
        public LoanCustomerData[] newArray(int size) {
            return new LoanCustomerData[size];
        }
    };
}
