/*
 * Describes a request to retrieve recharge plans, with fields that Gson serializes under their
 * annotated names. setServiceID returns a fixed service identifier and sets nothing. Only
 * billerId, isNovCR and deviceLocale have setters here. The other fields keep their defaults
 * unless they are restored from a Parcel. writeToParcel and the Parcel constructor must agree
 * field by field on order.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetrieveRechargePlansRequest extends MBBaseRequest {
    @SerializedName("opType")
    @Expose
    private String opType;
    @SerializedName("deviceLocale")
    @Expose
    private String deviceLocale;
    @SerializedName("mobileFieldId1Name")
    @Expose
    private String mobileFieldId1Name;
    @SerializedName("mobileFieldId1")
    @Expose
    private String mobileFieldId1;
    @SerializedName("mobileFieldId1value")
    @Expose
    private String mobileFieldId1value;
    @SerializedName("billerId")
    @Expose
    private String billerId;
    @SerializedName("planvalue")
    @Expose
    private String planvalue;
    @SerializedName("isJulyCR")
    @Expose
    private String isJulyCR;
    /**
     * Defaults to the string "true" for instances from the no-arg constructor. Unparcelling
     * overwrites it with whatever value was written, including null.
     */
    @SerializedName("isEmoneynewplan")
    @Expose
    private String isEmoneynewplan = "true";
    /**
     * Unlike the string flags beside it, this is a primitive boolean. It defaults to false and
     * serializes as a JSON boolean.
     */
    @SerializedName("isNovCR")
    @Expose
    private boolean isNovCR;

    public static final Parcelable.Creator<RetrieveRechargePlansRequest> CREATOR = new Creator<RetrieveRechargePlansRequest>() {
        public RetrieveRechargePlansRequest createFromParcel(Parcel parcel) {
            return new RetrieveRechargePlansRequest(parcel);
        }

        public RetrieveRechargePlansRequest[] newArray(int i) {
            return new RetrieveRechargePlansRequest[i];
        }
    };

    /**
     * Despite its name, this only returns the constant "retrieveRechargePlans" and changes no
     * state.
     */
    public String setServiceID() {
        return "retrieveRechargePlans";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the inherited serviceID first, then the fields. mobileFieldId1value comes before
     * mobileFieldId1, which is not declaration order, and the constructor mirrors this exactly.
     * Reordering one side without the other would put values into the wrong fields.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(this.serviceID);
        parcel.writeValue(this.opType);
        parcel.writeValue(this.mobileFieldId1Name);
        parcel.writeValue(this.mobileFieldId1value);
        parcel.writeValue(this.mobileFieldId1);
        parcel.writeValue(this.deviceLocale);
        parcel.writeValue(this.billerId);
        parcel.writeValue(this.planvalue);
        parcel.writeValue(this.isJulyCR);
        // Boxed to Boolean, so the constructor's unboxing always finds a non-null value.
        parcel.writeValue(Boolean.valueOf(this.isNovCR));
        parcel.writeValue(this.isEmoneynewplan);
    }

    protected RetrieveRechargePlansRequest(Parcel parcel) {
        this.serviceID = (String) parcel.readValue(String.class.getClassLoader());
        this.opType = (String) parcel.readValue(String.class.getClassLoader());
        this.mobileFieldId1Name = (String) parcel.readValue(String.class.getClassLoader());
        this.mobileFieldId1value = (String) parcel.readValue(String.class.getClassLoader());
        this.mobileFieldId1 = (String) parcel.readValue(String.class.getClassLoader());
        this.deviceLocale = (String) parcel.readValue(String.class.getClassLoader());
        this.billerId = (String) parcel.readValue(String.class.getClassLoader());
        this.planvalue = (String) parcel.readValue(String.class.getClassLoader());
        this.isJulyCR = (String) parcel.readValue(String.class.getClassLoader());
        this.isNovCR = ((Boolean) parcel.readValue(String.class.getClassLoader())).booleanValue();
        this.isEmoneynewplan = (String) parcel.readValue(String.class.getClassLoader());
    }

    public void setBillerId(String billerId) {
        this.billerId = billerId;
    }

    public void setIsNovCR(boolean isNovCR) {
        this.isNovCR = isNovCR;
    }

    public void setDeviceLocale(String deviceLocale) {
        this.deviceLocale = deviceLocale;
    }

    /**
     * Leaves every string field null except isEmoneynewplan, and leaves isNovCR false.
     */
    public RetrieveRechargePlansRequest() {
    }
}
