package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Customer data of a loan profile update: basic details, alternate (emergency) contact, personal
 * details and employment details, each set by the screen that collects it.
 */
public class CustomerDataRequest implements Parcelable {

    @Expose
    @SerializedName("alternateContactDetails")
    private Beneficiary alternateContactDetails;

    @Expose
    @SerializedName("basicDetails")
    private CustomerInfo basicDetails;

    @Expose
    @SerializedName("personalDetails")
    private PersonalDetailsRequest personalDetails;

    @Expose
    @SerializedName("employmentDetails")
    private EmploymentInfo2 employmentDetails;

    public CustomerDataRequest() {
    }

    public void setAlternateContactDetails(Beneficiary alternateContactDetails) {
        this.alternateContactDetails = alternateContactDetails;
    }

    public void setBasicDetails(CustomerInfo basicDetails) {
        this.basicDetails = basicDetails;
    }

    public void setPersonalDetails(PersonalDetailsRequest personalDetails) {
        this.personalDetails = personalDetails;
    }

    public EmploymentInfo2 getEmploymentDetails() {
        return employmentDetails;
    }

    public void setEmploymentDetails(EmploymentInfo2 employmentDetails) {
        this.employmentDetails = employmentDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes alternate contact, basic, personal, then employment details; the Parcel constructor
     * reads in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.alternateContactDetails, flags);
        dest.writeParcelable(this.basicDetails, flags);
        dest.writeParcelable(this.personalDetails, flags);
        dest.writeParcelable(this.employmentDetails, flags);
    }

    protected CustomerDataRequest(Parcel in) {
        this.alternateContactDetails = in.readParcelable(Beneficiary.class.getClassLoader());
        this.basicDetails = in.readParcelable(CustomerInfo.class.getClassLoader());
        this.personalDetails = in.readParcelable(PersonalDetailsRequest.class.getClassLoader());
        this.employmentDetails = in.readParcelable(EmploymentInfo2.class.getClassLoader());
    }

    public static final Parcelable.Creator<CustomerDataRequest> CREATOR = new Parcelable.Creator<CustomerDataRequest>() {
        @Override
        public CustomerDataRequest createFromParcel(Parcel source) {
            return new CustomerDataRequest(source);
        }

        @Override
        public CustomerDataRequest[] newArray(int size) {
            return new CustomerDataRequest[size];
        }
    };
}
