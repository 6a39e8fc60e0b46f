/*
 * Gson-mapped soft-token response that adds an auth status code, an OTP-received value and its own
 * response code. It carries these three through a Parcel after the fields that SoftTokenResponse
 * writes.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.id.dbsdigibank.ui.softtoken.SoftTokenResponse;
import com.google.gson.annotations.SerializedName;

public class ValidateProvisionResponse extends SoftTokenResponse
{

    /**
     * Rebuilds instances through the protected Parcel constructor, so unparcelling gives back this
     * subclass.
     */
    public final static Parcelable.Creator<ValidateProvisionResponse> CREATOR = new Parcelable.Creator<ValidateProvisionResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        @Override
        public ValidateProvisionResponse createFromParcel(Parcel in) {
            return new ValidateProvisionResponse(in);
        }

        @Override
        public ValidateProvisionResponse[] newArray(int size) {
            return (new ValidateProvisionResponse[size]);
        }

    }
            ;


    @SerializedName("authStatusCode")
    private Long authStatusCode;
    @SerializedName("isValidOTPReceived")
    private String isValidOTPReceived;

    @SerializedName("responseCode")
    private String responseCode;


    /**
     * Must read in the exact order writeToParcel writes: parent fields, the presence byte and
     * code, the OTP value, then the response code.
     */
    protected ValidateProvisionResponse(Parcel parcel) {
        super(parcel);

        // A zero byte marks a null code, and no long follows it.
        if (parcel.readByte() == 0) {
            this.authStatusCode = null;
        } else {
            this.authStatusCode = parcel.readLong();
        }
        this.isValidOTPReceived = parcel.readString();

        this.responseCode=parcel.readString();

    }


    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Returns this class's own field, which Gson fills from "responseCode", in place of the
     * parent's accessor.
     */
    @Override
    public String getResponseCode() {
        return responseCode;
    }

    @Override
    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest,flags);

        // Example: a code of 42 writes byte 1 and then long 42. A null code writes only byte 0,
        // which matches the reader.
        if (authStatusCode == null) {
            dest.writeByte(((byte) (0)));
        } else {
            dest.writeByte(((byte) (1)));
            dest.writeLong(authStatusCode);
        }
        dest.writeString(isValidOTPReceived);
        dest.writeString(responseCode);
    }

}
