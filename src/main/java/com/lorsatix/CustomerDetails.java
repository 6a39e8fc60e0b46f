package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The employer of a loan applicant: company name, department, office address and phone, and
 * the applicant's occupation there.
 */
public class CustomerDetails implements Parcelable {

    @Expose
    @SerializedName("address")
    private AddressDetails address;

    @Expose
    @SerializedName("department")
    private String department;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("occupationDescription")
    private String occupationDescription;

    @Expose
    @SerializedName("occupationStatus")
    private String occupationStatus;

    @Expose
    @SerializedName("phone")
    private PhoneInfo phone;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.address, flags);
        dest.writeString(this.department);
        dest.writeString(this.name);
        dest.writeString(this.occupationDescription);
        dest.writeString(this.occupationStatus);
        dest.writeParcelable(this.phone, flags);
    }

    public CustomerDetails() {
    }

    protected CustomerDetails(Parcel in) {
        this.address = in.readParcelable(AddressDetails.class.getClassLoader());
        this.department = in.readString();
        this.name = in.readString();
        this.occupationDescription = in.readString();
        this.occupationStatus = in.readString();
        this.phone = in.readParcelable(PhoneInfo.class.getClassLoader());
    }

    public static final Creator<CustomerDetails> CREATOR = new Creator<CustomerDetails>() {
        @Override
        public CustomerDetails createFromParcel(Parcel source) {
            return new CustomerDetails(source);
        }

        @Override
        public CustomerDetails[] newArray(int size) {
            return new CustomerDetails[size];
        }
    };

    public AddressDetails getAddress() {
        return address;
    }

    public void setAddress(AddressDetails address) {
        this.address = address;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOccupationDescription() {
        return occupationDescription;
    }

    public void setOccupationDescription(String occupationDescription) {
        this.occupationDescription = occupationDescription;
    }

    public void setOccupationStatus(String occupationStatus) {
        this.occupationStatus = occupationStatus;
    }

    public PhoneInfo getPhone() {
        return phone;
    }

    public void setPhone(PhoneInfo phone) {
        this.phone = phone;
    }
}
