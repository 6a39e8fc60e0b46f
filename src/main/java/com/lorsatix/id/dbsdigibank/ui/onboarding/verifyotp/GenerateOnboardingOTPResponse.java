/*
 * Holds the reply to an onboarding OTP request, which Gson fills from the PhoneNumber and
 * isSMSSent keys, and writes it to a parcel after the base-class fields. isSMSSent stays the
 * String the server sent, so getIsSMSSent returns raw text, not a boolean.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.verifyotp;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class GenerateOnboardingOTPResponse extends BaseResponse {

    @SerializedName("PhoneNumber")
    private String phoneNumber;
    @SerializedName("isSMSSent")
    private String isSMSSent;

    public GenerateOnboardingOTPResponse() {
    }

    /**
     * Must mirror writeToParcel: the super fields, then phoneNumber, then isSMSSent.
     */
    protected GenerateOnboardingOTPResponse(Parcel in) {
        super(in);
        phoneNumber = in.readString();
        isSMSSent = in.readString();
    }

    public static final Parcelable.Creator<GenerateOnboardingOTPResponse> CREATOR = new Parcelable.Creator<GenerateOnboardingOTPResponse>() {
        @Override
        public GenerateOnboardingOTPResponse createFromParcel(Parcel in) {
            return new GenerateOnboardingOTPResponse(in);
        }

        @Override
        public GenerateOnboardingOTPResponse[] newArray(int size) {
            return new GenerateOnboardingOTPResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the flag exactly as received. It is null when the key was absent from the JSON or
     * the object came from the empty constructor.
     */
    public String getIsSMSSent() {
        return isSMSSent;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.isSMSSent);
    }

}
