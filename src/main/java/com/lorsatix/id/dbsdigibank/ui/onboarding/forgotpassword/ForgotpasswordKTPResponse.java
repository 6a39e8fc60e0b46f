/*
 * Server response that adds one string flag, read from the JSON key "isValidNPWP/EKTP", to the
 * base response fields, and carries that flag through a Parcel.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgotpasswordKTPResponse extends BaseResponse {

    /**
     * Gson fills it from that key, and getIsValidEKTP returns it unchanged, possibly null.
     */
    @Expose
    @SerializedName("isValidNPWP/EKTP")
    private String isValidEKTP;

    protected ForgotpasswordKTPResponse(Parcel in) {
        super(in);
        // Read after the base fields, matching the order in writeToParcel; changing one side alone
        // shifts every value read.
        isValidEKTP = in.readString();
    }

    public static final Parcelable.Creator<ForgotpasswordKTPResponse> CREATOR = new Parcelable.Creator<ForgotpasswordKTPResponse>() {
        @Override
        public ForgotpasswordKTPResponse createFromParcel(Parcel in) {
            return new ForgotpasswordKTPResponse(in);
        }

        @Override
        public ForgotpasswordKTPResponse[] newArray(int size) {
            return new ForgotpasswordKTPResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getIsValidEKTP() {
        return isValidEKTP;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(isValidEKTP);
    }
}
