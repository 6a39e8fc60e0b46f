/*
 * Holds one charge line (type, amount, currency and percentage) as strings. Gson fills these from
 * JSON, and Android can pass the object between components as a Parcelable. The Parcel constructor
 * and writeToParcel handle the four fields in the same fixed order, and toString renders them back
 * as a JSON-like object.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChargeResponse implements Parcelable {
    /**
     * Fields are read in exactly the order writeToParcel writes them. Reordering lines here
     * without matching the other side would, for example, put the amount into chargeCurrency.
     */
    protected ChargeResponse(Parcel in) {
        chargeType = in.readString();
        chargeAmount = in.readString();
        chargeCurrency = in.readString();
        chargePercentage = in.readString();
    }
    @SerializedName("chargeType")
    @Expose
    private String chargeType;
    @SerializedName("chargeAmount")
    @Expose
    private String chargeAmount;
    @SerializedName("chargeCurrency")
    @Expose
    private String chargeCurrency;

    public String getChargeAmount() {
        return chargeAmount;
    }

    public String getChargeCurrency() {
        return chargeCurrency;
    }

    public String getChargePercentage() {
        return chargePercentage;
    }

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeAmount(String chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public void setChargeCurrency(String chargeCurrency) {
        this.chargeCurrency = chargeCurrency;
    }

    public void setChargePercentage(String chargePercentage) {
        this.chargePercentage = chargePercentage;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    @SerializedName("chargePercentage")
    @Expose
    private String chargePercentage;

    @Override
    public String toString() {
        // Each raw value is wrapped in quotes, so a null field prints as the text null inside
        // quotes. For example:
        // {"chargeType":"A","chargeAmount":"null","chargeCurrency":"B","chargePercentage":"1"}.
        return "{" +
                "\"chargeType\":\"" + chargeType + "\""+","+
                "\"chargeAmount\":\"" + chargeAmount + "\""+","+
                "\"chargeCurrency\":\"" + chargeCurrency + "\""+","+
                "\"chargePercentage\":\"" + chargePercentage + "\""+
                '}';
    }

    public static final Creator<ChargeResponse> CREATOR = new Creator<ChargeResponse>() {
        @Override
        public ChargeResponse createFromParcel(Parcel in) {
            return new ChargeResponse(in);
        }

        @Override
        public ChargeResponse[] newArray(int size) {
            return new ChargeResponse[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(chargeType);
        dest.writeString(chargeAmount);
        dest.writeString(chargeCurrency);
        dest.writeString(chargePercentage);
    }
}
