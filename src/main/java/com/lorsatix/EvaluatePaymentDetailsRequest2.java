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
    @Expose
    @SerializedName("discountedprice")
    private String discountedPrice;
    @Expose
    @SerializedName("isNovCR")
    private boolean isNovCR;
    @Expose
    @SerializedName("mobileFieldId1")
    private String mobileFieldId1;
    @Expose
    @SerializedName("")
    private String mobileFieldId1Name;
    @Expose
    @SerializedName("")
    private String mobileFieldId1value;
    @Expose
    @SerializedName("opType")
    private String opType;
    @Expose
    @SerializedName("planvalue")
    private String planvalue;
    @Expose
    @SerializedName("prodType")
    private String prodType;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // com.lorsatix.android.framework.data.network.MBBaseRequest
    public String setServiceID() {
        return "evaluatePaymentDetails";
    }

    public void setAmount(String str) {
        this.amount = str;
    }

    public void setBillerId(String str) {
        this.billerId = str;
    }

    public void setBillerName(String str) {
        this.billerName = str;
    }

    public void setBillerNickName(String str) {
        this.billerNickName = str;
    }

    public void setCurrency(String str) {
        this.currency = str;
    }

    public void setDeviceLocale(String str) {
        this.deviceLocale = str;
    }

    public void setDiscountedPrice(String str) {
        this.discountedPrice = str;
    }

    public void setMobileFieldId1(String str) {
        this.mobileFieldId1 = str;
    }

    public void setMobileFieldId1Name(String str) {
        this.mobileFieldId1Name = str;
    }

    public void setMobileFieldId1value(String str) {
        this.mobileFieldId1value = str;
    }

    public void setOpType(String str) {
        this.opType = str;
    }

    public void setPlanvalue(String str) {
        this.planvalue = str;
    }

    public void setProdType(String str) {
        this.prodType = str;
    }

    public void setIsNovCR(boolean z) {
        this.isNovCR = z;
    }

    @Override // com.lorsatix.android.framework.data.network.MBBaseRequest
    public String getServiceID() {
        return this.serviceID;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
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
        parcel.writeValue(Boolean.valueOf(this.isNovCR));
        parcel.writeValue(this.discountedPrice);
    }

    public EvaluatePaymentDetailsRequest2() {
    }
}
