/*
 * Holds a fund's prospectus and factsheet URLs, mapped by Gson from "ProspectusURL" and
 * "FactsheetURL", and implements Parcelable so it can be passed in fragment arguments such as the
 * "FUND_DOCUMENT_EXTRA_KEY" bundle entry read by FundDocumentsDetailFragment.
 */
package com.oblalio.dbsunittrustlanding.ui.fundinformation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FundDocumentModel implements Parcelable {

    @Expose
    @SerializedName("ProspectusURL")
    private String prospectusURL;

    @Expose
    @SerializedName("FactsheetURL")
    private String factsheetURL;

    public FundDocumentModel() {
    }

    public String getFactsheetURL() {
        return factsheetURL;
    }

    public String getProspectusURL() {
        return prospectusURL;
    }

    public void setFactsheetURL(String factsheetURL) {
        this.factsheetURL = factsheetURL;
    }

    public void setProspectusURL(String prospectusURL) {
        this.prospectusURL = prospectusURL;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the prospectus URL first and then the factsheet URL; the parcel constructor must read
     * them in this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.prospectusURL);
        dest.writeString(this.factsheetURL);
    }


    /**
     * Reads both strings back in write order; null values written with writeString come back as
     * null.
     */
    protected FundDocumentModel(Parcel in) {
        this.prospectusURL = in.readString();
        this.factsheetURL = in.readString();
    }

    /**
     * Used by Android to rebuild instances and arrays of this class from a parcel.
     */
    public static final Parcelable.Creator<FundDocumentModel> CREATOR = new Parcelable.Creator<FundDocumentModel>() {
        @Override
        public FundDocumentModel createFromParcel(Parcel source) {
            return new FundDocumentModel(source);
        }

        @Override
        public FundDocumentModel[] newArray(int size) {
            return new FundDocumentModel[size];
        }
    };
}
