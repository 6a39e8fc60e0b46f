/*
 * Request for the post-login audit log service, which setServiceID names
 * "auditLogPostLoginJavaService". It has eight String fields that Gson exposes: campaign, offer
 * and treatment codes, a notification id, an offer id, encrypted inputs, a button-clicked flag and
 * a customer journey. In Parcel form the base class state comes first, followed by the eight
 * strings in a fixed order, and the constructor reads them back in that same order.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuditLogPostLoginJavaServiceRequest extends MBBaseRequest {

    @Expose
    @SerializedName("campaignCode")
    private String campaignCode;

    @Expose
    @SerializedName("offerCode")
    private String offerCode;

    @Expose
    @SerializedName("treatmentCode")
    private String treatmentCode;

    /**
     * The JSON key is "NtfnId", with a capital N, exactly as the field is named.
     */
    @Expose
    @SerializedName("NtfnId")
    private String NtfnId;

    @Expose
    @SerializedName("offerId")
    private String offerId;

    @Expose
    @SerializedName("encryptedServiceInputs")
    private String encryptedServiceInputs;

    /**
     * This is a String, not a boolean, so it goes into the JSON as a string value.
     */
    @Expose
    @SerializedName("isBtnClicked")
    private String isBtnClicked;

    @Expose
    @SerializedName("customerJourney")
    private String customerJourney;

    @Override
    public String setServiceID() {
        return "auditLogPostLoginJavaService";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes its state first. The Parcel constructor calls super(in) first, so
        // the positions of the two sides line up.
        super.writeToParcel(dest, flags);
        dest.writeString(this.campaignCode);
        dest.writeString(this.offerCode);
        dest.writeString(this.treatmentCode);
        dest.writeString(this.NtfnId);
        dest.writeString(this.offerId);
        dest.writeString(this.encryptedServiceInputs);
        dest.writeString(this.isBtnClicked);
        dest.writeString(this.customerJourney);
    }

    /**
     * The fields are read in the order writeToParcel wrote them; swapping any two reads would put
     * values into the wrong fields without any error.
     */
    protected AuditLogPostLoginJavaServiceRequest(Parcel in) {
        super(in);
        this.campaignCode = in.readString();
        this.offerCode = in.readString();
        this.treatmentCode = in.readString();
        this.NtfnId = in.readString();
        this.offerId = in.readString();
        this.encryptedServiceInputs = in.readString();
        this.isBtnClicked = in.readString();
        this.customerJourney = in.readString();

    }

    /**
     * Android uses CREATOR to rebuild the request through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<AuditLogPostLoginJavaServiceRequest> CREATOR = new Parcelable.Creator<AuditLogPostLoginJavaServiceRequest>() {
        @Override
        public AuditLogPostLoginJavaServiceRequest createFromParcel(Parcel source) {
            return new AuditLogPostLoginJavaServiceRequest(source);
        }

        @Override
        public AuditLogPostLoginJavaServiceRequest[] newArray(int size) {
            return new AuditLogPostLoginJavaServiceRequest[size];
        }
    };
}
