package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceRequestSubTypeDetails implements Parcelable {

    @Expose
    @SerializedName("subType")
    private String subType;
    @Expose
    @SerializedName("type")
    private String type;

    public ServiceRequestSubTypeDetails() {
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setType(String type) {
        this.type = type;
    }

    protected ServiceRequestSubTypeDetails(Parcel in) {
        this.subType = in.readString();
        this.type = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.subType);
        dest.writeString(this.type);
    }

    public static final Creator<ServiceRequestSubTypeDetails> CREATOR = new Creator<ServiceRequestSubTypeDetails>() {
        @Override
        public ServiceRequestSubTypeDetails createFromParcel(Parcel source) {
            return new ServiceRequestSubTypeDetails(source);
        }

        @Override
        public ServiceRequestSubTypeDetails[] newArray(int size) {
            return new ServiceRequestSubTypeDetails[size];
        }
    };

}
