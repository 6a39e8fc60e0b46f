/*
 * Holds one fund house's code and display name. Gson fills the annotated fields from JSON, and the
 * object is passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must stay in step, because CREATOR rebuilds each instance by reading the strings
 * back in the order they were written.
 */
package com.oblalio.dbsunittrustlanding.ui.filters.fundhouse.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FundHouses implements Parcelable {

    @SerializedName("fundHouseCode")
    @Expose
    private String fundHouseCode;
    @SerializedName("fundHouseName")
    @Expose
    private String fundHouseName;

    /**
     * The platform and SearchFundHouseModel's createTypedArrayList use this to rebuild instances
     * from a Parcel.
     */
    public static final Parcelable.Creator<FundHouses> CREATOR = new Parcelable.Creator<FundHouses>() {
        public FundHouses createFromParcel(Parcel in) {
            return new FundHouses( in );
        }

        public FundHouses[] newArray(int size) {
            return new FundHouses[size];
        }
    };

    public int describeContents() {
        return 0;
    }


    public String getFundHouseCode() {
        return fundHouseCode;
    }

    public String getFundHouseName() {
        return fundHouseName;
    }

    public void setFundHouseCode(String fundHouseCode) {
        this.fundHouseCode = fundHouseCode;
    }

    public void setFundHouseName(String fundHouseName) {
        this.fundHouseName = fundHouseName;
    }

    @Override
    public String toString() {
        return "FundHouses{" +
                "fundHouseCode='" + fundHouseCode + '\'' +
                ", fundHouseName='" + fundHouseName + '\'' +
                '}';
    }

    public FundHouses() {
    }

    /**
     * Writes the code first, then the name. A null field is written as a null string and read back
     * as null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString( fundHouseCode );
        dest.writeString( fundHouseName );
    }

    protected FundHouses(Parcel in) {
        fundHouseCode = in.readString();
        fundHouseName = in.readString();
    }

}
