/*
 * Holds one fund's code and name, filled by Gson from the JSON keys fundCode and fundName and
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * keep the same field order. CREATOR is the entry point Android uses to rebuild instances from a
 * Parcel.
 */
package com.oblalio.dbsunittrustlanding.ui.search.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FundName implements Parcelable {

    @SerializedName("fundCode")
    @Expose
    private String fundCode;

    @SerializedName("fundName")
    @Expose
    private String fundName;

    public FundName() {
    }

    public String getFundCode() {
        return fundCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getFundName() {
        return fundName;
    }

    @Override
    public String toString() {
        return "FundNames{" +
                "fundCode='" + fundCode + '\'' +
                ", fundName='" + fundName + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fundCode before fundName. The Parcel constructor reads them back in that same
        // order, so reordering either side would swap the two values.
        dest.writeString(this.fundCode);
        dest.writeString(this.fundName);
    }

    protected FundName(Parcel in) {
        this.fundCode = in.readString();
        this.fundName = in.readString();
    }

    public static final Creator<FundName> CREATOR = new Creator<FundName>() {
        @Override
        public FundName createFromParcel(Parcel source) {
            return new FundName(source);
        }

        @Override
        public FundName[] newArray(int size) {
            return new FundName[size];
        }
    };
}
