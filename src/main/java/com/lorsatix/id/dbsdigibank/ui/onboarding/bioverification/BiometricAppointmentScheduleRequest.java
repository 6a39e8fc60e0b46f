/*
 * Holds the fields of a biometric appointment request, with Gson keys for the JSON form and
 * Parcelable support so it can travel in a Bundle or Intent. Fields are set through setters on an
 * empty instance; writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class  BiometricAppointmentScheduleRequest implements Parcelable {

    /**
     * Each SerializedName gives the JSON key Gson uses for the field, so renaming the Java field
     * leaves the wire format unchanged.
     */
    @SerializedName("bioref")
    private String bioref;

    @SerializedName("appointmentDate")
    private String appointmentDate;

    @SerializedName("storeDetails")
    private StoreDetailsRequest storeDetails;

    @SerializedName("address")
    private StoreAddressRequest address;

    @SerializedName("appointmentType")
    private String appointmentType;

    @SerializedName("remarks")
    private String remarks;

    public BiometricAppointmentScheduleRequest() {
    }

    public void setAddress(StoreAddressRequest address) {
        this.address = address;
    }

    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public void setAppointmentType(String appointmentType) {
        this.appointmentType = appointmentType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setBioref(String bioref) {
        this.bioref = bioref;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStoreDetails(StoreDetailsRequest storeDetails) {
        this.storeDetails = storeDetails;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bioref);
        dest.writeString(this.appointmentDate);
        // Nested objects are written with writeParcelable, which also accepts null and reads back
        // as null, so unset store details or address survive the round trip.
        dest.writeParcelable(this.storeDetails, flags);
        dest.writeParcelable(this.address, flags);
        dest.writeString(this.appointmentType);
        dest.writeString(this.remarks);
    }

    protected BiometricAppointmentScheduleRequest(Parcel in) {
        this.bioref = in.readString();
        this.appointmentDate = in.readString();
        // The class loader of each nested type is passed so Parcel can find that type's CREATOR
        // while reading.
        this.storeDetails = in.readParcelable(StoreDetailsRequest.class.getClassLoader());
        this.address = in.readParcelable(StoreAddressRequest.class.getClassLoader());
        this.appointmentType = in.readString();
        this.remarks = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild instances and arrays of this class from a Parcel.
     */
    public static final Parcelable.Creator<BiometricAppointmentScheduleRequest> CREATOR = new Parcelable.Creator<BiometricAppointmentScheduleRequest>() {
        @Override
        public BiometricAppointmentScheduleRequest createFromParcel(Parcel source) {
            return new BiometricAppointmentScheduleRequest(source);
        }

        @Override
        public BiometricAppointmentScheduleRequest[] newArray(int size) {
            return new BiometricAppointmentScheduleRequest[size];
        }
    };
}
