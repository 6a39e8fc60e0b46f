/*
 * Holds a list of BIC code strings filled by Gson from the bicCode key, and carries it through a
 * Parcel after BaseResponse's own fields.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BiFastBankListResponse extends BaseResponse {

    @Expose
    @SerializedName("bicCode")
    private List<String> bicCode;

    protected BiFastBankListResponse(Parcel in) {
        super(in);
        // createStringArrayList reads what writeStringList wrote and returns null when a null list
        // was written, so getBicCode may return null.
        this.bicCode = in.createStringArrayList();
    }

    public static final Creator<BiFastBankListResponse> CREATOR = new Creator<BiFastBankListResponse>() {
        @Override
        public BiFastBankListResponse createFromParcel(Parcel in) {
            return new BiFastBankListResponse(in);
        }

        @Override
        public BiFastBankListResponse[] newArray(int size) {
            return new BiFastBankListResponse[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the list itself, not a copy, so a caller's changes show in this response.
     */
    public List<String> getBicCode() {
        return bicCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.bicCode);
    }
}
