/*
 * Holds the inputs of an evaluate-payment-details call for a recharge or bill purchase. These are
 * the biller, up to four mobile field id, name and value groups, currency, product type, plan
 * value, amount and flags, all filled through setters before sending. Gson maps each annotated
 * field to the JSON key in its @SerializedName, and in places such as discountedprice that key
 * differs from the field name. The object can also cross Android component boundaries as a
 * Parcelable. writeToParcel emits the fields in one fixed sequence, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same sequence.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EvaluatePaymentDetailsRequest extends MBBaseRequest {
    /**
     * Android looks up this static field by name to rebuild instances. createFromParcel hands the
     * parcel to the protected constructor, and newArray only allocates an array of nulls of the
     * given size.
     */
    public static final Parcelable.Creator<EvaluatePaymentDetailsRequest> CREATOR = new Parcelable.Creator<EvaluatePaymentDetailsRequest>() {
        @Override
        public EvaluatePaymentDetailsRequest createFromParcel(Parcel source) {
            return new EvaluatePaymentDetailsRequest(source);
        }

        @Override
        public EvaluatePaymentDetailsRequest[] newArray(int size) {
            return new EvaluatePaymentDetailsRequest[size];
        }
    };
    @SerializedName("opType")
    @Expose
    private String opType;
    /**
     * The JSON key is all lower case (discountedprice) while the field is camel case. Renaming the
     * field leaves the wire format alone, but changing the annotation changes it.
     */
    @SerializedName("discountedprice")
    @Expose
    private String discountedPrice;
    @SerializedName("billerId")
    @Expose
    private String billerId;
    @SerializedName("billerName")
    @Expose
    private String billerName;
    @SerializedName("fieldName")
    @Expose
    private String fieldName;
    @SerializedName("fieldId")
    @Expose
    private String fieldId;
    @SerializedName("value")
    @Expose
    private String value;
    /**
     * Each of the four mobile field groups carries an id, a display name and a value, with its own
     * setters and its own three slots in the parcel. A group left unset travels as three null
     * strings.
     */
    @SerializedName("mobileFieldId1")
    @Expose
    private String mobileFieldId1;
    @SerializedName("mobileFieldId1Name")
    @Expose
    private String mobileFieldId1Name;
    @SerializedName("mobileFieldId1value")
    @Expose
    private String mobileFieldId1value;
    @SerializedName("mobileFieldId2")
    @Expose
    private String mobileFieldId2;
    @SerializedName("mobileFieldId2Name")
    @Expose
    private String mobileFieldId2Name;
    @SerializedName("mobileFieldId2value")
    @Expose
    private String mobileFieldId2value;
    @SerializedName("mobileFieldId3")
    @Expose
    private String mobileFieldId3;
    @SerializedName("mobileFieldId3Name")
    @Expose
    private String mobileFieldId3Name;
    @SerializedName("mobileFieldId3value")
    @Expose
    private String mobileFieldId3value;
    @SerializedName("mobileFieldId4")
    @Expose
    private String mobileFieldId4;
    @SerializedName("mobileFieldId4Name")
    @Expose
    private String mobileFieldId4Name;
    @SerializedName("mobileFieldId4value")
    @Expose
    private String mobileFieldId4value;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("prodType")
    @Expose
    private String prodType;
    @SerializedName("billerNickName")
    @Expose
    private String billerNickName;
    @SerializedName("planvalue")
    @Expose
    private String planvalue;
    @SerializedName("amount")
    @Expose
    private String amount;
    /**
     * This is a primitive boolean, so it is false until set and can never be null. The parcel
     * stores it as a single byte.
     */
    @SerializedName("isNovCR")
    @Expose
    private boolean isNovCR;
    @SerializedName("plnToken")
    @Expose
    private String plnToken;
    @SerializedName("billerType")
    @Expose
    private String billerType;
    private String payeeID;

    /**
     * Reads values in exactly the order writeToParcel writes them. One read out of step would
     * shift every later value into the wrong field, so a new field must be added at the same
     * position in both methods.
     */
    protected EvaluatePaymentDetailsRequest(Parcel in) {
        opType = in.readString();
        discountedPrice = in.readString();
        billerId = in.readString();
        billerName = in.readString();
        fieldName = in.readString();
        fieldId = in.readString();
        value = in.readString();
        mobileFieldId1 = in.readString();
        mobileFieldId1Name = in.readString();
        mobileFieldId1value = in.readString();
        mobileFieldId2 = in.readString();
        mobileFieldId2Name = in.readString();
        mobileFieldId2value = in.readString();
        mobileFieldId3 = in.readString();
        mobileFieldId3Name = in.readString();
        mobileFieldId3value = in.readString();
        mobileFieldId4 = in.readString();
        mobileFieldId4Name = in.readString();
        mobileFieldId4value = in.readString();
        currency = in.readString();
        prodType = in.readString();
        billerNickName = in.readString();
        planvalue = in.readString();
        amount = in.readString();
        // Any non-zero byte counts as true. A flag set true is written as 1 and comes back true;
        // one set false is written as 0 and comes back false.
        isNovCR = in.readByte() != 0;
        plnToken = in.readString();
        billerType = in.readString();
        payeeID = in.readString();
    }

    /**
     * Every String field starts null and isNovCR starts false until the setters are called.
     */
    public EvaluatePaymentDetailsRequest() {

    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getOpType() {
        return opType;
    }

    /**
     * Returns the serviceID field inherited from MBBaseRequest, not the constant returned by
     * setServiceID below.
     */
    @Override
    public String getServiceID() {
        return serviceID;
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

    public void setDiscountedPrice(String discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public void setIsNovCR(boolean isNovCR) {
        this.isNovCR = isNovCR;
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

    public void setMobileFieldId2(String mobileFieldId2) {
        this.mobileFieldId2 = mobileFieldId2;
    }

    public void setMobileFieldId2Name(String mobileFieldId2Name) {
        this.mobileFieldId2Name = mobileFieldId2Name;
    }

    public void setMobileFieldId2value(String mobileFieldId2value) {
        this.mobileFieldId2value = mobileFieldId2value;
    }

    public void setMobileFieldId3(String mobileFieldId3) {
        this.mobileFieldId3 = mobileFieldId3;
    }

    public void setMobileFieldId3Name(String mobileFieldId3Name) {
        this.mobileFieldId3Name = mobileFieldId3Name;
    }

    public void setMobileFieldId3value(String mobileFieldId3value) {
        this.mobileFieldId3value = mobileFieldId3value;
    }

    public void setMobileFieldId4(String mobileFieldId4) {
        this.mobileFieldId4 = mobileFieldId4;
    }

    public void setMobileFieldId4Name(String mobileFieldId4Name) {
        this.mobileFieldId4Name = mobileFieldId4Name;
    }

    public void setMobileFieldId4value(String mobileFieldId4value) {
        this.mobileFieldId4value = mobileFieldId4value;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

    public void setPayeeID(String payeeID) {
        this.payeeID = payeeID;
    }

    public void setPlanvalue(String planvalue) {
        this.planvalue = planvalue;
    }

    public void setPlnToken(String plnToken) {
        this.plnToken = plnToken;
    }

    public void setProdType(String prodType) {
        this.prodType = prodType;
    }

    /**
     * Sent with the request only; it is not written to the parcel.
     */
    @SerializedName("deviceLocale")
    @Expose
    private String deviceLocale;

    public void setDeviceLocale(String deviceLocale) {
        this.deviceLocale = deviceLocale;
    }

    /**
     * Despite its name, this method takes no argument and assigns nothing. It only returns the
     * fixed service name evaluatePaymentDetails.
     */
    @Override
    public String setServiceID() {
        return "evaluatePaymentDetails";
    }

    /**
     * Writes 28 values, 27 strings and the isNovCR byte, in the same order the Parcel constructor
     * reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(opType);
        dest.writeString(discountedPrice);
        dest.writeString(billerId);
        dest.writeString(billerName);
        dest.writeString(fieldName);
        dest.writeString(fieldId);
        dest.writeString(value);
        dest.writeString(mobileFieldId1);
        dest.writeString(mobileFieldId1Name);
        dest.writeString(mobileFieldId1value);
        dest.writeString(mobileFieldId2);
        dest.writeString(mobileFieldId2Name);
        dest.writeString(mobileFieldId2value);
        dest.writeString(mobileFieldId3);
        dest.writeString(mobileFieldId3Name);
        dest.writeString(mobileFieldId3value);
        dest.writeString(mobileFieldId4);
        dest.writeString(mobileFieldId4Name);
        dest.writeString(mobileFieldId4value);
        dest.writeString(currency);
        dest.writeString(prodType);
        dest.writeString(billerNickName);
        dest.writeString(planvalue);
        dest.writeString(amount);
        // Packs the flag as 1 for true and 0 for false, which the constructor's readByte() != 0
        // test turns back into the boolean.
        dest.writeByte((byte) (isNovCR ? 1 : 0));
        dest.writeString(plnToken);
        dest.writeString(billerType);
        dest.writeString(payeeID);
    }
}
