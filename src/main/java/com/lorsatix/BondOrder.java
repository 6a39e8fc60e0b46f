/*
 * Parcelable holder for a bond purchase order, covering the account, the bond's identity, dates,
 * prices, amounts and nested price quote data. Callers fill it through setters after the no-arg
 * constructor and read it back through getters. It passes between Android components by being
 * flattened in writeToParcel and rebuilt through CREATOR and the protected Parcel constructor.
 * Those two methods share one fixed field order, so adding or moving a field means changing both
 * in the same way.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

public class BondOrder implements Parcelable {
    /**
     * Android looks up this field by name to rebuild instances from a Parcel, so it must stay
     * public, static and final.
     */
    public static final Creator<BondOrder> CREATOR = new Creator<BondOrder>() {
        @Override
        public BondOrder createFromParcel(Parcel source) {
            return new BondOrder(source);
        }

        @Override
        public BondOrder[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new BondOrder[size];
        }
    };
    private double accuredInterest;
    private String accountHolderName;
    private String accountNumber;
    private String avilableQuotaAmount;
    private String bondCode;
    private String bondCurrency;
    private String bondName;
    private double bondbuyingPrice;
    /**
     * Set by setBuyPrice and carried through parcels, but this class has no getter for it;
     * minPurchaseVal is handled the same way.
     */
    private double buyPrice;
    private BondPriceQuote buyOfferModel;
    private double currentBuyPrice;
    /**
     * Has no setter or getter here; it only gets a value when the object is rebuilt from a parcel.
     */
    private String exChangeRateDate;
    private String investmentId;
    private double minPurchaseVal;
    /**
     * A nested PriceTier of BondPriceQuote, parceled separately from buyOfferModel.
     */
    private BondPriceQuote.PriceTier offerPrice;
    private double orderUnitFraction;
    private boolean riskProfileMismatch;
    private String settlementDate;
    private double spreadValue;
    private String tradeDate;
    private double userEnteredAmount;

    /**
     * Leaves every double at 0.0, the boolean false and every reference null until setters run.
     */
    public BondOrder() {

    }

    @Override
    public int describeContents() {
        // Returns 0 because the flattened data contains no file descriptors.
        return 0;
    }

    public String getAccountHolderName() {
        return this.accountHolderName;
    }

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public double getAccuredInterest() {
        return this.accuredInterest;
    }

    public String getAvilableQuotaAmount() {
        return this.avilableQuotaAmount;
    }

    public String getBondCode() {
        return this.bondCode;
    }

    public String getBondCurrency() {
        return this.bondCurrency;
    }

    public String getBondName() {
        return this.bondName;
    }

    public double getBondbuyingPrice() {
        return this.bondbuyingPrice;
    }

    public BondPriceQuote getBuyOfferModel() {
        return this.buyOfferModel;
    }

    public double getCurrentBuyPrice() {
        return this.currentBuyPrice;
    }

    public String getInvestmentId() {
        return this.investmentId;
    }

    public BondPriceQuote.PriceTier getOfferPrice() {
        return this.offerPrice;
    }

    public double getOrderUnitFraction() {
        return this.orderUnitFraction;
    }

    public String getSettlementDate() {
        return this.settlementDate;
    }

    public double getSpreadValue() {
        return this.spreadValue;
    }

    public String getTradeDate() {
        return this.tradeDate;
    }

    public double getUserEnteredAmount() {
        return this.userEnteredAmount;
    }

    public boolean isRiskProfileMismatch() {
        return this.riskProfileMismatch;
    }

    public void setAccountHolderName(String accountHolderName) {  
        this.accountHolderName = accountHolderName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccuredInterest(double accuredInterest) {
        this.accuredInterest = accuredInterest;
    }

    public void setAvilableQuotaAmount(String avilableQuotaAmount) {
        this.avilableQuotaAmount = avilableQuotaAmount;
    }

    public void setBondCode(String bondCode) {
        this.bondCode = bondCode;
    }

    public void setBondCurrency(String bondCurrency) {
        this.bondCurrency = bondCurrency;
    }

    public void setBondName(String bondName) {
        this.bondName = bondName;
    }

    public void setBondbuyingPrice(double bondbuyingPrice) {
        this.bondbuyingPrice = bondbuyingPrice;
    }

    public void setBuyOfferModel(BondPriceQuote buyOfferModel) {
        this.buyOfferModel = buyOfferModel;
    }

    public void setBuyPrice(double buyPrice) {
        this.buyPrice = buyPrice;
    }

    public void setCurrentBuyPrice(double currentBuyPrice) {
        this.currentBuyPrice = currentBuyPrice;
    }

    public void setInvestmentId(String investmentId) {
        this.investmentId = investmentId;
    }

    public void setMinPurchaseVal(double minPurchaseVal) {
        this.minPurchaseVal = minPurchaseVal;
    }

    public void setOfferPrice(BondPriceQuote.PriceTier offerPrice) {
        this.offerPrice = offerPrice;
    }

    public void setOrderUnitFraction(double orderUnitFraction) {
        this.orderUnitFraction = orderUnitFraction;
    }

    public void setRiskProfileMismatch(boolean riskProfileMismatch) {
        this.riskProfileMismatch = riskProfileMismatch;
    }

    public void setSettlementDate(String settlementDate) {
        this.settlementDate = settlementDate;
    }

    public void setSpreadValue(double spreadValue) {
        this.spreadValue = spreadValue;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public void setUserEnteredAmount(double userEnteredAmount) {
        this.userEnteredAmount = userEnteredAmount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the strings first, then the doubles, then offerPrice, the flag byte,
        // buyOfferModel and spreadValue. The Parcel constructor must read in exactly this order,
        // or every later value shifts.
        dest.writeString(this.bondName);
        dest.writeString(this.bondCode);
        dest.writeString(this.investmentId);
        dest.writeString(this.exChangeRateDate);
        dest.writeString(this.accountNumber);
        dest.writeString(this.accountHolderName);
        dest.writeString(this.settlementDate);
        dest.writeString(this.tradeDate);
        dest.writeString(this.bondCurrency);
        dest.writeString(this.avilableQuotaAmount);
        dest.writeDouble(this.bondbuyingPrice);
        dest.writeDouble(this.buyPrice);
        dest.writeDouble(this.currentBuyPrice);
        dest.writeDouble(this.accuredInterest);
        dest.writeDouble(this.minPurchaseVal);
        dest.writeDouble(this.userEnteredAmount);
        dest.writeDouble(this.orderUnitFraction);
        // A null offerPrice or buyOfferModel is allowed: writeParcelable records the null and
        // readParcelable gives null back.
        dest.writeParcelable(this.offerPrice, flags);
        // Stored as a byte, with true written as 1 and false as 0.
        dest.writeByte((byte) (this.riskProfileMismatch ? 1 : 0));
        dest.writeParcelable(this.buyOfferModel, flags);
        dest.writeDouble(this.spreadValue);
    }

    /**
     * Mirrors writeToParcel step by step; reading any value out of order misreads every value
     * after it.
     */
    protected BondOrder(Parcel in) {
        this.bondName = in.readString();
        this.bondCode = in.readString();
        this.investmentId = in.readString();
        this.exChangeRateDate = in.readString();
        this.accountNumber = in.readString();
        this.accountHolderName = in.readString();
        this.settlementDate = in.readString();
        this.tradeDate = in.readString();
        this.bondCurrency = in.readString();
        this.avilableQuotaAmount = in.readString();
        this.bondbuyingPrice = in.readDouble();
        this.buyPrice = in.readDouble();
        this.currentBuyPrice = in.readDouble();
        this.accuredInterest = in.readDouble();
        this.minPurchaseVal = in.readDouble();
        this.userEnteredAmount = in.readDouble();
        this.orderUnitFraction = in.readDouble();
        // Passes PriceTier's own class loader so the nested class can be resolved while
        // unparceling.
        this.offerPrice = (BondPriceQuote.PriceTier) in.readParcelable(BondPriceQuote.PriceTier.class.getClassLoader());
        // Any nonzero byte reads back as true.
        this.riskProfileMismatch = in.readByte() != (byte) 0;
        this.buyOfferModel = (BondPriceQuote) in.readParcelable(BondPriceQuote.class.getClassLoader());
        // Read last because writeToParcel writes it last, after buyOfferModel.
        this.spreadValue = in.readDouble();
    }
}
