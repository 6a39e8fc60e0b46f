/*
 * Carries a service request's type, sub-status and status as strings. Gson maps them by their
 * SerializedName keys, and Android passes them between components as a Parcelable. The fields are
 * filled only through setters or the Parcel constructor.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceRequestDetails implements Parcelable{

    @SerializedName("serviceRequestType")
    @Expose
    private String serviceRequestType ;
    @SerializedName("serviceRequestSubStatus")
    @Expose
    private String serviceRequestSubStatus ;
    @SerializedName("serviceRequestStatus")
    @Expose
    private String serviceRequestStatus ;

    public void setServiceRequestStatus(String serviceRequestStatus) {
        this.serviceRequestStatus = serviceRequestStatus;
    }

    public void setServiceRequestSubStatus(String serviceRequestSubStatus) {
        this.serviceRequestSubStatus = serviceRequestSubStatus;
    }

    public void setServiceRequestType(String serviceRequestType) {
        this.serviceRequestType = serviceRequestType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is type, sub-status, status. The Parcel constructor must read in this same
        // order, because parcels carry no names and a mismatch would swap the values.
        dest.writeString(this.serviceRequestType);
        dest.writeString(this.serviceRequestSubStatus);
        dest.writeString(this.serviceRequestStatus);
    }

    public ServiceRequestDetails() {
    }

    protected ServiceRequestDetails(Parcel in) {
        this.serviceRequestType = in.readString();
        this.serviceRequestSubStatus = in.readString();
        this.serviceRequestStatus = in.readString();
    }

    /**
     * Android looks this field up by the name CREATOR to rebuild single instances and arrays.
     */
    public static final Creator<ServiceRequestDetails> CREATOR = new Creator<ServiceRequestDetails>() {
        @Override
        public ServiceRequestDetails createFromParcel(Parcel source) {
            return new ServiceRequestDetails(source);
        }

        @Override
        public ServiceRequestDetails[] newArray(int size) {
            return new ServiceRequestDetails[size];
        }
    };
}
