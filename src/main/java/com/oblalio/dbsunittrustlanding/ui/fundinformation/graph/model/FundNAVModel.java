/*
 * Holds one NAV data point, a value and a date that Gson reads as strings, and offers the value as
 * a float. It is Parcelable, writing nav then date and reading them back in that order.
 */
package com.oblalio.dbsunittrustlanding.ui.fundinformation.graph.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class FundNAVModel implements Parcelable {
    @Expose
    @SerializedName("nav")
    private String nav;

    @Expose
    @SerializedName("date")
    private String date;

    public FundNAVModel() {
    }

    public FundNAVModel(String nav, String date) {
        this.nav = nav;
        this.date = date;
    }

    public String getNav() {
        return nav;
    }

    /**
     * Returns nav parsed as a float, or 0f when nav is null or not numeric, because both
     * exceptions are caught. For example, "1.2345" gives 1.2345f and "N/A" gives 0f, so a zero
     * result can mean either a zero NAV or an unparsable one.
     */
    public float getNavAsNumberFormat() {
        try {
            return Float.parseFloat(nav);
        } catch (Exception e) {
            return 0f;
        }
    }

    public String getDate() {
        return date;
    }

    public void setNav(String nav) {
        this.nav = nav;
    }

    public void setDate(String date) {
        this.date = date;
    }


    /*Parcelable*/
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nav);
        dest.writeString(this.date);
    }

    protected FundNAVModel(Parcel in) {
        this.nav = in.readString();
        this.date = in.readString();
    }

    public static final Parcelable.Creator<FundNAVModel> CREATOR = new Parcelable.Creator<FundNAVModel>() {
        @Override
        public FundNAVModel createFromParcel(Parcel source) {
            return new FundNAVModel(source);
        }

        @Override
        public FundNAVModel[] newArray(int size) {
            return new FundNAVModel[size];
        }
    };

}
