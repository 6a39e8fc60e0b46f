package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoyaltyAccountResponse extends BaseResponse {
    @Expose
    @SerializedName("cmsPrimaryCardNumber")
    private String cmsPrimaryCardNumber;
    @Expose
    @SerializedName("lmsAccountNumber")
    private String lmsAccountNumber;
    @Expose
    @SerializedName("cmsAccountNumber")
    private String cmsAccountNumber;
    @Expose
    @SerializedName("accountholderName")
    private String accountholderName;
    @Expose
    @SerializedName("totalPointsAvailable")
    private String totalPointsAvailable;
    @Expose
    @SerializedName("schemeName")
    private String schemeName;
    @Expose
    @SerializedName("schemeID")
    private String schemeID;

    /**
     * The read order must match writeToParcel exactly. It differs from the field declaration
     * order, so reordering either side corrupts every following field.
     */
    protected LoyaltyAccountResponse(Parcel in) {
        // Superclass state comes first here, mirroring writeToParcel.
        super(in);

        cmsAccountNumber = in.readString();
        lmsAccountNumber = in.readString();
        cmsPrimaryCardNumber = in.readString();
        totalPointsAvailable = in.readString();
        schemeID = in.readString();
        accountholderName = in.readString();
        schemeName = in.readString();
    }


    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(cmsAccountNumber);
        dest.writeString(lmsAccountNumber);
        dest.writeString(cmsPrimaryCardNumber);
        dest.writeString(totalPointsAvailable);
        dest.writeString(schemeID);
        dest.writeString(accountholderName);
        dest.writeString(schemeName);
    }

    /**
     * Parcelable requires this field to be public static and named exactly CREATOR to rebuild
     * instances.
     */
    public static final Parcelable.Creator<LoyaltyAccountResponse> CREATOR = new Parcelable.Creator<LoyaltyAccountResponse>() {
        @Override
        public LoyaltyAccountResponse createFromParcel(Parcel in) {
            return new LoyaltyAccountResponse(in);
        }

        @Override
        public LoyaltyAccountResponse[] newArray(int size) {
            return new LoyaltyAccountResponse[size];
        }
    };

}
