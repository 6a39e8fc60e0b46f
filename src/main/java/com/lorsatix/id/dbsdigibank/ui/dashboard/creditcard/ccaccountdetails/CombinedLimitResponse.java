/*
 * Holds the combined credit limit, the available combined limit and the combined card usage as
 * strings, read from the JSON keys of the same names. There are no setters, so Gson fills these
 * fields. The class can also be parcelled: the base response's data is written and read first,
 * then the three strings in a fixed order.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccaccountdetails;

import android.os.Parcel;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CombinedLimitResponse extends BaseResponse {

    @SerializedName("combinedCreditLimit")
    @Expose
    private String combinedCreditLimit;

    @SerializedName("availableCombinedCreditLimit")
    @Expose
    private String availableCombinedCreditLimit;

    @SerializedName("combinedCardUsage")
    @Expose
    private String combinedCardUsage;

    public String getAvailableCombinedCreditLimit() {
        return availableCombinedCreditLimit;
    }

    public String getCombinedCardUsage() {
        return combinedCardUsage;
    }

    public String getCombinedCreditLimit() {
        return combinedCreditLimit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base part must stay first because the Parcel constructor calls super(in) before
        // reading these fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.combinedCreditLimit);
        dest.writeString(this.availableCombinedCreditLimit);
        dest.writeString(this.combinedCardUsage);
    }

    public CombinedLimitResponse() {
    }

    protected CombinedLimitResponse(Parcel in) {
        super(in);
        // Same order as writeToParcel; a mismatch would put values in the wrong fields.
        this.combinedCreditLimit = in.readString();
        this.availableCombinedCreditLimit = in.readString();
        this.combinedCardUsage = in.readString();
    }

    public static final Creator<CombinedLimitResponse> CREATOR = new Creator<CombinedLimitResponse>() {
        @Override
        public CombinedLimitResponse createFromParcel(Parcel source) {
            return new CombinedLimitResponse(source);
        }

        @Override
        public CombinedLimitResponse[] newArray(int size) {
            return new CombinedLimitResponse[size];
        }
    };
}
