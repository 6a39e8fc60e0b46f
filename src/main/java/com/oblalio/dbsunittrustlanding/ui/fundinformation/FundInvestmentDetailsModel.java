/*
 * Holds a fund's investment minimums as strings, mapped by Gson from the JSON keys given on each
 * field. It implements Parcelable, and its parcel constructor reads the seven strings in the order
 * writeToParcel writes them. Most getters have package access, so they can be read within
 * ui.fundinformation, where FundInDetailsFragment formats them for display.
 */
package com.oblalio.dbsunittrustlanding.ui.fundinformation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FundInvestmentDetailsModel implements Parcelable {


    @Expose
    @SerializedName("MinimumHoldingAmount")
    private String minimumHoldingAmount;

    @Expose
    @SerializedName("MinimumRedemptionUnits")
    private String minimumRedemptionUnits;

    @Expose
    @SerializedName("MinimumSwitchingUnits")
    private String minimumSwitchingUnits;

    @Expose
    @SerializedName("MinimumPurchase")
    private String minimumPurchase;

    /**
     * Unlike the other keys, this JSON key starts in lower case; the field has no getter and
     * appears only in the parcel and in toString.
     */
    @Expose
    @SerializedName("dividendOption")
    private String dividendOption;

    @Expose
    @SerializedName("MinimumInitialPurchase")
    private String minimumInitialPurchase;

    @Expose
    @SerializedName("MinimumHoldingUnits")
    private String minimumHoldingUnits;

    public FundInvestmentDetailsModel() {
    }

    /**
     * Package-private getters like this one can be called only from classes in ui.fundinformation.
     */
    String getMinimumHoldingAmount() {
        return minimumHoldingAmount;
    }

    public String getMinimumHoldingUnits() {
        return minimumHoldingUnits;
    }

    String getMinimumInitialPurchase() {
        return minimumInitialPurchase;
    }

    String getMinimumPurchase() {
        return minimumPurchase;
    }

    String getMinimumRedemptionUnits() {
        return minimumRedemptionUnits;
    }

    String getMinimumSwitchingUnits() {
        return minimumSwitchingUnits;
    }

    public void setMinimumHoldingUnits(String minimumHoldingUnits) {
        this.minimumHoldingUnits = minimumHoldingUnits;
    }

    /**
     * The string lists every field except minimumHoldingUnits.
     */
    @Override
    public String toString() {
        return "FundInvestmentDetails{" +
                "minimumHoldingAmount='" + minimumHoldingAmount + '\'' +
                ", minimumRedemptionUnits='" + minimumRedemptionUnits + '\'' +
                ", minimumSwitchingUnits='" + minimumSwitchingUnits + '\'' +
                ", minimumPurchase='" + minimumPurchase + '\'' +
                ", dividendOption='" + dividendOption + '\'' +
                ", minimumInitialPurchase='" + minimumInitialPurchase + '\'' +
                '}';
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the seven strings in exactly the order writeToParcel writes them; a change to either
     * list must be made to both.
     */
    protected FundInvestmentDetailsModel(Parcel in) {
        this.minimumHoldingAmount = in.readString();
        this.minimumRedemptionUnits = in.readString();
        this.minimumSwitchingUnits = in.readString();
        this.minimumPurchase = in.readString();
        this.dividendOption = in.readString();
        this.minimumInitialPurchase = in.readString();
        this.minimumHoldingUnits = in.readString();
    }

    /**
     * Write order is minimumHoldingAmount, minimumRedemptionUnits, minimumSwitchingUnits,
     * minimumPurchase, dividendOption, minimumInitialPurchase, minimumHoldingUnits.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.minimumHoldingAmount);
        dest.writeString(this.minimumRedemptionUnits);
        dest.writeString(this.minimumSwitchingUnits);
        dest.writeString(this.minimumPurchase);
        dest.writeString(this.dividendOption);
        dest.writeString(this.minimumInitialPurchase);
        dest.writeString(this.minimumHoldingUnits);
    }

    /**
     * Used by Android, including readParcelable in FundDetailsModelResponse, to rebuild this model
     * from a parcel.
     */
    public static final Parcelable.Creator<FundInvestmentDetailsModel> CREATOR = new Parcelable.Creator<FundInvestmentDetailsModel>() {
        @Override
        public FundInvestmentDetailsModel createFromParcel(Parcel source) {
            return new FundInvestmentDetailsModel(source);
        }

        @Override
        public FundInvestmentDetailsModel[] newArray(int size) {
            return new FundInvestmentDetailsModel[size];
        }
    };
}
