package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The lending cards' rewards: the loyalty accounts of the customer's cards. The presenter caches
 * it under "lending/cards/rewards"; the screens read the accounts and the error code from it.
 */
public class CardEventSource extends BaseResponse {

    @Expose
    @SerializedName("cmsAccounts")
    private List<LoyaltyAccountResponse> cmsAccounts;

    @Expose
    @SerializedName("errorCode")
    private String errorCode;

    public CardEventSource() {
    }

    protected CardEventSource(Parcel in) {
        super(in);
        cmsAccounts = in.createTypedArrayList(LoyaltyAccountResponse.CREATOR);
        errorCode = in.readString();
    }

    public List<LoyaltyAccountResponse> getCmsAccounts() {
        return cmsAccounts;
    }

    public void setCmsAccounts(List<LoyaltyAccountResponse> cmsAccounts) {
        this.cmsAccounts = cmsAccounts;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(cmsAccounts);
        dest.writeString(errorCode);
    }

    public static final Parcelable.Creator<CardEventSource> CREATOR = new Parcelable.Creator<CardEventSource>() {
        @Override
        public CardEventSource createFromParcel(Parcel source) {
            return new CardEventSource(source);
        }

        @Override
        public CardEventSource[] newArray(int size) {
            return new CardEventSource[size];
        }
    };
}
