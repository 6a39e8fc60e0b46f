/*
 * Response holding LCIN, accountID and userId, filled from JSON by Gson through the
 * @SerializedName keys and passed between Android components as a Parcelable.
 */
package com.lorsatix.id.dbsdigibank.ui.registration;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterCustomerDetailsResponse extends BaseResponse {
    @SerializedName("LCIN")
    @Expose
    private String LCIN;
    @SerializedName("accountID")
    @Expose
    private String accountID;

    public RegisterCustomerDetailsResponse(){

    }

    @SerializedName("userId")
    @Expose
    private String userId;

    /**
     * Reads the base class data first, then accountID, userId and LCIN, which is the order
     * writeToParcel writes them. The two orders must stay the same or values land in the wrong
     * fields.
     */
    protected RegisterCustomerDetailsResponse(Parcel in) {
        super(in);
        accountID = in.readString();
        userId = in.readString();
        LCIN = in.readString();

    }

    public static final Parcelable.Creator<RegisterCustomerDetailsResponse> CREATOR = new Parcelable.Creator<RegisterCustomerDetailsResponse>() {
        @Override
        public RegisterCustomerDetailsResponse createFromParcel(Parcel in) {
            return new RegisterCustomerDetailsResponse(in);
        }

        @Override
        public RegisterCustomerDetailsResponse[] newArray(int size) {
            return new RegisterCustomerDetailsResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The base class writes first, matching the read order in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(accountID);
        dest.writeString(userId);
        dest.writeString(LCIN);
    }
}
