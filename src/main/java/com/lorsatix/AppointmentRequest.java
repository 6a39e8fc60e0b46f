/*
 * A request body for booking an appointment, filled in through setters and turned into JSON by
 * Gson. Each field is written under the key named in its SerializedName annotation, and address
 * and storeDetails nest their own objects. There are no getters, so once the setters have filled
 * the fields, the object is only read through serialization. Any setter left uncalled leaves its
 * field null, and a default Gson instance omits null fields from the output.
 */
package com.lorsatix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppointmentRequest {
    @SerializedName("appointmentDate")
    @Expose
    private String appointmentDate;
    @SerializedName("appointmentDateFormat")
    @Expose
    private String appointmentDateFormat;
    @SerializedName("action")
    @Expose
    private String action;
    @SerializedName("address")
    @Expose
    private AddressDetails2 address;
    @SerializedName("appointmentType")
    @Expose
    private String appointmentType;
    @SerializedName("bioref")
    @Expose
    private String bioref;
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("storeDetails")
    @Expose
    private StoreLocation2 storeDetails;
    @SerializedName("appointmentSchedule")
    @Expose
    private String appointmentSchedule;

    /**
     * appointmentDate is sent as a plain string, and appointmentDateFormat travels beside it, so
     * the two must be set to agree with each other.
     */
    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public void setAppointmentDateFormat(String appointmentDateFormat) {
        this.appointmentDateFormat = appointmentDateFormat;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAddress(AddressDetails2 address) {
        this.address = address;
    }

    public void setAppointmentType(String appointmentType) {
        this.appointmentType = appointmentType;
    }

    public void setBioref(String bioref) {
        this.bioref = bioref;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStoreDetails(StoreLocation2 storeDetails) {
        this.storeDetails = storeDetails;
    }

    public void setAppointmentSchedule(String appointmentSchedule) {
        this.appointmentSchedule = appointmentSchedule;
    }
}
