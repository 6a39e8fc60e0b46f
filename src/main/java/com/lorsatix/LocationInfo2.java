package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One location of the address and area code lookups: its id and its name.
 */
public class LocationInfo2 implements Parcelable {

    @Expose
    @SerializedName("locationId")
    public String locationId;

    @Expose
    @SerializedName("locationName")
    public String locationName;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.locationId);
        dest.writeString(this.locationName);
    }

    public LocationInfo2() {
    }

    protected LocationInfo2(Parcel in) {
        this.locationId = in.readString();
        this.locationName = in.readString();
    }

    public static final Creator<LocationInfo2> CREATOR = new Creator<LocationInfo2>() {
        @Override
        public LocationInfo2 createFromParcel(Parcel source) {
            return new LocationInfo2(source);
        }

        @Override
        public LocationInfo2[] newArray(int size) {
            return new LocationInfo2[size];
        }
    };

    public String getLocationName() {
        return locationName;
    }
}
