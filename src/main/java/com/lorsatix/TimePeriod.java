/*
 * Period model that Gson reads through its serialized names and that passes between Android
 * components as a Parcelable.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Represents a time period.
 */

public class TimePeriod implements Parcelable
{
    @Expose
    @SerializedName("period")
    public int                                               period;

    @Expose
    @SerializedName("periodType")
    public String                                            periodType;

    @Expose
    @SerializedName("popularPeriodIndicator")
    public boolean                                           popularPeriodIndicator;

    /**
     * Fields are read in the order writeToParcel writes them: int, string, then the boolean as a
     * byte. Changing one order without the other corrupts the values.
     */
    protected TimePeriod(Parcel in)
    {
        period = in.readInt();
        periodType = in.readString();
        popularPeriodIndicator = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(period);
        dest.writeString(periodType);
        // The flag is written as 1 or 0, and the reader treats any non-zero byte as true.
        dest.writeByte((byte) (popularPeriodIndicator ? 1 : 0));
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<TimePeriod> CREATOR = new Creator<TimePeriod>()
    {
        @Override
        public TimePeriod createFromParcel(Parcel in)
        {
            return new TimePeriod(in);
        }

        @Override
        public TimePeriod[] newArray(int size)
        {
            return new TimePeriod[size];
        }
    };

}
