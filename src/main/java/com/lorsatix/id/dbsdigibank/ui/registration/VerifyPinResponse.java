/*
 * Holds the result of a PIN verification. Gson fills the fields from the JSON keys named in
 * SerializedName, and Parcelable support lets the object be stored and passed between components.
 * VerifyPINFragment reads the card status in the pre-login flow; in registration, it reads the
 * mobile number and email and stores the whole object in preferences2.
 */
package com.lorsatix.id.dbsdigibank.ui.registration;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class VerifyPinResponse extends BaseResponse {

    @SerializedName("DateOfBirth")
    private String dateOfBirth;

    @SerializedName("PrimaryAcctId")
    private String primaryAcctId;

    @SerializedName("FirstName")
    private String firstName;

    @SerializedName("MaskedPhoneNumber")
    private String maskedPhoneNumber;

    @SerializedName("MiddleName")
    private String middleName;

    @SerializedName("EMail")
    private String eMail;

    @SerializedName("EmailAddrType")
    private String emailAddrType;

    @SerializedName("EmailVerified")
    private String emailVerified;

    @SerializedName("MobileNumber")
    private String mobileNumber;

    @SerializedName("PrefEmail")
    private String prefEmail;

    @SerializedName("LastName")
    private String lastName;

    @SerializedName("EmailInternalId")
    private String emailInternalId;

    /**
     * VerifyPINFragment compares this, ignoring case, with "Pending", "Blocked", "NotMatached" and
     * "Activated"; any other value counts as a failed PIN try.
     */
    @SerializedName("cardStatus")
    private String cardStatus;

    @SerializedName("token")
    private String token;



    /**
     * Reads the superclass part first, then each string in exactly the order writeToParcel writes
     * them; changing the order on either side alone would shift every later field.
     */
    protected VerifyPinResponse(Parcel in) {
        super(in);
        dateOfBirth = in.readString();
        primaryAcctId = in.readString();
        firstName = in.readString();
        maskedPhoneNumber = in.readString();
        middleName = in.readString();
        eMail = in.readString();
        emailAddrType = in.readString();
        emailVerified = in.readString();
        mobileNumber = in.readString();
        prefEmail = in.readString();
        lastName = in.readString();
        emailInternalId = in.readString();
        cardStatus = in.readString();
        token = in.readString();
    }

    /**
     * Parcelable needs this static CREATOR to rebuild instances, and arrays of them, from a
     * Parcel.
     */
    public static final Parcelable.Creator<VerifyPinResponse> CREATOR = new Parcelable.Creator<VerifyPinResponse>() {
        @Override
        public VerifyPinResponse createFromParcel(Parcel in) {
            return new VerifyPinResponse(in);
        }

        @Override
        public VerifyPinResponse[] newArray(int size) {
            return new VerifyPinResponse[size];
        }
    };

    public String getCardStatus() {
        return cardStatus;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getEMail() {
        return eMail;
    }



    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getToken() {
        return token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the superclass part first so that the Parcel constructor's super(in) reads it
        // back before the fields.
        super.writeToParcel(dest, flags);
        dest.writeString(dateOfBirth);
        dest.writeString(primaryAcctId);
        dest.writeString(firstName);
        dest.writeString(maskedPhoneNumber);
        dest.writeString(middleName);
        dest.writeString(eMail);
        dest.writeString(emailAddrType);
        dest.writeString(emailVerified);
        dest.writeString(mobileNumber);
        dest.writeString(prefEmail);
        dest.writeString(lastName);
        dest.writeString(emailInternalId);
        dest.writeString(cardStatus);
        dest.writeString(token);
    }
}
