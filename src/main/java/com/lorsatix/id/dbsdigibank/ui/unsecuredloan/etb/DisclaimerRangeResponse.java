/*
 * Carries one range string on top of the common response fields, both for Gson parsing and for
 * parceling. Base-class data goes into the parcel before range, so both parcel methods have to
 * keep the super call first.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DisclaimerRangeResponse extends BaseResponse {

    @Expose
    @SerializedName("range")
    private String range;

    public String getRange() {
        return range;
    }

    public DisclaimerRangeResponse() {
        super();
    }

    protected DisclaimerRangeResponse(Parcel in) {
        super(in);
        // Must follow super(in): the base constructor consumes its own fields first, and reading
        // range before that would misalign the stream whenever the base writes anything.
        range = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Mirrors the read order: base fields first, then range.
        dest.writeString(range);
    }

    /**
     * Declaring a CREATOR in this subclass makes unmarshalling build a DisclaimerRangeResponse
     * through the constructor above, so range is restored rather than only the base fields.
     */
    public static final Parcelable.Creator<DisclaimerRangeResponse> CREATOR = new Parcelable.Creator<DisclaimerRangeResponse>() {
        @Override
        public DisclaimerRangeResponse createFromParcel(Parcel in) {
            return new DisclaimerRangeResponse(in);
        }

        @Override
        public DisclaimerRangeResponse[] newArray(int size) {
            return new DisclaimerRangeResponse[size];
        }
    };
}
