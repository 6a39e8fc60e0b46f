/*
 * Models one bond product mapped by Gson from JSON keys, with an optional price quote and some UI
 * state, and can travel as Parcelable or Serializable. Category helpers classify it as primary or
 * secondary, convertToBondDetailCard re-maps its JSON form onto BondProduct2, and compareTo orders
 * products by the quote's YTM with missing quotes last. viewType and isSearchEnable are transient,
 * so Java serialization and default Gson skip them and writeToParcel does not write them either.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BondProduct3 implements Serializable, Parcelable, Comparable<BondProduct3> {

    @SerializedName("BondCode")
    private String mBondCode;
    @SerializedName("BondName")
    private String mBondName;
    @SerializedName("BondPercent")
    private String mBondPercent;
    @SerializedName("lockinDate")
    private String mLockinDate;
    @SerializedName("SubEndDate")
    private String mSubEndDate;
    @SerializedName("SubStartDate")
    private String mSubStartDate;
    @SerializedName("tradeablebond")
    private String mTradeablebond;
    @SerializedName("productCategory")
    private String productCategory;
    @SerializedName("MaturityDate")
    private String maturityDate;
    @SerializedName("RiskProfileScore")
    private String riskProfileScore;
    @SerializedName("RiskProfileCategory")
    private String riskProfileCategory;
    @SerializedName("YTM")
    private String ytm;
    @SerializedName("bondTandC")
    private String bondTandC;
    @SerializedName("tradableFlag")
    private String tradableFlag;
    @SerializedName("fatca")
    private String fatca;
    @SerializedName("nationality")
    private String nationality;
    /**
     * Has no SerializedName, so Gson uses the field name as the JSON key; compareTo reads its YTM.
     */
    private BondPriceQuote buyOfferModel;
    /**
     * Transient and not parceled, so it resets to 0 after a Gson, Java serialization or Parcel
     * round trip.
     */
    private transient int viewType;
    /**
     * Unlike viewType, this is kept by Gson, Java serialization and parceling; it is only changed
     * through setDayLeft.
     */
    private int dayLeft;
    /**
     * Also transient and left out of the parcel, so a restored product reports false here.
     */
    private transient boolean isSearchEnable;

    public static final Creator<BondProduct3> CREATOR = new Creator<BondProduct3>() {
        @Override
        public BondProduct3 createFromParcel(Parcel in) {
            return new BondProduct3(in);
        }

        @Override
        public BondProduct3[] newArray(int size) {
            return new BondProduct3[size];
        }
    };

    public BondProduct3() {
    }

    /**
     * Copies fields by writing this object to JSON and parsing that JSON as BondProduct2, so a
     * value carries over only where BondProduct2 maps the same JSON key. Transient fields never
     * reach the JSON. Any exception in either step returns null, so callers must handle a null
     * card.
     */
    public BondProduct2 convertToBondDetailCard() {
        try {
            Gson gson = new Gson();
            return gson.fromJson(gson.toJson(this), BondProduct2.class);
        } catch (Exception ex) {
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBondCode() {
        return mBondCode;
    }

    public String getBondName() {
        return mBondName;
    }

    public String getBondPercent() {
        return mBondPercent;
    }

    public BondPriceQuote getBuyOfferModel() {
        return buyOfferModel;
    }

    public int getDayLeft() {
        return dayLeft;
    }

    public String getFatca() {
        return fatca;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    public String getNationality() {
        return nationality;
    }

    public String getRiskProfileCategory() {
        return riskProfileCategory;
    }

    public String getSubEndDate() {
        return mSubEndDate;
    }

    public String getSubStartDate() {
        return mSubStartDate;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Matches "PRIMARY" ignoring case, so "primary" or "Primary" also give true; when
     * StringUtils4.isNotEmpty rejects the category, the method returns false without calling
     * equalsIgnoreCase.
     */
    public boolean isPrimaryBondProduct() {
        return StringUtils4.isNotEmpty(this.productCategory) && this.productCategory.equalsIgnoreCase("PRIMARY");
    }

    public boolean isSearchEnable() {
        return this.isSearchEnable;
    }

    /**
     * Same test against "SECONDARY"; a product matches at most one of the two helpers, and any
     * other category matches neither.
     */
    public boolean isSecondaryBondProduct() {
        return StringUtils4.isNotEmpty(this.productCategory) && this.productCategory.equalsIgnoreCase("SECONDARY");
    }

    public void setBuyOfferModel(BondPriceQuote bondPriceQuote) {
        this.buyOfferModel = bondPriceQuote;
    }

    public void setDayLeft(int dayLeft) {
        this.dayLeft = dayLeft;
    }

    public void setSearchEnable(boolean searchEnable) {
        this.isSearchEnable = searchEnable;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Writes sixteen strings, then the quote, then dayLeft; the Parcel constructor reads in this
     * exact order, so a new field must go in the same position on both sides.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(mBondCode);
        parcel.writeString(mBondName);
        parcel.writeString(mBondPercent);
        parcel.writeString(mLockinDate);
        parcel.writeString(mSubEndDate);
        parcel.writeString(mSubStartDate);
        parcel.writeString(mTradeablebond);
        parcel.writeString(productCategory);
        parcel.writeString(maturityDate);
        parcel.writeString(riskProfileScore);
        parcel.writeString(riskProfileCategory);
        parcel.writeString(ytm);
        parcel.writeString(bondTandC);
        parcel.writeString(tradableFlag);
        parcel.writeString(fatca);
        parcel.writeString(nationality);
        // writeParcelable records the quote's class name so readParcelable can find its CREATOR; a
        // null quote is written as null and restored as null.
        parcel.writeParcelable(buyOfferModel, flags);
        parcel.writeInt(dayLeft);
    }

    protected BondProduct3(Parcel in) {
        mBondCode = in.readString();
        mBondName = in.readString();
        mBondPercent = in.readString();
        mLockinDate = in.readString();
        mSubEndDate = in.readString();
        mSubStartDate = in.readString();
        mTradeablebond = in.readString();
        productCategory = in.readString();
        maturityDate = in.readString();
        riskProfileScore = in.readString();
        riskProfileCategory = in.readString();
        ytm = in.readString();
        bondTandC = in.readString();
        tradableFlag = in.readString();
        fatca = in.readString();
        nationality = in.readString();
        // The class loader lets readParcelable resolve the quote class name that writeParcelable
        // stored.
        buyOfferModel = in.readParcelable(BondPriceQuote.class.getClassLoader());
        dayLeft = in.readInt();
    }

    /**
     * Sorts by the buy offer's YTM using the YTM type's own compareTo; a product whose quote or
     * YTM is null sorts after any product that has one, and two such products compare equal.
     * Example: mine missing, theirs present gives mineMissing true and theirsMissing false, so it
     * returns 1 and this product goes after the other.
     */
    @Override
    public int compareTo(BondProduct3 other) {
        BondPriceQuote mine = getBuyOfferModel();
        BondPriceQuote theirs = other.getBuyOfferModel();
        // A null quote and a quote with a null YTM are treated the same way.
        boolean mineMissing = mine == null || mine.getYtm() == null;
        boolean theirsMissing = theirs == null || theirs.getYtm() == null;
        if (mineMissing || theirsMissing) {
            return mineMissing == theirsMissing ? 0 : (mineMissing ? 1 : -1);
        }
        return mine.getYtm().compareTo(theirs.getYtm());
    }
}
