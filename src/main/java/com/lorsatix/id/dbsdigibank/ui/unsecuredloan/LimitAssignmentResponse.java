/*
 * Extends the loan availability reply with six fields read by Gson from the keys named in the
 * annotations: application status, fraud block, offer reduction, the isTvRequired flag, tvStatus
 * and userType. writeToParcel lets CheckLoanAvailablityResponse write its fields first and then
 * appends these six. The Parcel constructor reads them after super(in) in the same order.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CheckLoanAvailablityResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LimitAssignmentResponse extends CheckLoanAvailablityResponse {
    @SerializedName("applicationStatus")
    @Expose
    private String applicationStatus;
    @SerializedName("fraudCheckBlocked")
    @Expose
    private String fraudCheckBlocked;
    @SerializedName("isOfferReduced")
    @Expose
    private String isOfferReduced;
    /**
     * Starts as false, so it stays false when the JSON lacks the key. Because it is a Boolean
     * rather than a boolean, it can also hold null.
     */
    @SerializedName("isTvRequired")
    @Expose
    private Boolean isTvRequired = false;

    @SerializedName("tvStatus")
    @Expose
    private String tvStatus;

    @SerializedName("userType")
    @Expose
    private String userType;

    public LimitAssignmentResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getIsOfferReduced() {
        return isOfferReduced;
    }

    public Boolean getTvRequired() {
        return isTvRequired;
    }

    public String getTvStatus() {
        return tvStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.applicationStatus);
        dest.writeString(this.fraudCheckBlocked);
        dest.writeString(this.isOfferReduced);
        // Encodes three states in one byte: null as 0, true as 1 and false as 2.
        dest.writeByte(this.isTvRequired == null ? (byte) 0 : this.isTvRequired ? (byte) 1 : (byte) 2);
        dest.writeString(this.tvStatus);
        dest.writeString(this.userType);
    }

    protected LimitAssignmentResponse(Parcel in) {
        super(in);
        this.applicationStatus = in.readString();
        this.fraudCheckBlocked = in.readString();
        this.isOfferReduced = in.readString();
        byte tmpIsTvRequired = in.readByte();
        // Decodes the same scheme: 0 gives null, 1 gives true, and any other byte, such as 2,
        // gives false.
        this.isTvRequired = tmpIsTvRequired == 0 ? null : tmpIsTvRequired == 1;
        this.tvStatus = in.readString();
        this.userType = in.readString();
    }

    public static final Parcelable.Creator<LimitAssignmentResponse> CREATOR = new Parcelable.Creator<LimitAssignmentResponse>() {
        @Override
        public LimitAssignmentResponse createFromParcel(Parcel source) {
            return new LimitAssignmentResponse(source);
        }

        @Override
        public LimitAssignmentResponse[] newArray(int size) {
            return new LimitAssignmentResponse[size];
        }
    };
}
