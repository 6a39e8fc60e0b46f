/*
 * Holds the result of the executebillpayment_recharge call. It carries references such as reffno,
 * spBillRef and tranRef, a processing status, token and voucher values, info text and dates,
 * echoes of the request fields, and a list of BillerNVDetailResponse entries. Gson fills the
 * fields from the JSON keys in the @SerializedName annotations. Getters and setters exist for
 * customerid, dateToShare, displayDate, gamingVoucherCode, infotext, installment, jmlkwhValue,
 * reffno, spBillRef, tokennumber, tranProcStatus and transRef. As a Parcelable, it writes its
 * fields in a fixed order that the Parcel constructor reads back, with channelId behind a presence
 * byte and the list written as a typed list.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExecuteBillPaymentRechargeResponse extends BaseResponse {
    /**
     * Android looks this field up by name to rebuild responses. createFromParcel delegates to the
     * protected constructor, and newArray allocates an array of nulls.
     */
    public static final Parcelable.Creator<ExecuteBillPaymentRechargeResponse> CREATOR = new Parcelable.Creator<ExecuteBillPaymentRechargeResponse>() {
        @Override
        public ExecuteBillPaymentRechargeResponse createFromParcel(Parcel source) {
            return new ExecuteBillPaymentRechargeResponse(source);
        }

        @Override
        public ExecuteBillPaymentRechargeResponse[] newArray(int size) {
            return new ExecuteBillPaymentRechargeResponse[size];
        }
    };
    @SerializedName("jmlkwhValue")
    @Expose
    private String jmlkwhValue;
    @SerializedName("installment")
    @Expose
    private String installment;
    @SerializedName("reffno")
    @Expose
    private String reffno;
    @SerializedName("customerid")
    @Expose
    private String customerid;
    @SerializedName("infotext")
    @Expose
    private String infotext;
    @SerializedName("tokennumber")
    @Expose
    private String tokennumber;
    @SerializedName("dateToShare")
    @Expose
    private String dateToShare;
    @SerializedName("rpstroomtoken")
    @Expose
    private String rpstroomtoken;
    @SerializedName("spBillRef")
    @Expose
    private String spBillRef;
    @SerializedName("tranProcStatus")
    @Expose
    private String tranProcStatus;
    @SerializedName("gamingVoucherCode")
    @Expose
    private String gamingVoucherCode;
    /**
     * The field is named transRef but the JSON key is tranRef. Gson matches on the annotation, so
     * changing the annotation, not the field name, changes which value is read.
     */
    @SerializedName("tranRef")
    @Expose
    private String transRef;
    @SerializedName("displayDate")
    @Expose
    private String displayDate;
    @SerializedName("deviceLocale")
    @Expose
    private String deviceLocale;
    /**
     * Boxed, so a JSON body without this key leaves it null; the parcel code marks that case with
     * a 0 byte.
     */
    @SerializedName("channelId")
    @Expose
    private Integer channelId;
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
     * Typed as a list of BillerNVDetailResponse, whose own CREATOR rebuilds each element. A null
     * list survives parceling as null, because writeTypedList writes a -1 count and
     * createTypedArrayList returns null for it.
     */
    @SerializedName("billerNVDetails")
    @Expose
    private List<BillerNVDetailResponse> billerNVDetails;
    @SerializedName("isSepCR")
    @Expose
    private String isSepCR;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    /**
     * The field starts with a lower-case o while the key is OTPText, so the annotation alone
     * decides the match.
     */
    @SerializedName("OTPText")
    @Expose
    private String oTPText;



    /**
     * Reads 31 strings, the channelId marker with its optional int, and the typed list, in the
     * same order writeToParcel writes them.
     */
    protected ExecuteBillPaymentRechargeResponse(Parcel in) {
        jmlkwhValue = in.readString();
        installment = in.readString();
        reffno = in.readString();
        customerid = in.readString();
        infotext = in.readString();
        tokennumber = in.readString();
        dateToShare = in.readString();
        rpstroomtoken = in.readString();
        spBillRef = in.readString();
        tranProcStatus = in.readString();
        gamingVoucherCode = in.readString();
        transRef = in.readString();
        displayDate = in.readString();
        deviceLocale = in.readString();
        // A 0 byte means null was written and no int follows. For example, channelId 2 travels as
        // byte 1 then 2, while null travels as byte 0 alone.
        if (in.readByte() == 0) {
            channelId = null;
        } else {
            channelId = in.readInt();
        }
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
        // Must sit between amt and isSepCR here, as in writeToParcel, because the list's count and
        // elements fill that span of the parcel.
        billerNVDetails = in.createTypedArrayList(BillerNVDetailResponse.CREATOR);
        isSepCR = in.readString();
        deviceId = in.readString();
        oTPText = in.readString();
    }

    /**
     * Gson can create instances through this no-argument constructor before filling fields from
     * JSON, and every field starts null.
     */
    public ExecuteBillPaymentRechargeResponse() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCustomerid() {
        return this.customerid;
    }



    public String getDateToShare() {
        return this.dateToShare;
    }

    public String getDisplayDate() {
        return this.displayDate;
    }

    public String getGamingVoucherCode() {
        return this.gamingVoucherCode;
    }

    public String getInfotext() {
        return this.infotext;
    }

    public String getInstallment() {
        return this.installment;
    }

    public String getJmlkwhValue() {
        return jmlkwhValue;
    }

    public String getReffno() {
        return this.reffno;
    }

    public String getSpBillRef() {
        return this.spBillRef;
    }

    public String getTokennumber() {
        return this.tokennumber;
    }

    public String getTranProcStatus() {
        return this.tranProcStatus;
    }

    /**
     * Returns the value received under the JSON key tranRef.
     */
    public String getTransRef() {
        return this.transRef;
    }


    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public void setDateToShare(String dateToShare) {
        this.dateToShare = dateToShare;
    }



    public void setDisplayDate(String displayDate) {
        this.displayDate = displayDate;
    }

    public void setGamingVoucherCode(String gamingVoucherCode) {
        this.gamingVoucherCode = gamingVoucherCode;
    }

    public void setInfotext(String infotext) {
        this.infotext = infotext;
    }

    public void setInstallment(String installment) {
        this.installment = installment;
    }

    public void setJmlkwhValue(String jmlkwhValue) {
        this.jmlkwhValue = jmlkwhValue;
    }

    public void setReffno(String reffno) {
        this.reffno = reffno;
    }

    public void setSpBillRef(String spBillRef) {
        this.spBillRef = spBillRef;
    }

    public void setTokennumber(String tokennumber) {
        this.tokennumber = tokennumber;
    }

    public void setTranProcStatus(String tranProcStatus) {
        this.tranProcStatus = tranProcStatus;
    }

    public void setTransRef(String transRef) {
        this.transRef = transRef;
    }

    /**
     * Mirrors the Parcel constructor step for step. A new field must be added at the same position
     * in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(jmlkwhValue);
        dest.writeString(installment);
        dest.writeString(reffno);
        dest.writeString(customerid);
        dest.writeString(infotext);
        dest.writeString(tokennumber);
        dest.writeString(dateToShare);
        dest.writeString(rpstroomtoken);
        dest.writeString(spBillRef);
        dest.writeString(tranProcStatus);
        dest.writeString(gamingVoucherCode);
        dest.writeString(transRef);
        dest.writeString(displayDate);
        dest.writeString(deviceLocale);
        // Writing the marker first avoids unboxing a null Integer in writeInt, which would throw a
        // NullPointerException.
        if (channelId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(channelId);
        }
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
        // Writes the element count and then each BillerNVDetailResponse through its own
        // writeToParcel, or only -1 when the list is null.
        dest.writeTypedList(billerNVDetails);
        dest.writeString(isSepCR);
        dest.writeString(deviceId);
        dest.writeString(oTPText);
    }
}
