/*
 * Holds one statement entry with the same six JSON keys as EStatementResponse.Recent, read by Gson
 * through its annotations and carried between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor handle the six strings in one fixed order: year, month, URL,
 * monthYearVal, type, index number.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.estatement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecentResponse implements Parcelable{
    @Expose
    @SerializedName("StmtYear")
    private String StmtYear;

    @Expose
    @SerializedName("StmtMonth")
    private String StmtMonth;

    @Expose
    @SerializedName("StmtURL")
    private String StmtURL;

    @Expose
    @SerializedName("monthYearVal")
    private String monthYearVal;

    @Expose
    @SerializedName("StmtType")
    private String StmtType;

    @Expose
    @SerializedName("StmtIndexNo")
    private String StmtIndexNo;

    /**
     * Reads in exactly the order writeToParcel writes; changing one order without the other shifts
     * every later field into the wrong name.
     */
    protected RecentResponse(Parcel in) {
        StmtYear = in.readString();
        StmtMonth = in.readString();
        StmtURL = in.readString();
        monthYearVal = in.readString();
        StmtType = in.readString();
        StmtIndexNo = in.readString();

    }

    public static final Creator<RecentResponse> CREATOR = new Creator<RecentResponse>() {
        @Override
        public RecentResponse createFromParcel(Parcel in) {
            return new RecentResponse(in);
        }

        @Override
        public RecentResponse[] newArray(int size) {
            return new RecentResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field is written as null and read back as null by readString.
        dest.writeString(StmtYear);
        dest.writeString(StmtMonth);
        dest.writeString(StmtURL);
        dest.writeString(monthYearVal);
        dest.writeString(StmtType);
        dest.writeString(StmtIndexNo);
    }
}
