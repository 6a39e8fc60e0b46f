/*
 * Holds one appointment's details (type, identifiers, date and time, customer contact and address,
 * agent identity, phone and position, and store) as a model that Gson maps to and from JSON and
 * that Android can pass between components as a Parcelable. Gson fills the package-private fields
 * by their serialized names, and the getters expose them read-only. writeToParcel and the Parcel
 * constructor copy every field in one fixed order, so a parceled instance comes back with the same
 * values.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.StoreLocation2;
import com.lorsatix.AddressDetails2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppointmentRequest implements Parcelable {

    @SerializedName("appointmentType")
    @Expose
    String appointmentType;

    @SerializedName("bioref")
    @Expose
    String bioref;
    @SerializedName("appointmentId")
    @Expose
    String appointmentId;
    @SerializedName("appointmentDateTime")
    @Expose
    String appointmentDateTime;
    @SerializedName("custFirstName")
    @Expose
    String custFirstName;
    @SerializedName("custLastName")
    @Expose
    String custLastName;
    @SerializedName("custPhone")
    @Expose
    String custPhone;
    @SerializedName("custEmail")
    @Expose
    String custEmail;
    @SerializedName("custAddress")
    @Expose
    AddressDetails2 custAddress;
    @SerializedName("remarks")
    @Expose
    String remarks;
    @SerializedName("agentId")
    @Expose
    String agentId;
    @SerializedName("agentName")
    @Expose
    String agentName;
    @SerializedName("agentPhone")
    @Expose
    String agentPhone;
    /**
     * Latitude and longitude are kept as strings exactly as received; this class never parses them
     * into numbers.
     */
    @SerializedName("agentLat")
    @Expose
    String agentLat;
    @SerializedName("agentLon")
    @Expose
    String agentLon;
    @SerializedName("storeDetails")
    @Expose
    StoreLocation2 storeDetails;

    /**
     * Gson uses this no-arg constructor to create the instance before it sets the fields by
     * reflection.
     */
    public AppointmentRequest() {
    }

    public String getAgentLat() {
        return agentLat;
    }

    public String getAgentLon() {
        return agentLon;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getAgentPhone() {
        return agentPhone;
    }

    public String getAppointmentDateTime() {
        return appointmentDateTime;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public String getBioref() {
        return bioref;
    }

    public AddressDetails2 getCustAddress() {
        return custAddress;
    }

    public String getCustEmail() {
        return custEmail;
    }

    public String getCustFirstName() {
        return custFirstName;
    }

    public String getCustLastName() {
        return custLastName;
    }

    public String getCustPhone() {
        return custPhone;
    }

    public String getRemarks() {
        return remarks;
    }

    public StoreLocation2 getStoreDetails() {
        return storeDetails;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getAppointmentType() {
        return appointmentType;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appointmentType);
        dest.writeString(this.bioref);
        dest.writeString(this.appointmentId);
        dest.writeString(this.appointmentDateTime);
        dest.writeString(this.custFirstName);
        dest.writeString(this.custLastName);
        dest.writeString(this.custPhone);
        dest.writeString(this.custEmail);
        // writeParcelable records the nested object's class so readParcelable can rebuild it. A
        // null address is written as null and read back as null.
        dest.writeParcelable(this.custAddress, flags);
        dest.writeString(this.remarks);
        dest.writeString(this.agentId);
        dest.writeString(this.agentName);
        dest.writeString(this.agentPhone);
        dest.writeString(this.agentLat);
        dest.writeString(this.agentLon);
        dest.writeParcelable(this.storeDetails, flags);
    }

    protected AppointmentRequest(Parcel in) {
        this.appointmentType = in.readString();
        this.bioref = in.readString();
        this.appointmentId = in.readString();
        this.appointmentDateTime = in.readString();
        this.custFirstName = in.readString();
        this.custLastName = in.readString();
        this.custPhone = in.readString();
        this.custEmail = in.readString();
        // The nested type's class loader lets readParcelable find the Creator of AddressDetails2.
        this.custAddress = in.readParcelable(AddressDetails2.class.getClassLoader());
        this.remarks = in.readString();
        this.agentId = in.readString();
        this.agentName = in.readString();
        this.agentPhone = in.readString();
        this.agentLat = in.readString();
        this.agentLon = in.readString();
        this.storeDetails = in.readParcelable(StoreLocation2.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     * newArray supports typed array creation.
     */
    public static final Parcelable.Creator<AppointmentRequest> CREATOR = new Parcelable.Creator<AppointmentRequest>() {
        @Override
        public AppointmentRequest createFromParcel(Parcel source) {
            return new AppointmentRequest(source);
        }

        @Override
        public AppointmentRequest[] newArray(int size) {
            return new AppointmentRequest[size];
        }
    };
}
