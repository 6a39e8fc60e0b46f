/*
 * Request to update application data, carrying customer data, an application id and an event name
 * under fixed JSON keys. It reports its service path through the setServiceID override and parcels
 * its three fields in a fixed order that the Parcel constructor mirrors.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.updateresempalt;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.CustomerDataRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateResEmpAltRequest extends MBBaseRequest {

    @SerializedName("customerData")
    @Expose
    private CustomerDataRequest customerData;

    @SerializedName("applicationId")
    @Expose
    private String applicationId;

    @SerializedName("event")
    @Expose
    private String event;

    public UpdateResEmpAltRequest() {
    }

    public CustomerDataRequest getCustomerData() {
        return customerData;
    }

    public String getEvent() {
        return event;
    }

    /**
     * Returns the fixed path string "onboarding/applications". Despite its name, this override
     * stores nothing and only hands the value back.
     */
    @Override
    public String setServiceID() {
        return "onboarding/applications";
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setCustomerData(CustomerDataRequest customerData) {
        this.customerData = customerData;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcels customerData first, through writeParcelable, so its class name is recorded. The
        // two strings follow.
        dest.writeParcelable(this.customerData, flags);
        dest.writeString(this.applicationId);
        dest.writeString(this.event);
    }

    /**
     * Reads customerData, applicationId and event in the exact order writeToParcel writes them,
     * with CustomerDataRequest's class loader used to resolve the nested object.
     */
    protected UpdateResEmpAltRequest(Parcel in) {
        this.customerData = in.readParcelable(CustomerDataRequest.class.getClassLoader());
        this.applicationId = in.readString();
        this.event = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild the request from a Parcel.
     */
    public static final Parcelable.Creator<UpdateResEmpAltRequest> CREATOR = new Parcelable.Creator<UpdateResEmpAltRequest>() {
        @Override
        public UpdateResEmpAltRequest createFromParcel(Parcel source) {
            return new UpdateResEmpAltRequest(source);
        }

        @Override
        public UpdateResEmpAltRequest[] newArray(int size) {
            return new UpdateResEmpAltRequest[size];
        }
    };
}
