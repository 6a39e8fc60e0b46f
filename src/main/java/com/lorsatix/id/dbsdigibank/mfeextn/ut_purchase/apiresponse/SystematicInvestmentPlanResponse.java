/*
 * Holds the schedule of a systematic investment plan (day of month, frequency type, start and end
 * dates) as strings read by Gson, and passes it between Android components as a Parcelable. Values
 * are stored as received, without parsing.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SystematicInvestmentPlanResponse implements Parcelable {

    @Expose
    @SerializedName("dayOfMonth")
    private String dayOfMonth;

    @Expose
    @SerializedName("frequencyType")
    private String frequencyType;

    @Expose
    @SerializedName("startDate")
    private String startDate;

    @Expose
    @SerializedName("endDate")
    private String endDate;

    public String getDayOfMonth() {
        return dayOfMonth;
    }

    public String getFrequencyType() {
        return frequencyType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setDayOfMonth(String dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFrequencyType(String frequencyType) {
        this.frequencyType = frequencyType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * Reads dayOfMonth, frequencyType, startDate and endDate in the same order writeToParcel
     * writes them, so the two methods must change together.
     */
    protected SystematicInvestmentPlanResponse(Parcel in) {
        dayOfMonth = in.readString();
        frequencyType = in.readString();
        startDate = in.readString();
        endDate = in.readString();
    }

    public static final Creator<SystematicInvestmentPlanResponse> CREATOR = new Creator<SystematicInvestmentPlanResponse>() {
        @Override
        public SystematicInvestmentPlanResponse createFromParcel(Parcel in) {
            return new SystematicInvestmentPlanResponse(in);
        }

        @Override
        public SystematicInvestmentPlanResponse[] newArray(int size) {
            return new SystematicInvestmentPlanResponse[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * All four fields, endDate included, go through writeString, which accepts null, so unset
     * values come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dayOfMonth);
        dest.writeString(frequencyType);
        dest.writeString(startDate);
        dest.writeString(endDate);
    }
    
}
