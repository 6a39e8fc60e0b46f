/*
 * Describes one charge as four strings: type, amount, currency and percentage. Gson maps them from
 * JSON, and the class is passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor handle the fields in the same order, chargeType first and chargePercentage
 * last, which is what lets CREATOR rebuild an instance.
 */
package com.lorsatix.utmf.purchase.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Charge implements Parcelable {

    @SerializedName("chargeType")
    @Expose
    private String chargeType;
    /**
     * Amount and percentage stay as text, and no numeric parsing is done here.
     */
    @SerializedName("chargeAmount")
    @Expose
    private String chargeAmount;
    @SerializedName("chargeCurrency")
    @Expose
    private String chargeCurrency;
    @SerializedName("chargePercentage")
    @Expose
    private String chargePercentage;

    public static final Creator<Charge> CREATOR = new Creator<Charge>() {
        @Override
        public Charge createFromParcel(Parcel in) {
            return new Charge(in);
        }

        @Override
        public Charge[] newArray(int size) {
            return new Charge[size];
        }
    };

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

    /**
     * Reads in the order written: chargeType, chargeAmount, chargeCurrency, chargePercentage.
     * Reordering either side silently swaps values between fields.
     */
    protected Charge(Parcel in) {
        chargeType = in.readString();
        chargeAmount = in.readString();
        chargeCurrency = in.readString();
        chargePercentage = in.readString();
    }

    /**
     * Leaves all four fields null, to be filled by Gson or the setters.
     */
    public Charge() {
    }

    @Override
    public int describeContents() {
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
