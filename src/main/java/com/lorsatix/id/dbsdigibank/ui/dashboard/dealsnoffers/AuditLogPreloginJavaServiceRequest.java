/*
 * Request for the pre-login audit log service, which setServiceID names
 * "AuditLogPreloginJavaService". It has fourteen String fields that Gson exposes. They cover
 * notification and offer ids, device id, OS, model and make, customer journey, system id, user
 * agent, offer, campaign, treatment and combined codes, and encrypted inputs. The only setter here
 * is setDeviceModel, which overrides the base class method. Parceling writes the base class state
 * first and then the fourteen strings, and the Parcel constructor reads them back in the same
 * order.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuditLogPreloginJavaServiceRequest extends MBBaseRequest {

    @Expose
    @SerializedName("NtfnId")
    private String NtfnId;

    @Expose
    @SerializedName("offerId")
    private String offerId;

    @Expose
    @SerializedName("deviceId")
    private String deviceId;

    @Expose
    @SerializedName("osName")
    private String osName;

    /**
     * This field is the one the overriding setDeviceModel writes, so it is what Gson sends under
     * "deviceModel".
     */
    @Expose
    @SerializedName("deviceModel")
    private String deviceModel;

    @Expose
    @SerializedName("deviceMake")
    private String deviceMake;

    @Expose
    @SerializedName("customerJourney")
    private String customerJourney;

    @Expose
    @SerializedName("systemId")
    private String systemId;

    @Expose
    @SerializedName("userAgent")
    private String userAgent;

    @Expose
    @SerializedName("offerCode")
    private String offerCode;

    @Expose
    @SerializedName("campaignCode")
    private String campaignCode;

    @Expose
    @SerializedName("treatmentCode")
    private String treatmentCode;

    @Expose
    @SerializedName("combineCode")
    private String combineCode;

    @Expose
    @SerializedName("encryptedServiceInputs")
    private String encryptedServiceInputs;

    /**
     * This override stores the value in this class's own field and does not call super, so the
     * base class's version of setDeviceModel does not run for this request.
     */
    @Override
    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    @Override
    public String setServiceID() {
        return "AuditLogPreloginJavaService";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class state goes first, then the fourteen strings. The Parcel constructor calls
        // super(in) and reads in this same order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.NtfnId);
        dest.writeString(this.offerId);
        dest.writeString(this.deviceId);
        dest.writeString(this.osName);
        dest.writeString(this.deviceModel);
        dest.writeString(this.deviceMake);
        dest.writeString(this.customerJourney);
        dest.writeString(this.systemId);
        dest.writeString(this.userAgent);
        dest.writeString(this.offerCode);
        dest.writeString(this.campaignCode);
        dest.writeString(this.treatmentCode);
        dest.writeString(this.combineCode);
        dest.writeString(this.encryptedServiceInputs);
    }

    /**
     * Each read must line up with its matching write in writeToParcel, because a Parcel carries no
     * field names for strings.
     */
    protected AuditLogPreloginJavaServiceRequest(Parcel in) {
        super(in);
        this.NtfnId = in.readString();
        this.offerId = in.readString();
        this.deviceId = in.readString();
        this.osName = in.readString();
        this.deviceModel = in.readString();
        this.deviceMake = in.readString();
        this.customerJourney = in.readString();
        this.systemId = in.readString();
        this.userAgent = in.readString();
        this.offerCode = in.readString();
        this.campaignCode = in.readString();
        this.treatmentCode = in.readString();
        this.combineCode = in.readString();
        this.encryptedServiceInputs = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild the request through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<AuditLogPreloginJavaServiceRequest> CREATOR = new Parcelable.Creator<AuditLogPreloginJavaServiceRequest>() {
        @Override
        public AuditLogPreloginJavaServiceRequest createFromParcel(Parcel source) {
            return new AuditLogPreloginJavaServiceRequest(source);
        }

        @Override
        public AuditLogPreloginJavaServiceRequest[] newArray(int size) {
            return new AuditLogPreloginJavaServiceRequest[size];
        }
    };
}
