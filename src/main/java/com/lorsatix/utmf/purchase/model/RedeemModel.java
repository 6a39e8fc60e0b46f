/*
 * Holds values for a redemption of one holding: unit counts as strings, the investment id and
 * operating mode, a partial-transaction flag and a nested Fund. Unlike the other models here it
 * has no Gson annotations, so its fields are set through the setters or restored from a Parcel.
 * writeToParcel and the Parcel constructor must keep the same order, which starts with the flag
 * and the Fund before the strings.
 */
package com.lorsatix.utmf.purchase.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RedeemModel implements Parcelable {

    private String availableUnit;
    private String investmentId;
    private String investmentOperatingMode;
    private String minimumHoldingUnit;
    /**
     * A plain boolean that starts as false; its getter keeps the is prefix
     * (isPartialTransactionAvailable), while its setter drops it (setPartialTransactionAvailable).
     */
    private boolean isPartialTransactionAvailable;
    private String minimumRedeemptionUnit;
    /**
     * Fund must itself be Parcelable, because it is written with writeParcelable and read back
     * using Fund's class loader.
     */
    private Fund fundDetail;
    public final static Parcelable.Creator<RedeemModel> CREATOR = new Creator<RedeemModel>() {
        @Override
        public RedeemModel createFromParcel(Parcel source) {
            return new RedeemModel(source);
        }

        @Override
        public RedeemModel[] newArray(int size) {
            return new RedeemModel[size];
        }
    };


    /**
     * @return The availableUnit
     */
    public String getAvailableUnit() {
        return availableUnit;
    }

    /**
     * @return The investmentId
     */
    public String getInvestmentId() {
        return investmentId;
    }

    /**
     * @return The investmentOperatingMode
     */
    public String getInvestmentOperatingMode() {
        return investmentOperatingMode;
    }

    /**
     * @return The minimumHoldingUnit
     */
    public String getMinimumHoldingUnit() {
        return minimumHoldingUnit;
    }

    public boolean isPartialTransactionAvailable() {
        return isPartialTransactionAvailable;
    }

    /**
     * @return The minimumRedeemptionUnit
     */
    public String getMinimumRedeemptionUnit() {
        return minimumRedeemptionUnit;
    }


    /**
     * @return The fundDetail
     */
    public Fund getFundDetail() {
        return fundDetail;
    }

    /**
     * @param availableUnit The availableUnit
     */
    public void setAvailableUnit(String availableUnit) {
        this.availableUnit = availableUnit;
    }

    /**
     * @param investmentId The investmentId
     */
    public void setInvestmentId(String investmentId) {
        this.investmentId = investmentId;
    }

    /**
     * @param investmentOperatingMode The investmentOperatingMode
     */
    public void setInvestmentOperatingMode(String investmentOperatingMode) {
        this.investmentOperatingMode = investmentOperatingMode;
    }

    /**
     * @param minimumHoldingUnit The minimumHoldingUnit
     */
    public void setMinimumHoldingUnit(String minimumHoldingUnit) {
        this.minimumHoldingUnit = minimumHoldingUnit;
    }

    public void setPartialTransactionAvailable(boolean partialTransactionAvailable) {
        isPartialTransactionAvailable = partialTransactionAvailable;
    }

    /**
     * @param minimumRedeemptionUnit The minimumRedeemptionUnit
     */
    public void setMinimumRedeemptionUnit(String minimumRedeemptionUnit) {
        this.minimumRedeemptionUnit = minimumRedeemptionUnit;
    }

    public RedeemModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @param fundDetail The fundDetail
     */
    public void setFundDetail(Fund fundDetail) {
        this.fundDetail = fundDetail;
    }

    /**
     * The boolean goes first as a single byte, 1 for true and 0 for false. The Parcel constructor
     * then reads the byte, the Fund and the five strings in this exact order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(isPartialTransactionAvailable ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.fundDetail, flags);
        dest.writeString(this.availableUnit);
        dest.writeString(this.investmentId);
        dest.writeString(this.investmentOperatingMode);
        dest.writeString(this.minimumHoldingUnit);
        dest.writeString(this.minimumRedeemptionUnit);
    }

    protected RedeemModel(Parcel in) {
        // Any nonzero byte counts as true, so the 1 written above restores true and 0 restores
        // false.
        this.isPartialTransactionAvailable = in.readByte() != 0;
        // A null fundDetail written by writeParcelable comes back as null here.
        this.fundDetail = in.readParcelable(Fund.class.getClassLoader());
        this.availableUnit = in.readString();
        this.investmentId = in.readString();
        this.investmentOperatingMode = in.readString();
        this.minimumHoldingUnit = in.readString();
        this.minimumRedeemptionUnit = in.readString();
    }
}
