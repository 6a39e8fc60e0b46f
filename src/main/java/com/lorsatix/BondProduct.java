package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A bond held in the customer's portfolio: code and name, market and face values with their
 * currencies, unrealised profit or loss, book value and prices. bondProductValue is not sent by the
 * server; it is worked out from the face value and the market price, or taken from the holding
 * value.
 */
public class BondProduct implements Parcelable {
    @SerializedName("BondCode")
    private String bondCode;
    @SerializedName("BondName")
    private String bondName;
    @SerializedName("BondMktValueAmt")
    private String bondMktValueAmt;
    @SerializedName("BondMktValueCur")
    private String bondMktValueCur;
    @SerializedName("BondLocalCurFaceValueAmt")
    private String bondLocalCurFaceValueAmt;
    @SerializedName("BondLocalCurFaceValueCur")
    private String bondLocalCurFaceValueCur;
    @SerializedName("BondUnRealizedPLAmt")
    private String bondUnRealizedPLAmt;
    @SerializedName("BondUnRealizedPLCur")
    private String bondUnRealizedPLCur;
    @SerializedName("BondUnRealizedPLPercent")
    private String bondUnRealizedPLPercent;
    @SerializedName("BondBookValue")
    private String bondBookValue;
    @SerializedName("MarketPricePcnt")
    private String marketPricePcnt;
    @SerializedName("AverageCostPricePercent")
    private String averageCostPricePercent;
    @SerializedName("FaceValue")
    private String faceValue;
    @SerializedName("PriceDate")
    private String priceDate;
    @SerializedName("AvailableBalance")
    private String availableBalance;
    private String bondProductValue;

    public BondProduct() {
    }

    protected BondProduct(Parcel in) {
        bondCode = in.readString();
        bondName = in.readString();
        bondMktValueAmt = in.readString();
        bondMktValueCur = in.readString();
        bondLocalCurFaceValueAmt = in.readString();
        bondLocalCurFaceValueCur = in.readString();
        bondUnRealizedPLAmt = in.readString();
        bondUnRealizedPLCur = in.readString();
        bondUnRealizedPLPercent = in.readString();
        bondBookValue = in.readString();
        marketPricePcnt = in.readString();
        averageCostPricePercent = in.readString();
        faceValue = in.readString();
        priceDate = in.readString();
        availableBalance = in.readString();
        bondProductValue = in.readString();
    }

    public static final Creator<BondProduct> CREATOR = new Creator<BondProduct>() {
        @Override
        public BondProduct createFromParcel(Parcel in) {
            return new BondProduct(in);
        }

        @Override
        public BondProduct[] newArray(int size) {
            return new BondProduct[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bondCode);
        dest.writeString(bondName);
        dest.writeString(bondMktValueAmt);
        dest.writeString(bondMktValueCur);
        dest.writeString(bondLocalCurFaceValueAmt);
        dest.writeString(bondLocalCurFaceValueCur);
        dest.writeString(bondUnRealizedPLAmt);
        dest.writeString(bondUnRealizedPLCur);
        dest.writeString(bondUnRealizedPLPercent);
        dest.writeString(bondBookValue);
        dest.writeString(marketPricePcnt);
        dest.writeString(averageCostPricePercent);
        dest.writeString(faceValue);
        dest.writeString(priceDate);
        dest.writeString(availableBalance);
        dest.writeString(bondProductValue);
    }

    public String getBondCode() {
        return bondCode;
    }

    public void setBondCode(String bondCode) {
        this.bondCode = bondCode;
    }

    public String getBondName() {
        return bondName;
    }

    public void setBondName(String bondName) {
        this.bondName = bondName;
    }

    public String getBondMktValueAmt() {
        return bondMktValueAmt;
    }

    public void setBondMktValueAmt(String bondMktValueAmt) {
        this.bondMktValueAmt = bondMktValueAmt;
    }

    public String getBondMktValueCur() {
        return bondMktValueCur;
    }

    public void setBondMktValueCur(String bondMktValueCur) {
        this.bondMktValueCur = bondMktValueCur;
    }

    public String getBondLocalCurFaceValueAmt() {
        return bondLocalCurFaceValueAmt;
    }

    public void setBondLocalCurFaceValueAmt(String bondLocalCurFaceValueAmt) {
        this.bondLocalCurFaceValueAmt = bondLocalCurFaceValueAmt;
    }

    public void setBondLocalCurFaceValueCur(String bondLocalCurFaceValueCur) {
        this.bondLocalCurFaceValueCur = bondLocalCurFaceValueCur;
    }

    public String getBondUnRealizedPLAmt() {
        return bondUnRealizedPLAmt;
    }

    public void setBondUnRealizedPLAmt(String bondUnRealizedPLAmt) {
        this.bondUnRealizedPLAmt = bondUnRealizedPLAmt;
    }

    public void setBondUnRealizedPLCur(String bondUnRealizedPLCur) {
        this.bondUnRealizedPLCur = bondUnRealizedPLCur;
    }

    public String getBondUnRealizedPLPercent() {
        return bondUnRealizedPLPercent;
    }

    public void setBondUnRealizedPLPercent(String bondUnRealizedPLPercent) {
        this.bondUnRealizedPLPercent = bondUnRealizedPLPercent;
    }

    public String getBondBookValue() {
        return bondBookValue;
    }

    public void setBondBookValue(String bondBookValue) {
        this.bondBookValue = bondBookValue;
    }

    public String getMarketPricePcnt() {
        return marketPricePcnt;
    }

    public void setMarketPricePcnt(String marketPricePcnt) {
        this.marketPricePcnt = marketPricePcnt;
    }

    public String getAverageCostPricePercent() {
        return averageCostPricePercent;
    }

    public void setAverageCostPricePercent(String averageCostPricePercent) {
        this.averageCostPricePercent = averageCostPricePercent;
    }

    public String getFaceValue() {
        return faceValue;
    }

    public void setFaceValue(String faceValue) {
        this.faceValue = faceValue;
    }

    public String getPriceDate() {
        return priceDate;
    }

    public void setPriceDate(String priceDate) {
        this.priceDate = priceDate;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public String getBondProductValue() {
        return bondProductValue;
    }

    public void setBondProductValue(String bondProductValue) {
        this.bondProductValue = bondProductValue;
    }

    /** The product type of the holding (from the portfolio's product detail). */
    private String prodType;

    public void setProdType(String prodType) {
        this.prodType = prodType;
    }
}
