/*
 * Holds one schedule day. date is parsed as yyyy-MM-dd by the fragment, bookingDay gives the
 * weekday offset and label, and time is a bracketed, comma-separated slot list.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.meetagentlater;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApptScheduleResponse implements Parcelable {
    public static final Creator<ApptScheduleResponse> CREATOR = new Creator<ApptScheduleResponse>() {
        @Override
        public ApptScheduleResponse createFromParcel(Parcel source) {
            return new ApptScheduleResponse(source);
        }

        @Override
        public ApptScheduleResponse[] newArray(int size) {
            return new ApptScheduleResponse[size];
        }
    };
    @Expose
    @SerializedName("date")
    public String date;
    @Expose
    @SerializedName("bookingDay")
    public String bookingDay;
    @Expose
    @SerializedName("bookingDate")
    public String bookingDate;
    @Expose
    @SerializedName("time")
    public String time;

    public ApptScheduleResponse() {
    }

    public String getBookingDay() {
        return bookingDay;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The four strings are written as date, bookingDay, bookingDate, time; the parcel
        // constructor must read them in this same order, or the values land in the wrong fields.
        dest.writeString(this.date);
        dest.writeString(this.bookingDay);
        dest.writeString(this.bookingDate);
        dest.writeString(this.time);
    }

    protected ApptScheduleResponse(Parcel in) {
        this.date = in.readString();
        this.bookingDay = in.readString();
        this.bookingDate = in.readString();
        this.time = in.readString();
    }
}
