package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tenure implements Parcelable {

    @Expose
    @SerializedName("months")
    private String months;
    @Expose
    @SerializedName("years")
    private String years;

    public Tenure() {
    }

    public String getMonths() {
        return months;
    }

    public void setMonths(String months) {
        this.months = months;
    }

    public String getYears() {
        return years;
    }

    public void setYears(String years) {
        this.years = years;
    }

    protected Tenure(Parcel in) {
        this.months = in.readString();
        this.years = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.months);
        dest.writeString(this.years);
    }

    public static final Creator<Tenure> CREATOR = new Creator<Tenure>() {
        @Override
        public Tenure createFromParcel(Parcel source) {
            return new Tenure(source);
        }

        @Override
        public Tenure[] newArray(int size) {
            return new Tenure[size];
        }
    };

}
