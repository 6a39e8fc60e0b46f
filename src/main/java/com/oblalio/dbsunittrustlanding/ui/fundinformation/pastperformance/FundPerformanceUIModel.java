/*
 * Holds one row of performance data, a time label and a value, as two strings that can be passed
 * between Android components as a Parcelable.
 */
package com.oblalio.dbsunittrustlanding.ui.fundinformation.pastperformance;

import android.os.Parcel;
import android.os.Parcelable;

public class FundPerformanceUIModel implements Parcelable {

    private String time;
    private String value;


    public static final Creator<FundPerformanceUIModel> CREATOR = new Creator<FundPerformanceUIModel>() {
        @Override
        public FundPerformanceUIModel createFromParcel(Parcel in) {
            return new FundPerformanceUIModel(in);
        }

        @Override
        public FundPerformanceUIModel[] newArray(int size) {
            return new FundPerformanceUIModel[size];
        }
    };


    /**
     * Leaves both fields null; the setters or the two-argument constructor fill them.
     */
    public FundPerformanceUIModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }



    public String getTime() {
        return time;
    }

    public String getValue() {
        return value;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Writes time then value; the Parcel constructor reads them in that same order, since a Parcel
     * stores no field names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.time);
        dest.writeString(this.value);
    }

    /**
     * Used by CREATOR; a null string written by writeString reads back as null.
     */
    protected FundPerformanceUIModel(Parcel in) {
        this.time = in.readString();
        this.value = in.readString();
    }

    public FundPerformanceUIModel(String time, String value){
        this.time = time;
        this.value = value;
    }
}
