/*
 * Holds a portfolio of unit trust holdings. Gson fills it from JSON through the @SerializedName
 * keys, and Android passes it between components as a Parcelable. The outer model keeps only a
 * list of holdings. Each holding has plain string fields plus six nested value objects, and each
 * nested class flattens and rebuilds its own strings. All amounts, units, rates and dates stay as
 * the strings received, so nothing here parses or calculates. Every parcel constructor must read
 * values in exactly the order its writeToParcel wrote them, and the with-methods change the
 * instance in place and return it for chaining.
 */
package com.lorsatix.utmf.purchase.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The only serialized state is the holdings list, so both the JSON mapping and the parcel form
 * contain just that list and whatever each holding carries.
 */
public class PortfolioDetailsModel implements Parcelable {

    /**
     * Stores the given list reference without copying it. A null argument leaves the model with no
     * list, and that null survives a parcel round trip.
     */
    public PortfolioDetailsModel(List<UnitTrustHolding> unitTrustHoldings) {
        this.unitTrustHoldings = unitTrustHoldings;
    }

    /**
     * One holding: eight string fields followed by six nested objects. A JSON key that is missing
     * leaves its field null, and every later step (getters, parcel write, parcel read) passes that
     * null through unchanged, so callers must check for it.
     */
    public static class UnitTrustHolding implements Parcelable {

        @SerializedName("investmentId")
        @Expose
        private String investmentId;

        @SerializedName("investmentName")
        @Expose
        private String investmentName;
        /**
         * availableUnits and totalUnits are independent strings here; nothing compares them,
         * converts them to numbers or checks that one fits within the other.
         */
        @SerializedName("availableUnits")
        @Expose
        private String availableUnits;

        @SerializedName("fundMode")
        @Expose
        private String fundMode;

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

        /**
         * Nested objects stay null when the JSON has no such key. writeToParcel records that null,
         * and the parcel constructor restores it as null.
         */
        @SerializedName("productDetail")
        @Expose
        private ProductDetail productDetail;

        @SerializedName("investedValue")
        @Expose
        private InvestedValue investedValue;

        @SerializedName("marketValue")
        @Expose
        private MarketValue marketValue;


        @SerializedName("unrealisedProfitLoss")
        @Expose
        private UnrealisedProfitLoss unrealisedProfitLoss;

        @SerializedName("unrealisedROI")
        @Expose
        private UnrealisedROI unrealisedROI;

        @SerializedName("marketValueInLCY")
        @Expose
        private MarketValueInLCY marketValueInLCY;

        /**
         * No-argument constructor that Gson can use to create an empty holding before it assigns
         * fields by reflection; keys absent from the JSON leave fields null.
         */
        public UnitTrustHolding() {
        }

        public String getInvestmentId() {
            return investmentId;
        }

        public void setInvestmentId(String investmentId) {
            this.investmentId = investmentId;
        }

        /**
         * Fluent setter that assigns the field and returns this same instance. For example, new
         * UnitTrustHolding().withInvestmentId("A").withInvestDate("B") yields one object with both
         * fields set.
         */
        public UnitTrustHolding withInvestmentId(String investmentId) {
            this.investmentId = investmentId;
            return this;
        }

        public String getInvestmentName() {
            return investmentName;
        }

        public void setInvestmentName(String investmentName) {
            this.investmentName = investmentName;
        }

        public UnitTrustHolding withInvestmentName(String investmentName) {
            this.investmentName = investmentName;
            return this;
        }

        public String getAvailableUnits() {
            return availableUnits;
        }

        /**
         * availableUnits and fundMode have only plain setters, so a chain of with-calls has to set
         * these two separately.
         */
        public void setAvailableUnits(String availableUnits) {
            this.availableUnits = availableUnits;
        }

        public String getFundMode() {
            return fundMode;
        }

        public void setFundMode(String fundMode) {
            this.fundMode = fundMode;
        }

        /**
         * The date is kept as raw text; any parsing or formatting is left to the caller.
         */
        public String getInvestDate() {
            return investDate;
        }

        public void setInvestDate(String investDate) {
            this.investDate = investDate;
        }

        public UnitTrustHolding withInvestDate(String investDate) {
            this.investDate = investDate;
            return this;
        }

        public String getPurchaseType() {
            return purchaseType;
        }

        public void setPurchaseType(String purchaseType) {
            this.purchaseType = purchaseType;
        }

        public UnitTrustHolding withPurchaseType(String purchaseType) {
            this.purchaseType = purchaseType;
            return this;
        }

        public String getTotalUnits() {
            return totalUnits;
        }

        public void setTotalUnits(String totalUnits) {
            this.totalUnits = totalUnits;
        }

        public UnitTrustHolding withTotalUnits(String totalUnits) {
            this.totalUnits = totalUnits;
            return this;
        }

        /**
         * Stored as text; converting it to a number for currency work is up to the caller.
         */
        public String getReferenceExchangeRate() {
            return referenceExchangeRate;
        }

        public void setReferenceExchangeRate(String referenceExchangeRate) {
            this.referenceExchangeRate = referenceExchangeRate;
        }

        public UnitTrustHolding withReferenceExchangeRate(String referenceExchangeRate) {
            this.referenceExchangeRate = referenceExchangeRate;
            return this;
        }

        public ProductDetail getProductDetail() {
            return productDetail;
        }

        public void setProductDetail(ProductDetail productDetail) {
            this.productDetail = productDetail;
        }

        /**
         * Stores the reference itself, so later changes to the passed ProductDetail are visible
         * through this holding.
         */
        public UnitTrustHolding withProductDetail(ProductDetail productDetail) {
            this.productDetail = productDetail;
            return this;
        }

        public InvestedValue getInvestedValue() {
            return investedValue;
        }

        public void setInvestedValue(InvestedValue investedValue) {
            this.investedValue = investedValue;
        }

        public UnitTrustHolding withInvestedValue(InvestedValue investedValue) {
            this.investedValue = investedValue;
            return this;
        }

        public MarketValue getMarketValue() {
            return marketValue;
        }

        public void setMarketValue(MarketValue marketValue) {
            this.marketValue = marketValue;
        }

        public UnitTrustHolding withMarketValue(MarketValue marketValue) {
            this.marketValue = marketValue;
            return this;
        }

        public UnrealisedProfitLoss getUnrealisedProfitLoss() {
            return unrealisedProfitLoss;
        }

        public void setUnrealisedProfitLoss(UnrealisedProfitLoss unrealisedProfitLoss) {
            this.unrealisedProfitLoss = unrealisedProfitLoss;
        }

        public UnitTrustHolding withUnrealisedProfitLoss(UnrealisedProfitLoss unrealisedProfitLoss) {
            this.unrealisedProfitLoss = unrealisedProfitLoss;
            return this;
        }

        public UnrealisedROI getUnrealisedROI() {
            return unrealisedROI;
        }

        public void setUnrealisedROI(UnrealisedROI unrealisedROI) {
            this.unrealisedROI = unrealisedROI;
        }

        public UnitTrustHolding withUnrealisedROI(UnrealisedROI unrealisedROI) {
            this.unrealisedROI = unrealisedROI;
            return this;
        }

        public MarketValueInLCY getMarketValueInLCY() {
            return marketValueInLCY;
        }

        public void setMarketValueInLCY(MarketValueInLCY marketValueInLCY) {
            this.marketValueInLCY = marketValueInLCY;
        }

        public UnitTrustHolding withMarketValueInLCY(MarketValueInLCY marketValueInLCY) {
            this.marketValueInLCY = marketValueInLCY;
            return this;
        }

        /**
         * Zero tells the framework that the flattened holding contains no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the eight strings in field order, then the six nested objects. In the nested
         * part, marketValueInLCY comes before unrealisedProfitLoss and unrealisedROI, which
         * differs from the field declarations. The parcel constructor reads back in exactly this
         * order; changing one side alone would shift every later value into the wrong field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.investmentId);
            dest.writeString(this.investmentName);
            dest.writeString(this.availableUnits);
            dest.writeString(this.fundMode);
            dest.writeString(this.investDate);
            dest.writeString(this.purchaseType);
            dest.writeString(this.totalUnits);
            dest.writeString(this.referenceExchangeRate);
            // writeParcelable records the object's class name and then its own fields, or a null
            // marker when the field is null. For example, if only investedValue is set, the stream
            // after the eight strings holds a null marker, InvestedValue's name and four strings,
            // and then four more null markers.
            dest.writeParcelable(this.productDetail, flags);
            dest.writeParcelable(this.investedValue, flags);
            dest.writeParcelable(this.marketValue, flags);
            dest.writeParcelable(this.marketValueInLCY, flags);
            dest.writeParcelable(this.unrealisedProfitLoss, flags);
            dest.writeParcelable(this.unrealisedROI, flags);
        }

        /**
         * Rebuilds a holding by reading values in the same sequence writeToParcel used; a string
         * written as null is read back as null.
         */
        protected UnitTrustHolding(Parcel in) {
            this.investmentId = in.readString();
            this.investmentName = in.readString();
            this.availableUnits = in.readString();
            this.fundMode = in.readString();
            this.investDate = in.readString();
            this.purchaseType = in.readString();
            this.totalUnits = in.readString();
            this.referenceExchangeRate = in.readString();
            // Each nested read passes the class loader of its expected type, so readParcelable can
            // resolve the class name stored in the parcel and find that class's public CREATOR.
            this.productDetail = in.readParcelable(ProductDetail.class.getClassLoader());
            this.investedValue = in.readParcelable(InvestedValue.class.getClassLoader());
            this.marketValue = in.readParcelable(MarketValue.class.getClassLoader());
            this.marketValueInLCY = in.readParcelable(MarketValueInLCY.class.getClassLoader());
            this.unrealisedProfitLoss = in.readParcelable(UnrealisedProfitLoss.class.getClassLoader());
            this.unrealisedROI = in.readParcelable(UnrealisedROI.class.getClassLoader());
        }

        /**
         * The outer class's parcel constructor passes this creator straight to
         * createTypedArrayList. The enclosing class can reach it because private members of a
         * nested class are visible to the class that contains it.
         */
        private static final Creator<UnitTrustHolding> CREATOR = new Creator<UnitTrustHolding>() {
            @Override
            public UnitTrustHolding createFromParcel(Parcel source) {
                // Reads one holding, starting at the parcel's current position, through the
                // protected parcel constructor.
                return new UnitTrustHolding(source);
            }

            @Override
            public UnitTrustHolding[] newArray(int size) {
                // Returns an array of the requested size with every slot null; a size of zero
                // gives an empty array.
                return new UnitTrustHolding[size];
            }
        };
    }

    /**
     * Product data attached to a holding: twelve string fields, all parcelled in declaration order
     * with no nested objects.
     */
    public static class ProductDetail implements Parcelable {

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
         * hasSIP is kept as the text the JSON supplies rather than a boolean, so callers must
         * compare the string themselves.
         */
        @SerializedName("hasSIP")
        @Expose
        private String hasSIP;

        /**
         * The three indicativeNAV fields are stored as separate strings; nothing here ties the
         * value to its date or currency.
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
         * Empty constructor for Gson; fields that are absent from the JSON remain null.
         */
        public ProductDetail() {
        }


        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public ProductDetail withCode(String code) {
            this.code = code;
            return this;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public ProductDetail withName(String name) {
            this.name = name;
            return this;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public ProductDetail withHouseId(String houseId) {
            this.houseId = houseId;
            return this;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public ProductDetail withSymbol(String symbol) {
            this.symbol = symbol;
            return this;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public ProductDetail withCurrency(String currency) {
            this.currency = currency;
            return this;
        }

        public String getBookValue() {
            return bookValue;
        }

        public void setBookValue(String bookValue) {
            this.bookValue = bookValue;
        }

        public ProductDetail withBookValue(String bookValue) {
            this.bookValue = bookValue;
            return this;
        }

        public String getAvgCostPerUnit() {
            return avgCostPerUnit;
        }

        public void setAvgCostPerUnit(String avgCostPerUnit) {
            this.avgCostPerUnit = avgCostPerUnit;
        }

        public ProductDetail withAvgCostPerUnit(String avgCostPerUnit) {
            this.avgCostPerUnit = avgCostPerUnit;
            return this;
        }

        public String getHasSIP() {
            return hasSIP;
        }

        public void setHasSIP(String hasSIP) {
            this.hasSIP = hasSIP;
        }

        public ProductDetail withHasSIP(String hasSIP) {
            this.hasSIP = hasSIP;
            return this;
        }

        public String getIndicativeNAV() {
            return indicativeNAV;
        }

        public void setIndicativeNAV(String indicativeNAV) {
            this.indicativeNAV = indicativeNAV;
        }

        /**
         * The parameter name is capitalised, but the method assigns the lowercase field just as
         * setIndicativeNAV does, then returns this for chaining.
         */
        public ProductDetail withIndicativeNAV(String IndicativeNAV) {
            this.indicativeNAV = IndicativeNAV;
            return this;
        }

        public String getIndicativeNAVDate() {
            return indicativeNAVDate;
        }

        public void setIndicativeNAVDate(String indicativeNAVDate) {
            this.indicativeNAVDate = indicativeNAVDate;
        }

        public ProductDetail withIndicativeNAVDate(String IndicativeNAVDate) {
            this.indicativeNAVDate = IndicativeNAVDate;
            return this;
        }

        public String getIndicativeNAVCurrency() {
            return indicativeNAVCurrency;
        }

        public void setIndicativeNAVCurrency(String indicativeNAVCurrency) {
            this.indicativeNAVCurrency = indicativeNAVCurrency;
        }

        public ProductDetail withIndicativeNAVCurrency(String IndicativeNAVCurrency) {
            this.indicativeNAVCurrency = IndicativeNAVCurrency;
            return this;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public ProductDetail withType(String type) {
            this.type = type;
            return this;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the twelve strings in declaration order, from code to type, each one as its text
         * or a null marker.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.code);
            dest.writeString(this.name);
            dest.writeString(this.houseId);
            dest.writeString(this.symbol);
            dest.writeString(this.currency);
            dest.writeString(this.bookValue);
            dest.writeString(this.avgCostPerUnit);
            dest.writeString(this.hasSIP);
            dest.writeString(this.indicativeNAV);
            dest.writeString(this.indicativeNAVDate);
            dest.writeString(this.indicativeNAVCurrency);
            dest.writeString(this.type);
        }

        /**
         * Reads the twelve strings back in the written order; reading any other way would put, for
         * example, the name into code.
         */
        protected ProductDetail(Parcel in) {
            this.code = in.readString();
            this.name = in.readString();
            this.houseId = in.readString();
            this.symbol = in.readString();
            this.currency = in.readString();
            this.bookValue = in.readString();
            this.avgCostPerUnit = in.readString();
            this.hasSIP = in.readString();
            this.indicativeNAV = in.readString();
            this.indicativeNAVDate = in.readString();
            this.indicativeNAVCurrency = in.readString();
            this.type = in.readString();
        }

        /**
         * This creator is public because readParcelable in UnitTrustHolding finds it by reflection
         * after reading the class name from the parcel.
         */
        public static final Parcelable.Creator<ProductDetail> CREATOR = new Parcelable.Creator<ProductDetail>() {
            @Override
            public ProductDetail createFromParcel(Parcel source) {
                return new ProductDetail(source);
            }

            @Override
            public ProductDetail[] newArray(int size) {
                return new ProductDetail[size];
            }
        };
    }

    /**
     * Four strings: transactionAmount and transactionCurrency, then amount and currency.
     * MarketValue and MarketValueInLCY share the same layout and parcel format, but the classes
     * are distinct, so one cannot be read as another.
     */
    static class InvestedValue implements Parcelable {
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
         * No args constructor for use in serialization
         *
         */
        public InvestedValue() {
        }



        /**
         *
         * @return
         * The transactionAmount
         */
        public String getTransactionAmount() {
            return transactionAmount;
        }

        /**
         *
         * @param transactionAmount
         * The transactionAmount
         */
        public void setTransactionAmount(String transactionAmount) {
            this.transactionAmount = transactionAmount;
        }

        /**
         * The declared return type PortfolioDetailsModel.InvestedValue is the same class as
         * InvestedValue, so this chains exactly like the other with-methods.
         */
        public PortfolioDetailsModel.InvestedValue withTransactionAmount(String transactionAmount) {
            this.transactionAmount = transactionAmount;
            return this;
        }
        /**
         *
         * @return
         * The transactionCurrency
         */
        public String getTransactionCurrency() {
            return transactionCurrency;
        }

        /**
         *
         * @param transactionCurrency
         * The transactionCurrency
         */
        public void setTransactionCurrency(String transactionCurrency) {
            this.transactionCurrency = transactionCurrency;
        }

        public InvestedValue withTransactionCurrency(String transactionCurrency) {
            this.transactionCurrency = transactionCurrency;
            return this;
        }

        /**
         *
         * @return
         * The amount
         */
        public String getAmount() {
            return amount;
        }

        /**
         *
         * @param amount
         * The amount
         */
        public void setAmount(String amount) {
            this.amount = amount;
        }

        public InvestedValue withAmount(String amount) {
            this.amount = amount;
            return this;
        }
        /**
         *
         * @return
         * The currency
         */
        public String getCurrency() {
            return currency;
        }

        /**
         *
         * @param currency
         * The currency
         */
        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public InvestedValue withCurrency(String currency) {
            this.currency = currency;
            return this;
        }

        /**
         * Zero means there are no file descriptors among the four strings.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the four strings in the order transactionAmount, transactionCurrency, amount,
         * currency; the parcel constructor depends on this order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.transactionAmount);
            dest.writeString(this.transactionCurrency);
            dest.writeString(this.amount);
            dest.writeString(this.currency);
        }

        /**
         * Reads the four strings in the order written; swapping two lines would exchange amounts
         * with currencies without raising any error.
         */
        protected InvestedValue(Parcel in) {
            this.transactionAmount = in.readString();
            this.transactionCurrency = in.readString();
            this.amount = in.readString();
            this.currency = in.readString();
        }

        /**
         * Public so that UnitTrustHolding's readParcelable call, given InvestedValue's class
         * loader, can find it.
         */
        public static final Parcelable.Creator<InvestedValue> CREATOR = new Parcelable.Creator<InvestedValue>() {
            @Override
            public InvestedValue createFromParcel(Parcel source) {
                return new InvestedValue(source);
            }

            @Override
            public InvestedValue[] newArray(int size) {
                return new InvestedValue[size];
            }
        };
    }

    /**
     * Market value with the same four-string layout and parcel order as InvestedValue.
     */
    public static class MarketValue implements Parcelable {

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
         * No args constructor for use in serialization
         *
         */
        public MarketValue() {
        }



        /**
         *
         * @return
         * The transactionAmount
         */
        public String getTransactionAmount() {
            return transactionAmount;
        }

        /**
         *
         * @param transactionAmount
         * The transactionAmount
         */
        public void setTransactionAmount(String transactionAmount) {
            this.transactionAmount = transactionAmount;
        }

        /**
         * The qualified return type names this same class, so chaining behaves like the other
         * with-methods.
         */
        public PortfolioDetailsModel.MarketValue withTransactionAmount(String transactionAmount) {
            this.transactionAmount = transactionAmount;
            return this;
        }

        /**
         *
         * @return
         * The transactionCurrency
         */
        public String getTransactionCurrency() {
            return transactionCurrency;
        }

        /**
         *
         * @param transactionCurrency
         * The transactionCurrency
         */
        public void setTransactionCurrency(String transactionCurrency) {
            this.transactionCurrency = transactionCurrency;
        }

        public MarketValue withTransactionCurrency(String transactionCurrency) {
            this.transactionCurrency = transactionCurrency;
            return this;
        }

        /**
         *
         * @return
         * The amount
         */
        public String getAmount() {
            return amount;
        }

        /**
         *
         * @param amount
         * The amount
         */
        public void setAmount(String amount) {
            this.amount = amount;
        }

        public MarketValue withAmount(String amount) {
            this.amount = amount;
            return this;
        }

        /**
         *
         * @return
         * The currency
         */
        public String getCurrency() {
            return currency;
        }

        /**
         *
         * @param currency
         * The currency
         */
        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public MarketValue withCurrency(String currency) {
            this.currency = currency;
            return this;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes four strings in a fixed order that the parcel constructor below mirrors.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.transactionAmount);
            dest.writeString(this.transactionCurrency);
            dest.writeString(this.amount);
            dest.writeString(this.currency);
        }

        /**
         * Reads the strings back in the order writeToParcel produced.
         */
        protected MarketValue(Parcel in) {
            this.transactionAmount = in.readString();
            this.transactionCurrency = in.readString();
            this.amount = in.readString();
            this.currency = in.readString();
        }

        /**
         * Public creator that readParcelable locates for the marketValue field of a holding.
         */
        public static final Parcelable.Creator<MarketValue> CREATOR = new Parcelable.Creator<MarketValue>() {
            @Override
            public MarketValue createFromParcel(Parcel source) {
                return new MarketValue(source);
            }

            @Override
            public MarketValue[] newArray(int size) {
                return new MarketValue[size];
            }
        };
    }

    /**
     * The four amount strings plus a fifth, percentage. Besides the empty Gson constructor, it has
     * a constructor that takes all five fields.
     */
    public static class UnrealisedProfitLoss implements Parcelable {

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
         * percentage is the last string in the parcel, after the four amount fields.
         */
        @SerializedName("percentage")
        @Expose
        private String percentage;

        /**
         * No args constructor for use in serialization
         *
         */
        public UnrealisedProfitLoss() {
        }



        /**
         *
         * @return
         * The transactionAmount
         */
        public String getTransactionAmount() {
            return transactionAmount;
        }

        /**
         *
         * @param transactionAmount
         * The transactionAmount
         */
        public void setTransactionAmount(String transactionAmount) {
            this.transactionAmount = transactionAmount;
        }

        public UnrealisedProfitLoss withTransactionAmount(String transactionAmount) {
            this.transactionAmount = transactionAmount;
            return this;
        }

        /**
         *
         * @return
         * The transactionCurrency
         */
        public String getTransactionCurrency() {
            return transactionCurrency;
        }

        /**
         *
         * @param transactionCurrency
         * The transactionCurrency
         */
        public void setTransactionCurrency(String transactionCurrency) {
            this.transactionCurrency = transactionCurrency;
        }

        public UnrealisedProfitLoss withTransactionCurrency(String transactionCurrency) {
            this.transactionCurrency = transactionCurrency;
            return this;
        }

        /**
         *
         * @return
         * The amount
         */
        public String getAmount() {
            return amount;
        }

        /**
         *
         * @param amount
         * The amount
         */
        public void setAmount(String amount) {
            this.amount = amount;
        }

        public UnrealisedProfitLoss withAmount(String amount) {
            this.amount = amount;
            return this;
        }

        /**
         *
         * @return
         * The currency
         */
        public String getCurrency() {
            return currency;
        }

        /**
         *
         * @param currency
         * The currency
         */
        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public UnrealisedProfitLoss withCurrency(String currency) {
            this.currency = currency;
            return this;
        }

        /**
         * @return The percentage
         */
        public String getPercentage() {
            return percentage;
        }

        /**
         * @param percentage The percentage
         */
        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }

        /**
         * Returns this so it can close a chain, e.g. new
         * UnrealisedProfitLoss().withAmount("1").withPercentage("2").
         */
        public UnrealisedProfitLoss withPercentage(String percentage) {
            this.percentage = percentage;
            return this;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Five strings, with percentage last; the parcel constructor reads them in the same
         * sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.transactionAmount);
            dest.writeString(this.transactionCurrency);
            dest.writeString(this.amount);
            dest.writeString(this.currency);
            dest.writeString(this.percentage);
        }

        /**
         * Sets all five fields in one call, using the same argument order as the parcel layout;
         * nulls are stored as they are.
         */
        public UnrealisedProfitLoss(String transactionAmount, String transactionCurrency, String amount, String currency, String percentage) {
            this.transactionAmount = transactionAmount;
            this.transactionCurrency = transactionCurrency;
            this.amount = amount;
            this.currency = currency;
            this.percentage = percentage;
        }

        /**
         * Reads the five strings in the order written; leaving out the last read would leave
         * percentage null and the parcel position short.
         */
        protected UnrealisedProfitLoss(Parcel in) {
            this.transactionAmount = in.readString();
            this.transactionCurrency = in.readString();
            this.amount = in.readString();
            this.currency = in.readString();
            this.percentage = in.readString();
        }

        /**
         * Public creator resolved by reflection when a holding reads its unrealisedProfitLoss
         * field.
         */
        public static final Parcelable.Creator<UnrealisedProfitLoss> CREATOR = new Parcelable.Creator<UnrealisedProfitLoss>() {
            @Override
            public UnrealisedProfitLoss createFromParcel(Parcel source) {
                return new UnrealisedProfitLoss(source);
            }

            @Override
            public UnrealisedProfitLoss[] newArray(int size) {
                return new UnrealisedProfitLoss[size];
            }
        };
    }

    /**
     * Only two strings, transactionAmount and marketValueAmount, with no currency fields. The
     * getters list marketValueAmount first, but the parcel carries transactionAmount first.
     */
    static class UnrealisedROI implements Parcelable {

        @SerializedName("transactionAmount")
        @Expose
        private String transactionAmount;

        @SerializedName("marketValueAmount")
        @Expose
        private String marketValueAmount;

        /**
         * No args constructor for use in serialization
         *
         */
        public UnrealisedROI() {
        }


        /**
         * @return The marketValueAmount
         */
        public String getMarketValueAmount() {
            return marketValueAmount;
        }

        /**
         * @param marketValueAmount The marketValueAmount
         */
        public void setMarketValueAmount(String marketValueAmount) {
            this.marketValueAmount = marketValueAmount;
        }

        public UnrealisedROI withMarketValueAmount(String marketValueAmount) {
            this.marketValueAmount = marketValueAmount;
            return this;
        }

        /**
         * @return The transactionAmount
         */
        public String getTransactionAmount() {
            return transactionAmount;
        }

        /**
         * @param transactionAmount The transactionAmount
         */
        public void setTransactionAmount(String transactionAmount) {
            this.transactionAmount = transactionAmount;
        }

        public UnrealisedROI withTransactionAmount(String transactionAmount) {
            this.transactionAmount = transactionAmount;
            return this;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order is transactionAmount then marketValueAmount. Because both are strings,
         * reversing only one side would silently swap the two values.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.transactionAmount);
            dest.writeString(this.marketValueAmount);
        }

        /**
         * Fills both fields in the same order as the parcel layout.
         */
        public UnrealisedROI(String transactionAmount, String marketValueAmount) {
            this.transactionAmount = transactionAmount;
            this.marketValueAmount = marketValueAmount;
        }
        /**
         * Reads in write order: transactionAmount first, then marketValueAmount.
         */
        protected UnrealisedROI(Parcel in) {
            this.transactionAmount = in.readString();
            this.marketValueAmount = in.readString();
        }

        /**
         * Public creator that readParcelable uses for the unrealisedROI field of a holding.
         */
        public static final Parcelable.Creator<UnrealisedROI> CREATOR = new Parcelable.Creator<UnrealisedROI>() {
            @Override
            public UnrealisedROI createFromParcel(Parcel source) {
                return new UnrealisedROI(source);
            }

            @Override
            public UnrealisedROI[] newArray(int size) {
                return new UnrealisedROI[size];
            }
        };
    }

     /**
      * Same four-string layout as MarketValue, with an all-fields constructor as well. A holding
      * parcels it before its profit/loss and ROI objects.
      */
     static class MarketValueInLCY  implements Parcelable {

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
          * No args constructor for use in serialization
          *
          */
         public MarketValueInLCY() {
         }



         /**
          *
          * @return
          * The transactionAmount
          */
         public String getTransactionAmount() {
             return transactionAmount;
         }

         /**
          *
          * @param transactionAmount
          * The transactionAmount
          */
         public void setTransactionAmount(String transactionAmount) {
             this.transactionAmount = transactionAmount;
         }

         public MarketValueInLCY withTransactionAmount(String transactionAmount) {
             this.transactionAmount = transactionAmount;
             return this;
         }

         /**
          *
          * @return
          * The transactionCurrency
          */
         public String getTransactionCurrency() {
             return transactionCurrency;
         }

         /**
          *
          * @param transactionCurrency
          * The transactionCurrency
          */
         public void setTransactionCurrency(String transactionCurrency) {
             this.transactionCurrency = transactionCurrency;
         }

         public MarketValueInLCY withTransactionCurrency(String transactionCurrency) {
             this.transactionCurrency = transactionCurrency;
             return this;
         }

         /**
          *
          * @return
          * The amount
          */
         public String getAmount() {
             return amount;
         }

         /**
          *
          * @param amount
          * The amount
          */
         public void setAmount(String amount) {
             this.amount = amount;
         }

         public MarketValueInLCY withAmount(String amount) {
             this.amount = amount;
             return this;
         }

         /**
          *
          * @return
          * The currency
          */
         public String getCurrency() {
             return currency;
         }

         /**
          *
          * @param currency
          * The currency
          */
         public void setCurrency(String currency) {
             this.currency = currency;
         }

         public MarketValueInLCY withCurrency(String currency) {
             this.currency = currency;
             return this;
         }

         @Override
         public int describeContents() {
             return 0;
         }

         /**
          * Writes the four strings in declaration order, which the parcel constructor below
          * mirrors.
          */
         @Override
         public void writeToParcel(Parcel dest, int flags) {
             dest.writeString(this.transactionAmount);
             dest.writeString(this.transactionCurrency);
             dest.writeString(this.amount);
             dest.writeString(this.currency);
         }

         /**
          * Sets all four fields in parcel order; nulls are accepted.
          */
         public MarketValueInLCY(String transactionAmount, String transactionCurrency, String amount, String currency) {
             this.transactionAmount = transactionAmount;
             this.transactionCurrency = transactionCurrency;
             this.amount = amount;
             this.currency = currency;
         }

         /**
          * Reads back the four strings in the order written.
          */
         protected MarketValueInLCY(Parcel in) {
             this.transactionAmount = in.readString();
             this.transactionCurrency = in.readString();
             this.amount = in.readString();
             this.currency = in.readString();
         }

         /**
          * Public creator found via MarketValueInLCY's class loader when a holding is rebuilt.
          */
         public static final Parcelable.Creator<MarketValueInLCY> CREATOR = new Parcelable.Creator<MarketValueInLCY>() {
             @Override
             public MarketValueInLCY createFromParcel(Parcel source) {
                 return new MarketValueInLCY(source);
             }

             @Override
             public MarketValueInLCY[] newArray(int size) {
                 return new MarketValueInLCY[size];
             }
         };
    }

    /**
     * Starts as null, so if the JSON has no "unitTrustHoldings" key, getUnitTrustHoldings returns
     * null rather than an empty list.
     */
    @SerializedName("unitTrustHoldings")
    @Expose
    private List<UnitTrustHolding> unitTrustHoldings = null;

    /**
     * Empty constructor for Gson, which fills the list by reflection.
     */
    public PortfolioDetailsModel() {
    }

    /**
     * Returns the stored list itself, so adding or removing items through it changes this model.
     */
    public List<UnitTrustHolding> getUnitTrustHoldings() {
        return unitTrustHoldings;
    }

    public void setUnitTrustHoldings(List<UnitTrustHolding> unitTrustHoldings) {
        this.unitTrustHoldings = unitTrustHoldings;
    }

    /**
     * Replaces the list reference and returns this for chaining; the list is not copied.
     */
    public PortfolioDetailsModel withUnitTrustHoldings(List<UnitTrustHolding> unitTrustHoldings) {
        this.unitTrustHoldings = unitTrustHoldings;
        return this;
    }

    /**
     * Zero, because neither the list nor the holdings contain file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeTypedList writes the element count, then each holding through its own writeToParcel,
     * with no class names. A null list is written as a count of -1. For example, two holdings give
     * a count of 2 followed by two flattened holdings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.unitTrustHoldings);
    }

    protected PortfolioDetailsModel(Parcel in) {
        // createTypedArrayList reads the count and builds each element with
        // UnitTrustHolding.CREATOR, returning a new ArrayList. A count of -1 gives null, which
        // matches a null list on the write side.
        this.unitTrustHoldings = in.createTypedArrayList(UnitTrustHolding.CREATOR);
    }

    /**
     * Public creator the framework uses whenever a parcel containing this model is read, for
     * example through readParcelable or a Bundle.
     */
    public static final Parcelable.Creator<PortfolioDetailsModel> CREATOR = new Parcelable.Creator<PortfolioDetailsModel>() {
        @Override
        public PortfolioDetailsModel createFromParcel(Parcel source) {
            // Builds the model from the parcel's current position through the protected
            // constructor, which reads the holdings list.
            return new PortfolioDetailsModel(source);
        }

        @Override
        public PortfolioDetailsModel[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new PortfolioDetailsModel[size];
        }
    };
}
