/*
 * Request body for the "OffersAuditJavaService" service call, carrying sixteen offer and contact
 * fields as strings. Each field is marked for Gson with @Expose and a @SerializedName key, so the
 * JSON key spellings, such as "offerid" and "offerURL", are fixed by the annotations and not by
 * the Java names. Callers fill it through setters only, since no getters are declared. It is also
 * Parcelable: writeToParcel and the Parcel constructor move the same sixteen fields in the same
 * order.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OffersAuditJavaServiceRequest extends MBBaseRequest {


    @Expose
    @SerializedName("offerid")
    private String offerid;
    @Expose
    @SerializedName("notificationType")
    private String notificationType;
    @Expose
    @SerializedName("offercode")
    private String offercode;
    @Expose
    @SerializedName("treatmentcode")
    private String treatmentcode;
    @Expose
    @SerializedName("offertype")
    private String offertype;
    @Expose
    @SerializedName("couponcode")
    private String couponcode;
    @Expose
    @SerializedName("merchantid")
    private String merchantid;
    @Expose
    @SerializedName("offerURL")
    private String offerURL;
    @Expose
    @SerializedName("partnerid")
    private String partnerid;
    @Expose
    @SerializedName("multiwave")
    private String multiwave;
    @Expose
    @SerializedName("offerestage")
    private String offerestage;
    @Expose
    @SerializedName("emailid")
    private String emailid;
    @Expose
    @SerializedName("mobilenumber")
    private String mobilenumber;
    @Expose
    @SerializedName("campaigncode")
    private String campaigncode;
    @Expose
    @SerializedName("eventType")
    private String eventType;
    /**
     * This field is a String and not a boolean, so whatever text the caller sets is sent
     * unchanged.
     */
    @Expose
    @SerializedName("isSuccess")
    private String isSuccess;


    /**
     * Every setter stores its argument unchanged without validation. Any field never set stays
     * null.
     */
    public void setCampaigncode(String campaigncode) {
        this.campaigncode = campaigncode;
    }

    public void setCouponcode(String couponcode) {
        this.couponcode = couponcode;
    }

    public void setEmailid(String emailid) {
        this.emailid = emailid;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setMerchantid(String merchantid) {
        this.merchantid = merchantid;
    }

    public void setMobilenumber(String mobilenumber) {
        this.mobilenumber = mobilenumber;
    }

    public void setMultiwave(String multiwave) {
        this.multiwave = multiwave;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public void setOfferURL(String offerURL) {
        this.offerURL = offerURL;
    }

    public void setOffercode(String offercode) {
        this.offercode = offercode;
    }

    public void setOfferestage(String offerestage) {
        this.offerestage = offerestage;
    }

    public void setOfferid(String offerid) {
        this.offerid = offerid;
    }

    public void setOffertype(String offertype) {
        this.offertype = offertype;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    /**
     * Despite the name, this returns the fixed service identifier "OffersAuditJavaService" and
     * does not change any state.
     */
    @Override
    public String setServiceID() {
        return "OffersAuditJavaService";
    }

    public void setTreatmentcode(String treatmentcode) {
        this.treatmentcode = treatmentcode;
    }

    /**
     * Only the sixteen fields declared in this class go into the parcel, with no call to the base
     * class. writeValue accepts null, so unset fields round-trip as null. The order here must
     * match the Parcel constructor exactly; swapping two lines would silently exchange those
     * values on read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.offerid);
        dest.writeValue(this.notificationType);
        dest.writeValue(this.offercode);
        dest.writeValue(this.treatmentcode);
        dest.writeValue(this.offertype);
        dest.writeValue(this.couponcode);
        dest.writeValue(this.merchantid);
        dest.writeValue(this.offerURL);
        dest.writeValue(this.partnerid);
        dest.writeValue(this.multiwave);
        dest.writeValue(this.offerestage);
        dest.writeValue(this.emailid);
        dest.writeValue(this.mobilenumber);
        dest.writeValue(this.campaigncode);
        dest.writeValue(this.eventType);
        dest.writeValue(this.isSuccess);
    }


    public OffersAuditJavaServiceRequest() {
    }

    /**
     * Reads the values back in the order writeToParcel wrote them. Each readValue result is cast
     * to String, matching the String values written.
     */
    protected OffersAuditJavaServiceRequest(Parcel in) {
        this.offerid = (String) in.readValue(String.class.getClassLoader());
        this.notificationType = (String) in.readValue(String.class.getClassLoader());
        this.offercode = (String) in.readValue(String.class.getClassLoader());
        this.treatmentcode = (String) in.readValue(String.class.getClassLoader());
        this.offertype = (String) in.readValue(String.class.getClassLoader());
        this.couponcode = (String) in.readValue(String.class.getClassLoader());
        this.merchantid = (String) in.readValue(String.class.getClassLoader());
        this.offerURL = (String) in.readValue(String.class.getClassLoader());
        this.partnerid = (String) in.readValue(String.class.getClassLoader());
        this.multiwave = (String) in.readValue(String.class.getClassLoader());
        this.offerestage = (String) in.readValue(String.class.getClassLoader());
        this.emailid = (String) in.readValue(String.class.getClassLoader());
        this.mobilenumber = (String) in.readValue(String.class.getClassLoader());
        this.campaigncode = (String) in.readValue(String.class.getClassLoader());
        this.eventType = (String) in.readValue(String.class.getClassLoader());
        this.isSuccess = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by Android to rebuild instances and arrays from a parcel; it delegates to the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<OffersAuditJavaServiceRequest> CREATOR = new Parcelable.Creator<OffersAuditJavaServiceRequest>() {
        @Override
        public OffersAuditJavaServiceRequest createFromParcel(Parcel source) {
            return new OffersAuditJavaServiceRequest(source);
        }

        @Override
        public OffersAuditJavaServiceRequest[] newArray(int size) {
            return new OffersAuditJavaServiceRequest[size];
        }
    };
}
