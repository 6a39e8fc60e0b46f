/*
 * Carries the single payee name read from the JSON key payeeName, and can be passed between
 * Android components as a Parcelable holding just that one string.
 */
package com.lorsatix.cc_loc.ui.payeelist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BeneficiaryNameResponse implements Parcelable {

    @SerializedName("payeeName")
    @Expose
    private String payeeName;

    public static final Creator<BeneficiaryNameResponse> CREATOR = new Creator<BeneficiaryNameResponse>() {
        @Override
        public BeneficiaryNameResponse createFromParcel(Parcel in) {
            return new BeneficiaryNameResponse(in);
        }

        @Override
        public BeneficiaryNameResponse[] newArray(int size) {
            return new BeneficiaryNameResponse[size];
        }
    };

    public BeneficiaryNameResponse() {}

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the name, and the Parcel constructor reads it back as the one value, so both
     * sides must change together if a field is added; a null name round-trips as null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payeeName);
    }

    protected BeneficiaryNameResponse(Parcel in) {
        payeeName = in.readString();
    }
}
