/*
 * Holds a fund's prospectus and factsheet URLs as strings. Gson maps them from ProspectusURL and
 * FactsheetURL, and the class is Parcelable so it can be passed between Android components.
 */
package com.lorsatix.utmf.purchase.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FundDocument implements Parcelable {

    @SerializedName("ProspectusURL")
    @Expose
    private String prospectusURL;
    @SerializedName("FactsheetURL")
    @Expose
    private String factsheetURL;

    public static final Creator<FundDocument> CREATOR = new Creator<FundDocument>() {
        @Override
        public FundDocument createFromParcel(Parcel in) {
            return new FundDocument(in);
        }

        @Override
        public FundDocument[] newArray(int size) {
            return new FundDocument[size];
        }
    };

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

    /**
     * Reads prospectusURL before factsheetURL to match writeToParcel. Swapping either side would
     * exchange the two links without any error.
     */
    protected FundDocument(Parcel in) {
        prospectusURL = in.readString();
        factsheetURL = in.readString();
    }


    /**
     * Leaves both URLs null, for Gson or the setters to fill.
     */
    public FundDocument() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must keep the same order as the Parcel constructor: prospectus first, factsheet second.
        dest.writeString(prospectusURL);
        dest.writeString(factsheetURL);
    }
}
