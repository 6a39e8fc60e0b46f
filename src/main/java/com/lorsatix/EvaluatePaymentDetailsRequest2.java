/*
 * Request body for the evaluatePaymentDetails service: callers fill biller, amount, plan and
 * mobile-field values through setters, Gson serializes the exposed fields under the names in the
 * annotations, and the Parcelable methods let the request travel between Android components. The
 * service name comes from setServiceID, while getServiceID returns the serviceID field held by the
 * base request.
 */
package com.lorsatix;

import android.os.Parcel;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EvaluatePaymentDetailsRequest2 extends MBBaseRequest {
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("billerId")
    private String billerId;
    @Expose
    @SerializedName("billerName")
    private String billerName;
    @Expose
    @SerializedName("billerNickName")
    private String billerNickName;
    @Expose
    @SerializedName("currency")
    private String currency;
    @Expose
    @SerializedName("deviceLocale")
    private String deviceLocale;
    /**
     * The JSON key is all lower case, unlike the field name, so the server receives
     * discountedprice.
     */
    @Expose
    @SerializedName("discountedprice")
    private String discountedPrice;
    /**
     * A primitive, so it is sent as false when never set, while unset String fields stay null.
     */
    @Expose
    @SerializedName("isNovCR")
    private boolean isNovCR;
    @Expose
    @SerializedName("mobileFieldId1")
    private String mobileFieldId1;
    @Expose
    @SerializedName("mobileFieldId1Name")
    private String mobileFieldId1Name;
    @Expose
    @SerializedName("mobileFieldId1value")
    private String mobileFieldId1value;
    @Expose
    @SerializedName("opType")
    private String opType;
    /**
     * Serialized as planvalue with a lower-case v, matching the setter's spelling.
     */
    @Expose
    @SerializedName("planvalue")
    private String planvalue;
    @Expose
    @SerializedName("prodType")
    private String prodType;

    /**
     * No file descriptors are written, so the content flags are zero.
     */
    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // com.lorsatix.android.framework.data.network.MBBaseRequest
    public String setServiceID() {
        return "evaluatePaymentDetails";
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBillerId(String billerId) {
        this.billerId = billerId;
    }

    public void setBillerName(String billerName) {
        this.billerName = billerName;
    }

    public void setBillerNickName(String billerNickName) {
        this.billerNickName = billerNickName;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDeviceLocale(String deviceLocale) {
        this.deviceLocale = deviceLocale;
    }

    public void setDiscountedPrice(String discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public void setMobileFieldId1(String mobileFieldId1) {
        this.mobileFieldId1 = mobileFieldId1;
    }

    public void setMobileFieldId1Name(String mobileFieldId1Name) {
        this.mobileFieldId1Name = mobileFieldId1Name;
    }

    public void setMobileFieldId1value(String mobileFieldId1value) {
        this.mobileFieldId1value = mobileFieldId1value;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

    public void setPlanvalue(String planvalue) {
        this.planvalue = planvalue;
    }

    public void setProdType(String prodType) {
        this.prodType = prodType;
    }

    public void setIsNovCR(boolean isNovCR) {
        this.isNovCR = isNovCR;
    }

    @Override // com.lorsatix.android.framework.data.network.MBBaseRequest
    public String getServiceID() {
        return this.serviceID;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // Values go in a fixed order starting with serviceID; code that reads this parcel back
        // must read them in exactly this order, since a Parcel stores no field names.
        parcel.writeValue(this.serviceID);
        parcel.writeValue(this.opType);
        parcel.writeValue(this.billerId);
        parcel.writeValue(this.billerName);
        parcel.writeValue(this.mobileFieldId1);
        parcel.writeValue(this.mobileFieldId1Name);
        parcel.writeValue(this.mobileFieldId1value);
        parcel.writeValue(this.currency);
        parcel.writeValue(this.prodType);
        parcel.writeValue(this.billerNickName);
        parcel.writeValue(this.planvalue);
        parcel.writeValue(this.amount);
        // writeValue takes an Object, so the flag is boxed to a Boolean, which writeValue tags
        // with its type.
        parcel.writeValue(Boolean.valueOf(this.isNovCR));
        parcel.writeValue(this.discountedPrice);
    }

    public EvaluatePaymentDetailsRequest2() {
    }
}
