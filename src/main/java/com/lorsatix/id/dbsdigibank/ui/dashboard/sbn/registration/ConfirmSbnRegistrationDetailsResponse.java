/*
 * Carries the customer details shown before SBN registration, which are also copied into the
 * registration request. There are sixteen string fields, filled by Gson from their serialized
 * keys. The class has no setters, so an instance gets its values only from Gson or from a parcel.
 * The parcel layout is the base-class state followed by the sixteen strings in declaration order,
 * and the parcel constructor reads them back in the same order.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfirmSbnRegistrationDetailsResponse extends BaseResponse {
    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("eKTPNumber")
    @Expose
    private String eKTPNumber;
    @SerializedName("placeOfBirth")
    @Expose
    private String placeOfBirth;
    @SerializedName("dateOfBirth")
    @Expose
    private String dateOfBirth;
    @SerializedName("sex")
    @Expose
    private String sex;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("province")
    @Expose
    private String province;
    @SerializedName("mobileNo")
    @Expose
    private String mobileNo;
    @SerializedName("homePhoneNo")
    @Expose
    private String homePhoneNo;
    @SerializedName("emailid")
    @Expose
    private String emailid;
    @SerializedName("stNumber")
    @Expose
    private String stNumber;
    /**
     * This field is parcelled but has no getter; the registration request fills its primary
     * account from the login data instead.
     */
    @SerializedName("digibankPrimaryAccount")
    @Expose
    private String digibankPrimaryAccount;
    @SerializedName("occupation")
    @Expose
    private String occupation;
    @SerializedName("homeAddress")
    @Expose
    private String homeAddress;
    @SerializedName("acctId")
    @Expose
    private String acctId;
    @SerializedName("sOrchidId")
    @Expose
    private String sOrchidId;

    /**
     * This no-argument constructor lets Gson create an instance before it sets the private fields.
     */
    public ConfirmSbnRegistrationDetailsResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAcctId() {
        return acctId;
    }

    public String getCity() {
        return city;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getEmailid() {
        return emailid;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public String getHomePhone() {
        return homePhoneNo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    /**
     * getMobileNo and getMobileNumber return the same field, so either can be used.
     */
    public String getMobileNumber() {
        return mobileNo;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getPlaceOfBirth() {
        return placeOfBirth;
    }

    public String getProvince() {
        return province;
    }

    /**
     * getSTNumber and getStNumber both return stNumber.
     */
    public String getSTNumber() {
        return stNumber;
    }

    public String getSex() {
        return sex;
    }

    public String getStNumber() {
        return stNumber;
    }

    public String geteKTPNumber() {
        return eKTPNumber;
    }

    public String getsOrchidId() {
        return sOrchidId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        // Each writeString must line up with a readString at the same position in the parcel
        // constructor. A new field must be added to both at the same point, or every later value
        // shifts.
        super.writeToParcel(dest, flag);
        dest.writeString(this.customerName);
        dest.writeString(this.eKTPNumber);
        dest.writeString(this.placeOfBirth);
        dest.writeString(this.dateOfBirth);
        dest.writeString(this.sex);
        dest.writeString(this.city);
        dest.writeString(this.province);
        dest.writeString(this.mobileNo);
        dest.writeString(this.homePhoneNo);
        dest.writeString(this.emailid);
        dest.writeString(this.stNumber);
        dest.writeString(this.digibankPrimaryAccount);
        dest.writeString(this.occupation);
        dest.writeString(this.homeAddress);
        dest.writeString(this.acctId);
        dest.writeString(this.sOrchidId);
    }

    protected ConfirmSbnRegistrationDetailsResponse(Parcel in) {
        // The base-class state is read first because writeToParcel writes it first.
        super(in);
        this.customerName = in.readString();
        this.eKTPNumber = in.readString();
        this.placeOfBirth = in.readString();
        this.dateOfBirth = in.readString();
        this.sex = in.readString();
        this.city = in.readString();
        this.province = in.readString();
        this.mobileNo = in.readString();
        this.homePhoneNo = in.readString();
        this.emailid = in.readString();
        this.stNumber = in.readString();
        this.digibankPrimaryAccount = in.readString();
        this.occupation = in.readString();
        this.homeAddress = in.readString();
        this.acctId = in.readString();
        this.sOrchidId = in.readString();
    }

    /**
     * The confirm fragment's getParcelable call for its details argument rebuilds instances
     * through this creator.
     */
    public static final Parcelable.Creator<ConfirmSbnRegistrationDetailsResponse> CREATOR = new Parcelable.Creator<ConfirmSbnRegistrationDetailsResponse>() {
        @Override
        public ConfirmSbnRegistrationDetailsResponse createFromParcel(Parcel in) {
            return new ConfirmSbnRegistrationDetailsResponse(in);
        }

        @Override
        public ConfirmSbnRegistrationDetailsResponse[] newArray(int size) {
            return new ConfirmSbnRegistrationDetailsResponse[size];
        }
    };

}
