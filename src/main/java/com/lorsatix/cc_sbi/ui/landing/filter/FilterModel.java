/*
 * Holds a filter row's title and description as strings and lets them be written to and read back
 * from a Parcel.
 */
package com.lorsatix.cc_sbi.ui.landing.filter;

import android.os.Parcel;
import android.os.Parcelable;

public class FilterModel implements Parcelable {
    private String fiterText, filterDesc;

    /**
     * Android needs this public static CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<FilterModel> CREATOR = new Creator<FilterModel>() {
        @Override
        public FilterModel createFromParcel(Parcel source) {
            return new FilterModel(source);
        }

        @Override
        public FilterModel[] newArray(int size) {
            return new FilterModel[size];
        }
    };

    public String getFilterDesc() {
        return filterDesc;
    }

    public void setFilterDesc(String filterDesc) {
        this.filterDesc = filterDesc;
    }

    public FilterModel() {
    }

    public String getFiterText() {
        return fiterText;
    }

    public void setFiterText(String fiterText) {
        this.fiterText = fiterText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the title and then the description; the Parcel constructor reads them back in the
     * same order, so both methods must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fiterText);
        dest.writeString(this.filterDesc);
    }

    protected FilterModel(Parcel in) {
        this.fiterText = in.readString();
        this.filterDesc = in.readString();
    }
}
