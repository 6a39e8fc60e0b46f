/*
 * Response that holds an amount and a display date. Gson fills it from the JSON keys "amount" and
 * "date", and it can be copied through a Parcel. Parent fields are written first, then amount,
 * then displayDate, and the Parcel constructor reads them back in that order. Any new field must
 * keep both methods in step.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication.prelogin;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetrievePeekBalanceResponse extends BaseResponse {
    public static final Parcelable.Creator<RetrievePeekBalanceResponse> CREATOR = new Parcelable.Creator<RetrievePeekBalanceResponse>() {
        @Override
        public RetrievePeekBalanceResponse createFromParcel(Parcel source) {
            return new RetrievePeekBalanceResponse(source);
        }

        @Override
        public RetrievePeekBalanceResponse[] newArray(int size) {
            return new RetrievePeekBalanceResponse[size];
        }
    };
    @Expose
    @SerializedName("amount")
    String amount;
    /**
     * The JSON key is "date", not the field name. getDisplayDate returns the raw string exactly as
     * it was received.
     */
    @Expose
    @SerializedName("date")
    String displayDate;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.amount);
        dest.writeString(this.displayDate);
    }

    public RetrievePeekBalanceResponse() {
    }

    protected RetrievePeekBalanceResponse(Parcel in) {
        super(in);
        this.amount = in.readString();
        this.displayDate = in.readString();
    }

    public String getAmount() {
        return this.amount;
    }

    public String getDisplayDate() {
        return this.displayDate;
    }
}
