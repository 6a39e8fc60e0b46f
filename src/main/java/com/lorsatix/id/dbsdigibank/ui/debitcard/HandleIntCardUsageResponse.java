/*
 * Carries the CardId value from a card-usage network response as a parcelable BaseResponse. The
 * card id is written after the base fields and read back in the same order.
 */
package com.lorsatix.id.dbsdigibank.ui.debitcard;

import android.os.Parcel;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class HandleIntCardUsageResponse extends BaseResponse {

    /**
     * No getter exposes it here; it is set only by Gson or the parcel constructor and written back
     * out to parcels.
     */
    @SerializedName("CardId")
    private String cardID;

    public HandleIntCardUsageResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(cardID);
    }

    protected HandleIntCardUsageResponse(Parcel in) {
        super(in);
        cardID = in.readString();
    }

    public static final Creator<HandleIntCardUsageResponse> CREATOR = new Creator<HandleIntCardUsageResponse>() {
        @Override
        public HandleIntCardUsageResponse createFromParcel(Parcel source) {
            return new HandleIntCardUsageResponse(source);
        }

        @Override
        public HandleIntCardUsageResponse[] newArray(int size) {
            return new HandleIntCardUsageResponse[size];
        }
    };
}
