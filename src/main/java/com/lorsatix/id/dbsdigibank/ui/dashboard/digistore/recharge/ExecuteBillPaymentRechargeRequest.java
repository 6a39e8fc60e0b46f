/*
 * Carries the fields sent to the executebillpayment_recharge service to carry out a recharge or
 * bill payment. These are biller and product details, amount and pricing, admin charges, one
 * mobile field with its value, and flag strings such as isNovCR, isRepeatTxn and isNFCEnabled.
 * Callers fill it through setters, and Gson maps each field to the key in its @SerializedName. As
 * a Parcelable, it writes its fields in one fixed order in writeToParcel and rebuilds them in that
 * order in the Parcel constructor. channelId is the only value that needs a presence marker.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExecuteBillPaymentRechargeRequest extends MBBaseRequest {
    /**
     * Android finds this static field by name when unparceling. createFromParcel delegates to the
     * protected constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<ExecuteBillPaymentRechargeRequest> CREATOR = new Parcelable.Creator<ExecuteBillPaymentRechargeRequest>() {
        @Override
        public ExecuteBillPaymentRechargeRequest createFromParcel(Parcel source) {
            return new ExecuteBillPaymentRechargeRequest(source);
        }

        @Override
        public ExecuteBillPaymentRechargeRequest[] newArray(int size) {
            return new ExecuteBillPaymentRechargeRequest[size];
        }
    };
    @SerializedName("deviceLocale")
    @Expose
    private String deviceLocale;
    @SerializedName("bankAdminCharge")
    @Expose
    private String bankAdminCharge;
    /**
     * Unlike the other keys, this JSON key starts with a capital A, and the field keeps that
     * capital. Because of that, setAdminCharge can assign it without a this. qualifier.
     */
    @SerializedName("AdminCharge")
    @Expose
    private String AdminCharge;
    /**
     * Boxed Integer so it can be absent. As the only non-String field, it needs a null marker in
     * both parcel methods.
     */
    @SerializedName("channelId")
    @Expose
    private Integer channelId;
    /**
     * Here the flag is a String, unlike the boolean of the same name in
     * EvaluatePaymentDetailsRequest. Whatever text the caller sets is sent as a JSON string.
     */
    @SerializedName("isNovCR")
    @Expose
    private String isNovCR;
    @SerializedName("isNFCEnabled")
    @Expose
    private String isNFCEnabled;
    @SerializedName("cur")
    @Expose
    private String cur;
    @SerializedName("prodType")
    @Expose
    private String prodType;
    @SerializedName("billerId")
    @Expose
    private String billerId;
    @SerializedName("opType")
    @Expose
    private String opType;
    @SerializedName("mobileFieldId1")
    @Expose
    private String mobileFieldId1;
    @SerializedName("mobileFieldId1value")
    @Expose
    private String mobileFieldId1value;
    @SerializedName("fieldName")
    @Expose
    private String fieldName;
    @SerializedName("srBillRef")
    @Expose
    private String srBillRef;
    @SerializedName("billerName")
    @Expose
    private String billerName;
    @SerializedName("isRepeatTxn")
    @Expose
    private String isRepeatTxn;
    @SerializedName("billerNickName")
    @Expose
    private String billerNickName;
    @SerializedName("planvalue")
    @Expose
    private String planvalue;
    @SerializedName("pricing")
    @Expose
    private String pricing;
    @SerializedName("amt")
    @Expose
    private String amt;
    /**
     * Sent as one string here, while ExecuteBillPaymentRechargeResponse holds the same key as a
     * list of BillerNVDetailResponse objects.
     */
    @SerializedName("billerNVDetails")
    @Expose
    private String billerNVDetails;

    /**
     * Mirrors writeToParcel read for read. The order must stay identical in both methods, or every
     * value after a mismatch lands in the wrong field.
     */
    protected ExecuteBillPaymentRechargeRequest(Parcel in) {
        deviceLocale = in.readString();
        bankAdminCharge = in.readString();
        AdminCharge = in.readString();
        // A 0 byte means channelId was null when written, so no int follows; reading one here
        // would consume the next string's data. For example, channelId 7 is written as byte 1 then
        // int 7 and read back as 7, while null is written as byte 0 alone and read back as null.
        if (in.readByte() == 0) {
            channelId = null;
        } else {
            channelId = in.readInt();
        }
        isNovCR = in.readString();
        isNFCEnabled = in.readString();
        cur = in.readString();
        prodType = in.readString();
        billerId = in.readString();
        opType = in.readString();
        mobileFieldId1 = in.readString();
        mobileFieldId1value = in.readString();
        fieldName = in.readString();
        srBillRef = in.readString();
        billerName = in.readString();
        isRepeatTxn = in.readString();
        billerNickName = in.readString();
        planvalue = in.readString();
        pricing = in.readString();
        amt = in.readString();
        billerNVDetails = in.readString();
    }

    /**
     * Every field starts null, and the setters fill only what a given payment needs.
     */
    public ExecuteBillPaymentRechargeRequest() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setAdminCharge(String adminCharge) {
        AdminCharge = adminCharge;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public void setBankAdminCharge(String bankAdminCharge) {
        this.bankAdminCharge = bankAdminCharge;
    }

    public void setBillerId(String billerId) {
        this.billerId = billerId;
    }

    public void setBillerNVDetails(String billerNVDetails) {
        this.billerNVDetails = billerNVDetails;
    }

    public void setBillerName(String billerName) {
        this.billerName = billerName;
    }

    public void setBillerNickName(String billerNickName) {
        this.billerNickName = billerNickName;
    }

    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    public void setCur(String cur) {
        this.cur = cur;
    }

    public void setDeviceLocale(String deviceLocale) {
        this.deviceLocale = deviceLocale;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setIsNFCEnabled(String isNFCEnabled) {
        this.isNFCEnabled = isNFCEnabled;
    }

    public void setIsNovCR(String isNovCR) {
        this.isNovCR = isNovCR;
    }

    public void setIsRepeatTxn(String isRepeatTxn) {
        this.isRepeatTxn = isRepeatTxn;
    }

    public void setMobileFieldId1(String mobileFieldId1) {
        this.mobileFieldId1 = mobileFieldId1;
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

    public void setPricing(String pricing) {
        this.pricing = pricing;
    }

    public void setProdType(String prodType) {
        this.prodType = prodType;
    }

    /**
     * Takes no argument and returns the fixed service name executebillpayment_recharge. Unlike
     * EvaluatePaymentDetailsRequest, this class does not override getServiceID.
     */
    @Override
    public String setServiceID() {
        return "executebillpayment_recharge";
    }

    public void setSrBillRef(String srBillRef) {
        this.srBillRef = srBillRef;
    }

    /**
     * Writes 20 strings plus the channelId marker byte and, when a value is present, its int.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceLocale);
        dest.writeString(bankAdminCharge);
        dest.writeString(AdminCharge);
        // Unboxing a null Integer for writeInt would throw a NullPointerException. For that reason
        // the marker byte comes first, and the int is written only when a value exists.
        if (channelId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(channelId);
        }
        dest.writeString(isNovCR);
        dest.writeString(isNFCEnabled);
        dest.writeString(cur);
        dest.writeString(prodType);
        dest.writeString(billerId);
        dest.writeString(opType);
        dest.writeString(mobileFieldId1);
        dest.writeString(mobileFieldId1value);
        dest.writeString(fieldName);
        dest.writeString(srBillRef);
        dest.writeString(billerName);
        dest.writeString(isRepeatTxn);
        dest.writeString(billerNickName);
        dest.writeString(planvalue);
        dest.writeString(pricing);
        dest.writeString(amt);
        dest.writeString(billerNVDetails);
    }
}
