/*
 * Holds the OTP verification reply, which Gson fills from the isValidOTPReceived key as a String,
 * and writes it to a parcel after the base-class fields. CREATOR rebuilds it through the parcel
 * constructor, which reads the single field back in the same position.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.verifyotp;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class VerifyOnBoardingOTPResponse extends BaseResponse {

    @SerializedName("isValidOTPReceived")
    private String isValidOTPReceived;

    /**
     * Order must match writeToParcel: base fields first, then isValidOTPReceived.
     */
    protected VerifyOnBoardingOTPResponse(Parcel in) {
        super(in);
        isValidOTPReceived = in.readString();
    }

    public static final Parcelable.Creator<VerifyOnBoardingOTPResponse> CREATOR = new Parcelable.Creator<VerifyOnBoardingOTPResponse>() {
        @Override
        public VerifyOnBoardingOTPResponse createFromParcel(Parcel in) {
            return new VerifyOnBoardingOTPResponse(in);
        }

        @Override
        public VerifyOnBoardingOTPResponse[] newArray(int size) {
            return new VerifyOnBoardingOTPResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.isValidOTPReceived);
    }

}
