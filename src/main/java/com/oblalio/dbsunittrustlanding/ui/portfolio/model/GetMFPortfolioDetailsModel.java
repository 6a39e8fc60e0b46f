/*
 * Holds a unit-trust portfolio response as string-valued objects that Gson fills from JSON and
 * that Android can pass between components as Parcelables. The outer object owns a list of
 * holdings. Each holding carries text fields plus six nested value objects: product detail,
 * invested value, market value, local-currency market value, unrealised profit or loss, and
 * unrealised return. Parcelling runs top-down, from the list to each holding's writeToParcel to
 * each nested object, and reading runs back through the CREATOR constructors field by field. Each
 * writeToParcel must stay in the same order as its Parcel constructor.
 */
package com.oblalio.dbsunittrustlanding.ui.portfolio.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level response object whose only state is the holdings list. Each constructor and setter
 * stores the list reference it is given, or null, without copying it.
 */
public class GetMFPortfolioDetailsModel implements Parcelable {


    /**
     * Gson uses this no-argument constructor when building the object. A response without a
     * unitTrustHoldings key therefore leaves the list null, not empty, so callers must check for
     * null before iterating.
     */
    public GetMFPortfolioDetailsModel() {
        unitTrustHoldings = null;
    }

    @SerializedName("unitTrustHoldings")
    @Expose
    private List<GetMFPortfolioDetailsModel.UnitTrustHolding> unitTrustHoldings = null;

    /**
     * Returns the stored list itself, so changes a caller makes to it show up through this model
     * and in any later parcel.
     */
    public List<GetMFPortfolioDetailsModel.UnitTrustHolding> getUnitTrustHoldings() {
        return unitTrustHoldings;
    }

    public void setUnitTrustHoldings(List<GetMFPortfolioDetailsModel.UnitTrustHolding> unitTrustHoldings) {
        this.unitTrustHoldings = unitTrustHoldings;
    }

    /**
     * Fluent setter that mutates this instance and returns it. new
     * GetMFPortfolioDetailsModel().withUnitTrustHoldings(list) hands back that same new object,
     * not a copy.
     */
    public GetMFPortfolioDetailsModel withUnitTrustHoldings(List<GetMFPortfolioDetailsModel.UnitTrustHolding> unitTrustHoldings) {
        this.unitTrustHoldings = unitTrustHoldings;
        return this;
    }

    @Override
    public int describeContents() {
        // Zero because nothing in this object tree holds a file descriptor; every leaf value is a
        // string.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the element count, then a marker and each holding's own
        // writeToParcel output. A null list is written as count -1. Example: two holdings give
        // count 2 followed by two marked holding payloads, and a null element gets only a null
        // marker.
        dest.writeTypedList(unitTrustHoldings);
    }

    /**
     * Stores the caller's list reference as it is; later edits to that list show up here.
     */
    public GetMFPortfolioDetailsModel(List<GetMFPortfolioDetailsModel.UnitTrustHolding> unitTrustHoldings) {
        this.unitTrustHoldings = unitTrustHoldings;
    }

    protected GetMFPortfolioDetailsModel(Parcel in) {
        unitTrustHoldings = null;
        // Rebuilds the list with UnitTrustHolding.CREATOR, so it only reads data laid out by
        // writeToParcel above. A count of -1 gives back null, and any null element written by
        // writeTypedList comes back as null in the new ArrayList.
        unitTrustHoldings = in.createTypedArrayList(UnitTrustHolding.CREATOR);

    }

    /**
     * Android looks up this static field by name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<GetMFPortfolioDetailsModel> CREATOR = new Creator<GetMFPortfolioDetailsModel>() {
        @Override
        public GetMFPortfolioDetailsModel createFromParcel(Parcel in) {
            return new GetMFPortfolioDetailsModel(in);
        }

        @Override
        public GetMFPortfolioDetailsModel[] newArray(int size) {
            // Returns an array of nulls sized as asked; the framework fills the slots.
            return new GetMFPortfolioDetailsModel[size];
        }
    };

    /**
     * One holding: eight strings read directly from JSON plus six nested objects, any of which
     * stays null if its key is absent. Its parcel layout is the eight strings in declaration order
     * followed by the six nested objects. Each nested object is preceded by its class name so the
     * reader can find the matching CREATOR.
     */
    public static class UnitTrustHolding  implements Parcelable {
        /**
         * Used by Gson and by callers who build a holding through the with-methods; every field
         * starts null.
         */
        public UnitTrustHolding() {
        }

        @SerializedName("investmentId")
        @Expose
        private String investmentId;
        /**
         * Unit counts and amounts are kept as strings throughout this model. A value such as
         * "125.5000" reaches callers exactly as sent, and any arithmetic needs parsing on their
         * side.
         */
        @SerializedName("availableUnits")
        @Expose
        private String availableUnits;
        @SerializedName("investmentName")
        @Expose
        private String investmentName;
        @SerializedName("fundMode")
        @Expose
        private String fundMode;
        /**
         * Raw JSON text; no date parsing happens here, so the format is whatever the response
         * carries.
         */
        @SerializedName("investDate")
        @Expose
        private String investDate;
        @SerializedName("purchaseType")
        @Expose
        private String purchaseType;
        @SerializedName("totalUnits")
        @Expose
        private String totalUnits;
        @SerializedName("referenceExchangeRate")
        @Expose
        private String referenceExchangeRate;
        @SerializedName("productDetail")
        @Expose
        private GetMFPortfolioDetailsModel.ProductDetail productDetail;
        @SerializedName("investedValue")
        @Expose
        private GetMFPortfolioDetailsModel.InvestedValue investedValue;
        @SerializedName("marketValue")
        @Expose
        private GetMFPortfolioDetailsModel.MarketValue marketValue;
        @SerializedName("marketValueInLCY")
        @Expose
        private GetMFPortfolioDetailsModel.MarketValueInLCY marketValueInLCY;
        @SerializedName("unrealisedProfitLoss")
        @Expose
        private GetMFPortfolioDetailsModel.UnrealisedProfitLoss unrealisedProfitLoss;
        @SerializedName("unrealisedROI")
        @Expose
        private GetMFPortfolioDetailsModel.UnrealisedROI unrealisedROI;

        public String getInvestmentId() {
            return investmentId;
        }

        public void setInvestmentId(String investmentId) {
            this.investmentId = investmentId;
        }

        /**
         * Like every with-method in this file, sets the field on this instance and returns it so
         * calls chain, e.g. holding.withInvestmentId(id).withInvestmentName(name).
         */
        public GetMFPortfolioDetailsModel.UnitTrustHolding withInvestmentId(String investmentId) {
            this.investmentId = investmentId;
            return this;
        }

        public String getAvailableUnits() {
            return availableUnits;
        }

        /**
         * availableUnits has no with-method, so a fluent chain has to stop here and call this
         * setter separately.
         */
        public void setAvailableUnits(String availableUnits) {
            this.availableUnits = availableUnits;
        }


        public String getInvestmentName() {
            return investmentName;
        }

        public void setInvestmentName(String investmentName) {
            this.investmentName = investmentName;
        }

        public GetMFPortfolioDetailsModel.UnitTrustHolding withInvestmentName(String investmentName) {
            this.investmentName = investmentName;
            return this;
        }

        public String getFundMode() {
            return fundMode;
        }

        /**
         * fundMode likewise has no with-method, only this setter.
         */
        public void setFundMode(String fundMode) {
            this.fundMode = fundMode;
        }


        public String getInvestDate() {
            return investDate;
        }

        public void setInvestDate(String investDate) {
            this.investDate = investDate;
        }

        public GetMFPortfolioDetailsModel.UnitTrustHolding withInvestDate(String investDate) {
            this.investDate = investDate;
            return this;
        }

        public String getPurchaseType() {
            return purchaseType;
        }

        public void setPurchaseType(String purchaseType) {
            this.purchaseType = purchaseType;
        }

        public GetMFPortfolioDetailsModel.UnitTrustHolding withPurchaseType(String purchaseType) {
            this.purchaseType = purchaseType;
            return this;
        }

        public String getTotalUnits() {
            return totalUnits;
        }

        public void setTotalUnits(String totalUnits) {
            this.totalUnits = totalUnits;
        }

        public GetMFPortfolioDetailsModel.UnitTrustHolding withTotalUnits(String totalUnits) {
            this.totalUnits = totalUnits;
            return this;
        }

        public String getReferenceExchangeRate() {
            return referenceExchangeRate;
        }

        public void setReferenceExchangeRate(String referenceExchangeRate) {
            this.referenceExchangeRate = referenceExchangeRate;
        }

        public GetMFPortfolioDetailsModel.UnitTrustHolding withReferenceExchangeRate(String referenceExchangeRate) {
            this.referenceExchangeRate = referenceExchangeRate;
            return this;
        }

        /**
         * Returns the nested object itself, not a copy. Setting a field on it changes this holding
         * and whatever is parcelled from it afterwards.
         */
        public GetMFPortfolioDetailsModel.ProductDetail getProductDetail() {
            return productDetail;
        }

        public void setProductDetail(GetMFPortfolioDetailsModel.ProductDetail productDetail) {
            this.productDetail = productDetail;
        }

        public GetMFPortfolioDetailsModel.UnitTrustHolding withProductDetail(GetMFPortfolioDetailsModel.ProductDetail productDetail) {
            this.productDetail = productDetail;
            return this;
        }

        /**
         * May return null when the response lacked investedValue or the parcel carried a null
         * marker for it.
         */
        public GetMFPortfolioDetailsModel.InvestedValue getInvestedValue() {
            return investedValue;
        }

        public void setInvestedValue(GetMFPortfolioDetailsModel.InvestedValue investedValue) {
            this.investedValue = investedValue;
        }

        public GetMFPortfolioDetailsModel.UnitTrustHolding withInvestedValue(GetMFPortfolioDetailsModel.InvestedValue investedValue) {
            this.investedValue = investedValue;
            return this;
        }

        public GetMFPortfolioDetailsModel.MarketValue getMarketValue() {
            return marketValue;
        }

        public void setMarketValue(GetMFPortfolioDetailsModel.MarketValue marketValue) {
            this.marketValue = marketValue;
        }

        public GetMFPortfolioDetailsModel.UnitTrustHolding withMarketValue(GetMFPortfolioDetailsModel.MarketValue marketValue) {
            this.marketValue = marketValue;
            return this;
        }

        /**
         * Returns null when the response lacked marketValueInLCY; the other market value is held
         * separately and is not derived from this one.
         */
        public GetMFPortfolioDetailsModel.MarketValueInLCY getMarketValueInLCY() {
            return marketValueInLCY;
        }

        public void setMarketValueInLCY(GetMFPortfolioDetailsModel.MarketValueInLCY marketValueInLCY) {
            this.marketValueInLCY = marketValueInLCY;
        }

        public GetMFPortfolioDetailsModel.UnitTrustHolding withMarketValueInLCY(GetMFPortfolioDetailsModel.MarketValueInLCY marketValueInLCY) {
            this.marketValueInLCY = marketValueInLCY;
            return this;
        }

        /**
         * Returns null when the response lacked unrealisedProfitLoss or a null marker was read.
         */
        public GetMFPortfolioDetailsModel.UnrealisedProfitLoss getUnrealisedProfitLoss() {
            return unrealisedProfitLoss;
        }

        public void setUnrealisedProfitLoss(GetMFPortfolioDetailsModel.UnrealisedProfitLoss unrealisedProfitLoss) {
            this.unrealisedProfitLoss = unrealisedProfitLoss;
        }

        public GetMFPortfolioDetailsModel.UnitTrustHolding withUnrealisedProfitLoss(GetMFPortfolioDetailsModel.UnrealisedProfitLoss unrealisedProfitLoss) {
            this.unrealisedProfitLoss = unrealisedProfitLoss;
            return this;
        }

        /**
         * Returns null when the response lacked unrealisedROI.
         */
        public GetMFPortfolioDetailsModel.UnrealisedROI getUnrealisedROI() {
            return unrealisedROI;
        }

        public void setUnrealisedROI(GetMFPortfolioDetailsModel.UnrealisedROI unrealisedROI) {
            this.unrealisedROI = unrealisedROI;
        }

        public GetMFPortfolioDetailsModel.UnitTrustHolding withUnrealisedROI(GetMFPortfolioDetailsModel.UnrealisedROI unrealisedROI) {
            this.unrealisedROI = unrealisedROI;
            return this;
        }

        @Override
        public int describeContents() {
            // Zero: no file descriptors anywhere in a holding or its nested objects.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The strings go first in this exact order, and the Parcel constructor reads them back
            // by position. Adding or moving a field here without the same change there shifts
            // every later value into the wrong field.
            dest.writeString(investmentId);
            dest.writeString(availableUnits);
            dest.writeString(investmentName);
            dest.writeString(fundMode);
            dest.writeString(investDate);
            dest.writeString(purchaseType);
            dest.writeString(totalUnits);
            dest.writeString(referenceExchangeRate);
            // writeParcelable writes the class name, or a null marker, before the object's own
            // fields, so a null productDetail comes back as null. flags is passed through
            // unchanged to each nested writeToParcel.
            dest.writeParcelable(productDetail,flags);
            dest.writeParcelable(investedValue,flags);
            dest.writeParcelable(marketValue,flags);
            dest.writeParcelable(marketValueInLCY,flags);
            dest.writeParcelable(unrealisedProfitLoss,flags);
            dest.writeParcelable(unrealisedROI,flags);

        }

        /**
         * Mirrors writeToParcel: eight readString calls in the same order, then six readParcelable
         * calls in the same order.
         */
        protected UnitTrustHolding(Parcel in) {
            investmentId = in.readString();
            availableUnits = in.readString();
            investmentName = in.readString();
            fundMode = in.readString();
            investDate = in.readString();
            purchaseType = in.readString();
            totalUnits = in.readString();
            referenceExchangeRate = in.readString();
            // readParcelable uses the given class loader to load the class named in the parcel and
            // find its CREATOR. A null marker yields null without calling any CREATOR.
            productDetail = in.readParcelable(ProductDetail.class.getClassLoader());
            investedValue = in.readParcelable(InvestedValue.class.getClassLoader());
            marketValue = in.readParcelable(MarketValue.class.getClassLoader());
            marketValueInLCY = in.readParcelable(MarketValueInLCY.class.getClassLoader());
            unrealisedProfitLoss = in.readParcelable(UnrealisedProfitLoss.class.getClassLoader());
            unrealisedROI = in.readParcelable(UnrealisedROI.class.getClassLoader());
        }

        /**
         * The CREATOR that createTypedArrayList in the outer class uses to rebuild each list
         * element.
         */
        public static final Creator<UnitTrustHolding> CREATOR = new Creator<UnitTrustHolding>() {
            @Override
            public UnitTrustHolding createFromParcel(Parcel in) {
                return new UnitTrustHolding(in);
            }

            @Override
            public UnitTrustHolding[] newArray(int size) {
                return new UnitTrustHolding[size];
            }
        };
    }

    /**
     * Fund-level details for one holding: twelve strings and no nested objects, with JSON keys
     * matching field names one to one. Its parcel form is those twelve strings in declaration
     * order.
     */
    public static	class ProductDetail implements Parcelable{

        @SerializedName("code")
        @Expose
        private String code;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("houseId")
        @Expose
        private String houseId;
        @SerializedName("symbol")
        @Expose
        private String symbol;
        @SerializedName("currency")
        @Expose
        private String currency;
        @SerializedName("bookValue")
        @Expose
        private String bookValue;
        @SerializedName("avgCostPerUnit")
        @Expose
        private String avgCostPerUnit;
        /**
         * Stored as a string rather than a boolean, so any check on it has to compare text.
         */
        @SerializedName("hasSIP")
        @Expose
        private String hasSIP;
        /**
         * The three indicativeNAV fields are independent strings. Nothing here links the value to
         * its date or currency, so callers have to read all three together.
         */
        @SerializedName("indicativeNAV")
        @Expose
        private String indicativeNAV;
        @SerializedName("indicativeNAVDate")
        @Expose
        private String indicativeNAVDate;
        @SerializedName("indicativeNAVCurrency")
        @Expose
        private String indicativeNAVCurrency;
        @SerializedName("type")
        @Expose
        private String type;

        /**
         * Plain accessor; each with-method below sets the same field as its setter and returns
         * this.
         */
        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public GetMFPortfolioDetailsModel.ProductDetail withCode(String code) {
            this.code = code;
            return this;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public GetMFPortfolioDetailsModel.ProductDetail withName(String name) {
            this.name = name;
            return this;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public GetMFPortfolioDetailsModel.ProductDetail withHouseId(String houseId) {
            this.houseId = houseId;
            return this;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public GetMFPortfolioDetailsModel.ProductDetail withSymbol(String symbol) {
            this.symbol = symbol;
            return this;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public GetMFPortfolioDetailsModel.ProductDetail withCurrency(String currency) {
            this.currency = currency;
            return this;
        }

        public String getBookValue() {
            return bookValue;
        }

        public void setBookValue(String bookValue) {
            this.bookValue = bookValue;
        }

        public GetMFPortfolioDetailsModel.ProductDetail withBookValue(String bookValue) {
            this.bookValue = bookValue;
            return this;
        }

        public String getAvgCostPerUnit() {
            return avgCostPerUnit;
        }

        public void setAvgCostPerUnit(String avgCostPerUnit) {
            this.avgCostPerUnit = avgCostPerUnit;
        }

        public GetMFPortfolioDetailsModel.ProductDetail withAvgCostPerUnit(String avgCostPerUnit) {
            this.avgCostPerUnit = avgCostPerUnit;
            return this;
        }

        public String getHasSIP() {
            return hasSIP;
        }

        public void setHasSIP(String hasSIP) {
            this.hasSIP = hasSIP;
        }

        public GetMFPortfolioDetailsModel.ProductDetail withHasSIP(String hasSIP) {
            this.hasSIP = hasSIP;
            return this;
        }

        public String getIndicativeNAV() {
            return indicativeNAV;
        }

        public void setIndicativeNAV(String indicativeNAV) {
            this.indicativeNAV = indicativeNAV;
        }

        public GetMFPortfolioDetailsModel.ProductDetail withIndicativeNAV(String indicativeNAV) {
            this.indicativeNAV = indicativeNAV;
            return this;
        }

        public String getIndicativeNAVDate() {
            return indicativeNAVDate;
        }

        public void setIndicativeNAVDate(String indicativeNAVDate) {
            this.indicativeNAVDate = indicativeNAVDate;
        }

        public GetMFPortfolioDetailsModel.ProductDetail withIndicativeNAVDate(String indicativeNAVDate) {
            this.indicativeNAVDate = indicativeNAVDate;
            return this;
        }

        public String getIndicativeNAVCurrency() {
            return indicativeNAVCurrency;
        }

        public void setIndicativeNAVCurrency(String indicativeNAVCurrency) {
            this.indicativeNAVCurrency = indicativeNAVCurrency;
        }

        public GetMFPortfolioDetailsModel.ProductDetail withIndicativeNAVCurrency(String indicativeNAVCurrency) {
            this.indicativeNAVCurrency = indicativeNAVCurrency;
            return this;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public GetMFPortfolioDetailsModel.ProductDetail withType(String type) {
            this.type = type;
            return this;
        }

        /**
         * No-argument constructor for Gson and for callers using the with-methods; all twelve
         * fields start null.
         */
        public ProductDetail() {
        }

        @Override
        public int describeContents() {
            // Zero: only strings are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Twelve strings in declaration order; the Parcel constructor below reads them in this
            // same order.
            dest.writeString(code);
            dest.writeString(name);
            dest.writeString(houseId);
            dest.writeString(symbol);
            dest.writeString(currency);
            dest.writeString(bookValue);
            dest.writeString(avgCostPerUnit);
            dest.writeString(hasSIP);
            dest.writeString(indicativeNAV);
            dest.writeString(indicativeNAVDate);
            dest.writeString(indicativeNAVCurrency);
            dest.writeString(type);
        }

        /**
         * Used only by CREATOR. The body expects exactly the twelve-string layout that
         * writeToParcel produces.
         */
        protected ProductDetail(Parcel in) {
             // Each readString takes the next string slot, so this sequence mirrors writeToParcel
             // line for line. One missing or extra read would push every later field out of place.
             code = in.readString();
             name = in.readString();
             houseId = in.readString();
             symbol = in.readString();
             currency = in.readString();
             bookValue = in.readString();
             avgCostPerUnit = in.readString();
             hasSIP = in.readString();
             indicativeNAV = in.readString();
             indicativeNAVDate = in.readString();
             indicativeNAVCurrency = in.readString();
             type = in.readString();

        }

        /**
         * Used by readParcelable in UnitTrustHolding once the class name in the parcel resolves to
         * ProductDetail.
         */
        public static final Creator<ProductDetail> CREATOR = new Creator<ProductDetail>() {
            @Override
            public ProductDetail createFromParcel(Parcel in) {
                return new ProductDetail(in);
            }

            @Override
            public ProductDetail[] newArray(int size) {
                return new ProductDetail[size];
            }
        };
    }

    /**
     * Two amount-currency pairs for the invested value, all strings. The class has package access,
     * so code outside this package cannot name the type.
     */
    static class InvestedValue  implements Parcelable {

        @SerializedName("transactionAmount")
        @Expose
        private String transactionAmount;
        @SerializedName("transactionCurrency")
        @Expose
        private String transactionCurrency;
        /**
         * The model keeps the amount-currency pair and the transaction pair side by side and never
         * converts between them; callers choose which pair to show.
         */
        @SerializedName("amount")
        @Expose
        private String amount;
        @SerializedName("currency")
        @Expose
        private String currency;

        /**
         * Plain accessor; the with-methods below mutate this instance and return it.
         */
        public String getTransactionAmount() {
            return transactionAmount;
        }

        public void setTransactionAmount(String transactionAmount) {
            this.transactionAmount = transactionAmount;
        }

        public GetMFPortfolioDetailsModel.InvestedValue withTransactionAmount(String transactionAmount) {
            this.transactionAmount = transactionAmount;
            return this;
        }

        public String getTransactionCurrency() {
            return transactionCurrency;
        }

        public void setTransactionCurrency(String transactionCurrency) {
            this.transactionCurrency = transactionCurrency;
        }

        public GetMFPortfolioDetailsModel.InvestedValue withTransactionCurrency(String transactionCurrency) {
            this.transactionCurrency = transactionCurrency;
            return this;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public GetMFPortfolioDetailsModel.InvestedValue withAmount(String amount) {
            this.amount = amount;
            return this;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public GetMFPortfolioDetailsModel.InvestedValue withCurrency(String currency) {
            this.currency = currency;
            return this;
        }

        /**
         * No-argument constructor for Gson and fluent building; all four fields start null.
         */
        public InvestedValue() {
        }

        @Override
        public int describeContents() {
            // Zero: only strings are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Four strings: transactionAmount, transactionCurrency, amount, currency. The Parcel
            // constructor reads them back in this order.
            dest.writeString(transactionAmount);
            dest.writeString(transactionCurrency);
            dest.writeString(amount);
            dest.writeString(currency);
        }

        /**
         * Mirrors writeToParcel's four-string order; it is reached only through CREATOR.
         */
        protected InvestedValue(Parcel in) {
            transactionAmount = in.readString();
            transactionCurrency = in.readString();
            amount = in.readString();
            currency = in.readString();
        }

        /**
         * Chosen by readParcelable when the class name written ahead of the fields is
         * InvestedValue.
         */
        public static final Creator<InvestedValue> CREATOR = new Creator<InvestedValue>() {
            @Override
            public InvestedValue createFromParcel(Parcel in) {
                return new InvestedValue(in);
            }

            @Override
            public InvestedValue[] newArray(int size) {
                return new InvestedValue[size];
            }
        };
    }

    /**
     * Same four string fields and parcel layout as InvestedValue, but a separate public class. The
     * class name that writeParcelable puts in front decides which CREATOR rebuilds the object.
     */
    public static class MarketValue  implements Parcelable {

        @SerializedName("transactionAmount")
        @Expose
        private String transactionAmount;
        @SerializedName("transactionCurrency")
        @Expose
        private String transactionCurrency;
        @SerializedName("amount")
        @Expose
        private String amount;
        @SerializedName("currency")
        @Expose
        private String currency;

        /**
         * Plain accessor; the pair transactionAmount/transactionCurrency is kept apart from
         * amount/currency and never reconciled here.
         */
        public String getTransactionAmount() {
            return transactionAmount;
        }

        public void setTransactionAmount(String transactionAmount) {
            this.transactionAmount = transactionAmount;
        }

        public GetMFPortfolioDetailsModel.MarketValue withTransactionAmount(String transactionAmount) {
            this.transactionAmount = transactionAmount;
            return this;
        }

        public String getTransactionCurrency() {
            return transactionCurrency;
        }

        public void setTransactionCurrency(String transactionCurrency) {
            this.transactionCurrency = transactionCurrency;
        }

        public GetMFPortfolioDetailsModel.MarketValue withTransactionCurrency(String transactionCurrency) {
            this.transactionCurrency = transactionCurrency;
            return this;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public GetMFPortfolioDetailsModel.MarketValue withAmount(String amount) {
            this.amount = amount;
            return this;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public GetMFPortfolioDetailsModel.MarketValue withCurrency(String currency) {
            this.currency = currency;
            return this;
        }

        /**
         * No-argument constructor for Gson and fluent building.
         */
        public MarketValue() {
        }

        @Override
        public int describeContents() {
            // Zero: only strings are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same four-string order as InvestedValue; the Parcel constructor below depends on it.
            dest.writeString(transactionAmount);
            dest.writeString(transactionCurrency);
            dest.writeString(amount);
            dest.writeString(currency);
        }

        /**
         * Reads the four strings in writeToParcel's order.
         */
        protected MarketValue(Parcel in) {
            transactionAmount = in.readString();
            transactionCurrency = in.readString();
            amount = in.readString();
            currency = in.readString();
        }

        /**
         * Found through the MarketValue class name written by writeParcelable.
         */
        public static final Creator<MarketValue> CREATOR = new Creator<MarketValue>() {
            @Override
            public MarketValue createFromParcel(Parcel in) {
                return new MarketValue(in);
            }

            @Override
            public MarketValue[] newArray(int size) {
                return new MarketValue[size];
            }
        };
    }

    /**
     * Package-access class with the same four string fields and parcel layout as MarketValue. It
     * also offers an all-argument constructor.
     */
    static	class MarketValueInLCY  implements Parcelable {

        @SerializedName("transactionAmount")
        @Expose
        private String transactionAmount;
        @SerializedName("transactionCurrency")
        @Expose
        private String transactionCurrency;
        @SerializedName("amount")
        @Expose
        private String amount;
        @SerializedName("currency")
        @Expose
        private String currency;

        /**
         * Plain accessor; as elsewhere, the with-methods return this instance after mutating it.
         */
        public String getTransactionAmount() {
            return transactionAmount;
        }

        public void setTransactionAmount(String transactionAmount) {
            this.transactionAmount = transactionAmount;
        }

        public GetMFPortfolioDetailsModel.MarketValueInLCY withTransactionAmount(String transactionAmount) {
            this.transactionAmount = transactionAmount;
            return this;
        }

        public String getTransactionCurrency() {
            return transactionCurrency;
        }

        public void setTransactionCurrency(String transactionCurrency) {
            this.transactionCurrency = transactionCurrency;
        }

        public GetMFPortfolioDetailsModel.MarketValueInLCY withTransactionCurrency(String transactionCurrency) {
            this.transactionCurrency = transactionCurrency;
            return this;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public GetMFPortfolioDetailsModel.MarketValueInLCY withAmount(String amount) {
            this.amount = amount;
            return this;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public GetMFPortfolioDetailsModel.MarketValueInLCY withCurrency(String currency) {
            this.currency = currency;
            return this;
        }

        /**
         * No-argument constructor for Gson, which fills fields by reflection after construction.
         */
        public MarketValueInLCY() {
        }

        @Override
        public int describeContents() {
            // Zero: only strings are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Four strings in the same order as the all-argument constructor's parameters and the
            // Parcel constructor's reads.
            dest.writeString(transactionAmount);
            dest.writeString(transactionCurrency);
            dest.writeString(amount);
            dest.writeString(currency);
        }

        /**
         * Stores each argument unchanged, nulls included. Parameter order matches the parcel
         * order: transactionAmount, transactionCurrency, amount, currency.
         */
        public MarketValueInLCY(String transactionAmount, String transactionCurrency, String amount, String currency) {
            this.transactionAmount = transactionAmount;
            this.transactionCurrency = transactionCurrency;
            this.amount = amount;
            this.currency = currency;
        }

        /**
         * Reads the four strings in writeToParcel's order.
         */
        protected MarketValueInLCY(Parcel in) {
            transactionAmount = in.readString();
            transactionCurrency = in.readString();
            amount = in.readString();
            currency = in.readString();
        }

        /**
         * Found through the MarketValueInLCY class name written by writeParcelable.
         */
        public static final Creator<MarketValueInLCY> CREATOR = new Creator<MarketValueInLCY>() {
            @Override
            public MarketValueInLCY createFromParcel(Parcel in) {
                return new MarketValueInLCY(in);
            }

            @Override
            public MarketValueInLCY[] newArray(int size) {
                return new MarketValueInLCY[size];
            }
        };
    }

    /**
     * The same four string fields as MarketValue plus a fifth, percentage, which also comes last
     * in the parcel. It has both a no-argument and an all-argument constructor.
     */
    public static class UnrealisedProfitLoss  implements Parcelable {


        @SerializedName("transactionAmount")
        @Expose
        private String transactionAmount;
        @SerializedName("transactionCurrency")
        @Expose
        private String transactionCurrency;
        @SerializedName("amount")
        @Expose
        private String amount;
        @SerializedName("currency")
        @Expose
        private String currency;
        /**
         * A string, so a value such as "-3.25" keeps its sign and digits exactly as sent; it is
         * the fifth and last string in the parcel.
         */
        @SerializedName("percentage")
        @Expose
        private String percentage;

        /**
         * Plain accessor; the with-methods below mutate this instance and return it.
         */
        public String getTransactionAmount() {
            return transactionAmount;
        }

        public void setTransactionAmount(String transactionAmount) {
            this.transactionAmount = transactionAmount;
        }

        public GetMFPortfolioDetailsModel.UnrealisedProfitLoss withTransactionAmount(String transactionAmount) {
            this.transactionAmount = transactionAmount;
            return this;
        }

        public String getTransactionCurrency() {
            return transactionCurrency;
        }

        public void setTransactionCurrency(String transactionCurrency) {
            this.transactionCurrency = transactionCurrency;
        }

        public GetMFPortfolioDetailsModel.UnrealisedProfitLoss withTransactionCurrency(String transactionCurrency) {
            this.transactionCurrency = transactionCurrency;
            return this;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public GetMFPortfolioDetailsModel.UnrealisedProfitLoss withAmount(String amount) {
            this.amount = amount;
            return this;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public GetMFPortfolioDetailsModel.UnrealisedProfitLoss withCurrency(String currency) {
            this.currency = currency;
            return this;
        }

        public String getPercentage() {
            return percentage;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }

        public GetMFPortfolioDetailsModel.UnrealisedProfitLoss withPercentage(String percentage) {
            this.percentage = percentage;
            return this;
        }

        /**
         * No-argument constructor for Gson and fluent building; all five fields start null.
         */
        public UnrealisedProfitLoss() {
        }

        @Override
        public int describeContents() {
            // Zero: only strings are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Five strings with percentage last; the Parcel constructor reads percentage last too.
            dest.writeString(transactionAmount);
            dest.writeString(transactionCurrency);
            dest.writeString(amount);
            dest.writeString(currency);
            dest.writeString(percentage);
        }

        /**
         * Stores all five arguments unchanged; parameter order matches the parcel order, with
         * percentage last.
         */
        public UnrealisedProfitLoss(String transactionAmount, String transactionCurrency, String amount, String currency, String percentage) {
            this.transactionAmount = transactionAmount;
            this.transactionCurrency = transactionCurrency;
            this.amount = amount;
            this.currency = currency;
            this.percentage = percentage;
        }

        /**
         * Reads the five strings in writeToParcel's order; a parcel written with only four would
         * misread whatever follows.
         */
        protected UnrealisedProfitLoss(Parcel in) {
            transactionAmount = in.readString();
            transactionCurrency = in.readString();
            amount = in.readString();
            currency = in.readString();
            percentage = in.readString();
        }

        /**
         * Found through the UnrealisedProfitLoss class name written by writeParcelable.
         */
        public static final Creator<UnrealisedProfitLoss> CREATOR = new Creator<UnrealisedProfitLoss>() {
            @Override
            public UnrealisedProfitLoss createFromParcel(Parcel in) {
                return new UnrealisedProfitLoss(in);
            }

            @Override
            public UnrealisedProfitLoss[] newArray(int size) {
                return new UnrealisedProfitLoss[size];
            }
        };
    }

    /**
     * Package-access class holding just two strings and no currency field.
     */
    static class UnrealisedROI  implements Parcelable {

        @SerializedName("transactionAmount")
        @Expose
        private String transactionAmount;
        @SerializedName("marketValueAmount")
        @Expose
        private String marketValueAmount;

        /**
         * The getters come marketValueAmount first, but the parcel order is set by writeToParcel:
         * transactionAmount, then marketValueAmount.
         */
        public String getMarketValueAmount() {
            return marketValueAmount;
        }

        public void setMarketValueAmount(String marketValueAmount) {
            this.marketValueAmount = marketValueAmount;
        }

        public GetMFPortfolioDetailsModel.UnrealisedROI withMarketValueAmount(String marketValueAmount) {
            this.marketValueAmount = marketValueAmount;
            return this;
        }


        public String getTransactionAmount() {
            return transactionAmount;
        }

        public void setTransactionAmount(String transactionAmount) {
            this.transactionAmount = transactionAmount;
        }

        public GetMFPortfolioDetailsModel.UnrealisedROI withTransactionAmount(String transactionAmount) {
            this.transactionAmount = transactionAmount;
            return this;
        }

        /**
         * No-argument constructor for Gson and fluent building; both fields start null.
         */
        public UnrealisedROI() {
        }

        @Override
        public int describeContents() {
            // Zero: only strings are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // transactionAmount first, then marketValueAmount; the Parcel constructor and the
            // all-argument constructor use the same order.
            dest.writeString(transactionAmount);
            dest.writeString(marketValueAmount);
        }

        /**
         * Stores both arguments unchanged in parcel order, so new UnrealisedROI(a, b) parcels as a
         * then b.
         */
        public UnrealisedROI(String transactionAmount, String marketValueAmount) {
            this.transactionAmount = transactionAmount;
            this.marketValueAmount = marketValueAmount;
        }

        /**
         * Reads the two strings in writeToParcel's order; swapping them would silently exchange
         * the two amounts.
         */
        protected UnrealisedROI(Parcel in) {
            transactionAmount = in.readString();
            marketValueAmount = in.readString();

        }

        /**
         * Found through the UnrealisedROI class name written by writeParcelable in
         * UnitTrustHolding.
         */
        public static final Creator<UnrealisedROI> CREATOR = new Creator<UnrealisedROI>() {
            @Override
            public UnrealisedROI createFromParcel(Parcel in) {
                return new UnrealisedROI(in);
            }

            @Override
            public UnrealisedROI[] newArray(int size) {
                return new UnrealisedROI[size];
            }
        };
    }
}
