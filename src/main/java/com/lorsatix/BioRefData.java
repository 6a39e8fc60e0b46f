package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reference of the customer's biometric record, sent with the chosen biometric appointment.
 */
public class BioRefData implements Parcelable {

    @Expose
    @SerializedName("bioref")
    private String bioref;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bioref);
    }

    public BioRefData() {
    }

    protected BioRefData(Parcel in) {
        this.bioref = in.readString();
    }

    public static final Creator<BioRefData> CREATOR = new Creator<BioRefData>() {
        @Override
        public BioRefData createFromParcel(Parcel source) {
            return new BioRefData(source);
        }

        @Override
        public BioRefData[] newArray(int size) {
            return new BioRefData[size];
        }
    };

    public void setBioref(String bioref) {
        this.bioref = bioref;
    }
}
