/*
 * Models the server's reply to an application update. Gson fills the exposed string fields from
 * JSON, covering customer and agent details, appointment data, and result fields such as state,
 * status, code, message and httpStatusCode, while BaseResponse contributes inherited state.
 * Customer address and store details arrive as plain strings. Typed AddressDetails2 and
 * StoreLocation2 values are kept in two separate fields that callers set through setters.
 * Parceling writes the base part first, then every string field, then the two typed objects, and
 * the Parcel constructor reads them back in that same order.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.StoreLocation2;
import com.lorsatix.AddressDetails2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateApplicationIBResponse extends BaseResponse {
    @SerializedName("applicationId")
    @Expose
    String applicationId;
    @SerializedName("state")
    @Expose
    String state;
    @SerializedName("status")
    @Expose
    String status;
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
    /**
     * Here custAddress is a String, while AppointmentRequest holds an AddressDetails2. A
     * structured address on this response therefore lives in customerAddressInstance.
     */
    @SerializedName("custAddress")
    @Expose
    String custAddress;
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
    @SerializedName("agentLat")
    @Expose
    String agentLat;
    @SerializedName("agentLon")
    @Expose
    String agentLon;
    @SerializedName("code")
    @Expose
    String code;
    /**
     * storeDetails is also a plain string at this key. The typed store object is held separately
     * in storeDetailsInstance.
     */
    @SerializedName("storeDetails")
    @Expose
    String storeDetails;
    @SerializedName("message")
    @Expose
    String message;
    @SerializedName("productIntented")
    @Expose
    String productIntented;
    @SerializedName("httpStatusCode")
    @Expose
    String httpStatusCode;


    StoreLocation2 storeDetailsInstance;
    AddressDetails2 customerAddressInstance;

    /**
     * Gson uses this no-arg constructor to create an instance before it fills the fields by
     * reflection.
     */
    public UpdateApplicationIBResponse() {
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

    public String getBioref() {
        return bioref;
    }

    public String getCustAddress() {
        return custAddress;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getState() {
        return state;
    }

    public String getStoreDetails() {
        return storeDetails;
    }

    /**
     * Setters exist for agent, appointment, customer contact and remark values, so a caller can
     * update these on a received response. The result fields such as state, status, code and
     * message have no setters.
     */
    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setAgentPhone(String agentPhone) {
        this.agentPhone = agentPhone;
    }

    public void setAgentLat(String agentLat) {
        this.agentLat = agentLat;
    }

    public void setAgentLon(String agentLon) {
        this.agentLon = agentLon;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAppointmentDateTime(String appointmentDateTime) {
        this.appointmentDateTime = appointmentDateTime;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }


    public void setBioref(String bioref) {
        this.bioref = bioref;
    }

    public void setCustEmail(String custEmail) {
        this.custEmail = custEmail;
    }

    public void setCustFirstName(String custFirstName) {
        this.custFirstName = custFirstName;
    }

    public void setCustLastName(String custLastName) {
        this.custLastName = custLastName;
    }

    public void setCustPhone(String custPhone) {
        this.custPhone = custPhone;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }


    /**
     * Returns whatever was last set or unparceled; nothing in this class derives it from the
     * storeDetails string.
     */
    public StoreLocation2 getStoreDetailsInstance() {
        return storeDetailsInstance;
    }

    public void setCustomerAddressInstance(AddressDetails2 customerAddressInstance) {
        this.customerAddressInstance = customerAddressInstance;
    }

    public void setStoreDetailsInstance(StoreLocation2 storeDetailsInstance) {
        this.storeDetailsInstance = storeDetailsInstance;
    }

    public AddressDetails2 getCustomerAddressInstance() {
        return customerAddressInstance;
    }

    /**
     * Returns 0 because this class adds no file-descriptor fields.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes its part first, matching super(in) in the constructor. A new field
        // must be added at the same position in both methods, or every later read shifts by one
        // slot.
        super.writeToParcel(dest, flags);
        dest.writeString(this.applicationId);
        dest.writeString(this.state);
        dest.writeString(this.status);
        dest.writeString(this.bioref);
        dest.writeString(this.appointmentId);
        dest.writeString(this.appointmentDateTime);
        dest.writeString(this.custFirstName);
        dest.writeString(this.custLastName);
        dest.writeString(this.custPhone);
        dest.writeString(this.custEmail);
        dest.writeString(this.custAddress);
        dest.writeString(this.remarks);
        dest.writeString(this.agentId);
        dest.writeString(this.agentName);
        dest.writeString(this.agentPhone);
        dest.writeString(this.agentLat);
        dest.writeString(this.agentLon);
        dest.writeString(this.code);
        dest.writeString(this.storeDetails);
        dest.writeString(this.message);
        dest.writeString(this.productIntented);
        dest.writeString(this.httpStatusCode);

        // The typed objects go after all the strings. A null instance is written as null and read
        // back as null, so unset values survive the round trip.
        dest.writeParcelable(this.storeDetailsInstance, flags);
        dest.writeParcelable(this.customerAddressInstance,flags);
    }

    protected UpdateApplicationIBResponse(Parcel in) {
        // Java requires super(in) to run first, which matches writeToParcel calling super first.
        // The base fields are consumed before applicationId is read.
        super(in);
        this.applicationId = in.readString();
        this.state = in.readString();
        this.status = in.readString();
        this.bioref = in.readString();
        this.appointmentId = in.readString();
        this.appointmentDateTime = in.readString();
        this.custFirstName = in.readString();
        this.custLastName = in.readString();
        this.custPhone = in.readString();
        this.custEmail = in.readString();
        this.custAddress = in.readString();
        this.remarks = in.readString();
        this.agentId = in.readString();
        this.agentName = in.readString();
        this.agentPhone = in.readString();
        this.agentLat = in.readString();
        this.agentLon = in.readString();
        this.code = in.readString();
        this.storeDetails = in.readString();
        this.message = in.readString();
        this.productIntented = in.readString();
        this.httpStatusCode = in.readString();
        // Each nested type's class loader lets readParcelable locate its Creator.
        this.storeDetailsInstance = in.readParcelable(StoreLocation2.class.getClassLoader());
        this.customerAddressInstance = in.readParcelable(AddressDetails2.class.getClassLoader());
    }

    /**
     * This CREATOR builds UpdateApplicationIBResponse itself, so unparceling through it yields the
     * subclass with all its extra fields.
     */
    public static final Parcelable.Creator<UpdateApplicationIBResponse> CREATOR = new Parcelable.Creator<UpdateApplicationIBResponse>() {
        @Override
        public UpdateApplicationIBResponse createFromParcel(Parcel source) {
            return new UpdateApplicationIBResponse(source);
        }

        @Override
        public UpdateApplicationIBResponse[] newArray(int size) {
            return new UpdateApplicationIBResponse[size];
        }
    };
}
