/*
 * Holds the mutual-fund portfolio reply that Gson fills from JSON: a list of unit trust holdings,
 * each with plain string fields and nested value groups, under the JSON keys given by
 * @SerializedName. The response and every nested type are Parcelable, so the whole tree can be
 * flattened into a Parcel and rebuilt, with each Parcel constructor reading fields in exactly the
 * order its writeToParcel wrote them. Two converters feed other models: each holding copies
 * selected fields onto a MutualFundItem, and the response re-serializes its exposed fields to JSON
 * and parses them as a PortfolioDetailsModel. No numeric parsing happens here; all amounts, rates
 * and dates stay the strings received.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.ut_landing.apiresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.MutualFundItem;
import com.lorsatix.utmf.purchase.model.PortfolioDetailsModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response root. Its Parcel state is whatever BaseResponse writes, followed by the holdings list,
 * so any field added here must be written and read in the same relative position in both
 * writeToParcel and the Parcel constructor.
 */
public class GetMFPortfolioDetailsResponse extends BaseResponse {

    @Expose
    @SerializedName("unitTrustHoldings")
    private List<UnitTrustHolding> unitTrustHoldings = null;

    /**
     * Leaves unitTrustHoldings null; Gson can build an empty response through this constructor
     * before it assigns the parsed fields.
     */
    public GetMFPortfolioDetailsResponse() {
    }

    public List<UnitTrustHolding> getUnitTrustHoldings() {
        // Hands back the stored list itself, not a copy, so edits through the result change this
        // response and what writeToParcel later writes.
        return unitTrustHoldings;
    }

    /**
     * One holding in the portfolio. Gson fills it from a unitTrustHoldings element; writeToParcel
     * and the Parcel constructor carry it between components; convertToOldMutualFundModel maps it
     * onto the older MutualFundItem shape.
     */
    public static class UnitTrustHolding implements Parcelable {

        /**
         * The eight scalar fields are raw strings from the JSON, so units, rates and dates are
         * never validated or parsed here, and a missing key leaves its field null.
         */
        @Expose
        @SerializedName("investmentId")
        private String investmentId;
        @Expose
        @SerializedName("availableUnits")
        private String availableUnits;
        @Expose
        @SerializedName("investmentName")
        private String investmentName;
        @Expose
        @SerializedName("fundMode")
        private String fundMode;
        @Expose
        @SerializedName("investDate")
        private String investDate;
        @Expose
        @SerializedName("purchaseType")
        private String purchaseType;
        @Expose
        @SerializedName("totalUnits")
        private String totalUnits;
        @Expose
        @SerializedName("referenceExchangeRate")
        private String referenceExchangeRate;
        /**
         * The six nested groups below are null when their JSON key is absent; writeToParcel and
         * the converter both accept that, the converter by skipping the group.
         */
        @Expose
        @SerializedName("productDetail")
        private ProductDetail productDetail;
        @Expose
        @SerializedName("investedValue")
        private InvestedValue investedValue;
        @Expose
        @SerializedName("marketValue")
        private MarketValue marketValue;
        @Expose
        @SerializedName("marketValueInLCY")
        private MarketValueInLCY marketValueInLCY;
        @Expose
        @SerializedName("unrealisedProfitLoss")
        private UnrealisedProfitLoss unrealisedProfitLoss;
        @Expose
        @SerializedName("unrealisedROI")
        private UnrealisedROI unrealisedROI;

        /**
         * Used by the outer Parcel constructor through createTypedArrayList to rebuild each
         * holding, so it must stay a public static field named CREATOR.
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

        /**
         * No-arg constructor for Gson and for building a holding by hand with the setters or the
         * chaining with* methods.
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
         * The with* methods assign and return this so calls can be chained; availableUnits and
         * fundMode have setters only.
         */
        public UnitTrustHolding withInvestmentId(String investmentId) {
            this.investmentId = investmentId;
            return this;
        }

        public String getAvailableUnits() {
            return availableUnits;
        }

        public void setAvailableUnits(String availableUnits) {
            this.availableUnits = availableUnits;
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

        public String getFundMode() {
            return fundMode;
        }

        public void setFundMode(String fundMode) {
            this.fundMode = fundMode;
        }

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

        @Override
        public int describeContents() {
            // Zero declares that the flattened holding carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The eight strings go first, in declaration order; the Parcel constructor reads them
            // back in that same order, and moving one line on either side would shift every later
            // value into the wrong field.
            dest.writeString(investmentId);
            dest.writeString(availableUnits);
            dest.writeString(investmentName);
            dest.writeString(fundMode);
            dest.writeString(investDate);
            dest.writeString(purchaseType);
            dest.writeString(totalUnits);
            dest.writeString(referenceExchangeRate);
            // writeParcelable records the nested object's class name before its contents, and
            // writes a null marker for an absent group, which readParcelable turns back into null.
            // The flags are passed through unchanged.
            dest.writeParcelable(productDetail, flags);
            dest.writeParcelable(investedValue, flags);
            dest.writeParcelable(marketValue, flags);
            dest.writeParcelable(marketValueInLCY, flags);
            dest.writeParcelable(unrealisedProfitLoss, flags);
            dest.writeParcelable(unrealisedROI, flags);
        }

        /**
         * Rebuilds a holding from the exact sequence written by writeToParcel: eight strings, then
         * six nested objects.
         */
        protected UnitTrustHolding(Parcel in) {
            this.investmentId = in.readString();
            this.availableUnits = in.readString();
            this.investmentName = in.readString();
            this.fundMode = in.readString();
            this.investDate = in.readString();
            this.purchaseType = in.readString();
            this.totalUnits = in.readString();
            this.referenceExchangeRate = in.readString();
            // Each nested object is read with its own class loader, so the recorded class name can
            // be resolved to ProductDetail and the other nested types when the Parcel is read.
            this.productDetail = in.readParcelable(ProductDetail.class.getClassLoader());
            this.investedValue = in.readParcelable(InvestedValue.class.getClassLoader());
            this.marketValue = in.readParcelable(MarketValue.class.getClassLoader());
            this.marketValueInLCY = in.readParcelable(MarketValueInLCY.class.getClassLoader());
            this.unrealisedProfitLoss = in.readParcelable(UnrealisedProfitLoss.class.getClassLoader());
            this.unrealisedROI = in.readParcelable(UnrealisedROI.class.getClassLoader());
        }

        /**
         * Builds a fresh MutualFundItem from four of the nested groups, each copied only when it
         * is non-null. investmentId, investDate, purchaseType, totalUnits, the exchange rate,
         * investedValue and unrealisedROI are not carried over. For example, with productDetail
         * null, availableUnits "10" and marketValue amount "1500.25" in "USD", the item gets only
         * the market value amount and currency, and no confirmed units.
         */
        public MutualFundItem convertToOldMutualFundModel() {
            MutualFundItem mf = new MutualFundItem();
            // Fund name, book value, NAV and NAV date come from productDetail; availableUnits is
            // copied inside this block too, so it is dropped whenever productDetail is missing.
            if (productDetail != null) {
                mf.setBookValue(productDetail.getBookValue());
                mf.setFundName(productDetail.getName());
                mf.setConfirmedUnits(availableUnits);
                mf.setNavDt(productDetail.getIndicativeNAVDate());
                mf.setNavValue(productDetail.getIndicativeNAV());
            }

            // Both the amount and the percentage are copied from the profit and loss group; its
            // currency and transaction fields are not.
            if (unrealisedProfitLoss != null) {
                mf.setUnRealizedPLAmt(unrealisedProfitLoss.getAmount());
                mf.setUnRealizedPLPercentage(unrealisedProfitLoss.getPercentage());
            }

            // Market value amount and currency are taken from marketValue, which keeps the two
            // consistent with each other.
            if (marketValue != null) {
                mf.setMktValueAmt(marketValue.getAmount());
                mf.setMktValueCur(marketValue.getCurrency());
            }
            // Only the local-currency amount is used; the currency of this group is not copied, so
            // the item keeps just one market value currency, from marketValue.
            if (marketValueInLCY != null) {
                mf.setUtflLocalCurMktValueAmt(marketValueInLCY.getAmount());
            }

            // Always returns a new item, even when every group is null, in which case nothing is
            // copied onto it.
            return mf;
        }
    }

    /**
     * Four-string value group for the market value in local currency, with the same fields and
     * Parcel order as MarketValue and InvestedValue.
     */
    static class MarketValueInLCY implements Parcelable {

        @Expose
        @SerializedName("transactionAmount")
        private String transactionAmount;
        @Expose
        @SerializedName("transactionCurrency")
        private String transactionCurrency;
        @Expose
        @SerializedName("amount")
        private String amount;
        @Expose
        @SerializedName("currency")
        private String currency;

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

        public MarketValueInLCY() {
        }

        /**
         * Arguments are taken in the same order as the fields are written to a Parcel: transaction
         * amount, transaction currency, amount, currency.
         */
        public MarketValueInLCY(String transactionAmount, String transactionCurrency, String amount, String currency) {
            this.transactionAmount = transactionAmount;
            this.transactionCurrency = transactionCurrency;
            this.amount = amount;
            this.currency = currency;
        }

        public String getTransactionAmount() {
            return transactionAmount;
        }

        public void setTransactionAmount(String transactionAmount) {
            this.transactionAmount = transactionAmount;
        }

        public MarketValueInLCY withTransactionAmount(String transactionAmount) {
            this.transactionAmount = transactionAmount;
            return this;
        }

        public String getTransactionCurrency() {
            return transactionCurrency;
        }

        public void setTransactionCurrency(String transactionCurrency) {
            this.transactionCurrency = transactionCurrency;
        }

        public MarketValueInLCY withTransactionCurrency(String transactionCurrency) {
            this.transactionCurrency = transactionCurrency;
            return this;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public MarketValueInLCY withAmount(String amount) {
            this.amount = amount;
            return this;
        }

        public String getCurrency() {
            return currency;
        }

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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order is transactionAmount, transactionCurrency, amount, currency; the Parcel
            // constructor below depends on that exact sequence.
            dest.writeString(this.transactionAmount);
            dest.writeString(this.transactionCurrency);
            dest.writeString(this.amount);
            dest.writeString(this.currency);
        }

        /**
         * Reads the four strings in the order writeToParcel wrote them; null strings come back as
         * null.
         */
        protected MarketValueInLCY(Parcel in) {
            this.transactionAmount = in.readString();
            this.transactionCurrency = in.readString();
            this.amount = in.readString();
            this.currency = in.readString();
        }
    }

    /**
     * Four-string value group for the holding's market value; convertToOldMutualFundModel uses its
     * amount and currency.
     */
    static class MarketValue implements Parcelable {

        @Expose
        @SerializedName("transactionAmount")
        private String transactionAmount;
        @Expose
        @SerializedName("transactionCurrency")
        private String transactionCurrency;
        @Expose
        @SerializedName("amount")
        private String amount;
        @Expose
        @SerializedName("currency")
        private String currency;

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

        public MarketValue() {
        }

        /**
         * Fills all four fields at once, in the order transaction amount, transaction currency,
         * amount, currency.
         */
        public MarketValue(String transactionAmount, String transactionCurrency, String amount, String currency) {
            this.transactionAmount = transactionAmount;
            this.transactionCurrency = transactionCurrency;
            this.amount = amount;
            this.currency = currency;
        }

        public String getTransactionAmount() {
            return transactionAmount;
        }

        public void setTransactionAmount(String transactionAmount) {
            this.transactionAmount = transactionAmount;
        }

        public MarketValue withTransactionAmount(String transactionAmount) {
            this.transactionAmount = transactionAmount;
            return this;
        }

        public String getTransactionCurrency() {
            return transactionCurrency;
        }

        public void setTransactionCurrency(String transactionCurrency) {
            this.transactionCurrency = transactionCurrency;
        }

        public MarketValue withTransactionCurrency(String transactionCurrency) {
            this.transactionCurrency = transactionCurrency;
            return this;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public MarketValue withAmount(String amount) {
            this.amount = amount;
            return this;
        }

        public String getCurrency() {
            return currency;
        }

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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same four-string order as the other value groups; the Parcel constructor must read
            // them back identically.
            dest.writeString(this.transactionAmount);
            dest.writeString(this.transactionCurrency);
            dest.writeString(this.amount);
            dest.writeString(this.currency);
        }

        /**
         * Restores the fields in the order writeToParcel wrote them.
         */
        protected MarketValue(Parcel in) {
            this.transactionAmount = in.readString();
            this.transactionCurrency = in.readString();
            this.amount = in.readString();
            this.currency = in.readString();
        }
    }

    /**
     * Four-string value group for the invested value; it travels through JSON and Parcel but is
     * not used by convertToOldMutualFundModel.
     */
    static class InvestedValue implements Parcelable {

        @Expose
        @SerializedName("transactionAmount")
        private String transactionAmount;
        @Expose
        @SerializedName("transactionCurrency")
        private String transactionCurrency;
        @Expose
        @SerializedName("amount")
        private String amount;
        @Expose
        @SerializedName("currency")
        private String currency;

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

        public InvestedValue() {
        }

        /**
         * Takes its four arguments in the same order as the fields are written to a Parcel.
         */
        public InvestedValue(String transactionAmount, String transactionCurrency, String amount, String currency) {
            this.transactionAmount = transactionAmount;
            this.transactionCurrency = transactionCurrency;
            this.amount = amount;
            this.currency = currency;
        }

        public String getTransactionAmount() {
            return transactionAmount;
        }

        public void setTransactionAmount(String transactionAmount) {
            this.transactionAmount = transactionAmount;
        }

        public InvestedValue withTransactionAmount(String transactionAmount) {
            this.transactionAmount = transactionAmount;
            return this;
        }

        public String getTransactionCurrency() {
            return transactionCurrency;
        }

        public void setTransactionCurrency(String transactionCurrency) {
            this.transactionCurrency = transactionCurrency;
        }

        public InvestedValue withTransactionCurrency(String transactionCurrency) {
            this.transactionCurrency = transactionCurrency;
            return this;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public InvestedValue withAmount(String amount) {
            this.amount = amount;
            return this;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public InvestedValue withCurrency(String currency) {
            this.currency = currency;
            return this;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written in the same order the Parcel constructor reads: transaction amount,
            // transaction currency, amount, currency.
            dest.writeString(this.transactionAmount);
            dest.writeString(this.transactionCurrency);
            dest.writeString(this.amount);
            dest.writeString(this.currency);
        }

        /**
         * Reads the four strings back in their written order.
         */
        protected InvestedValue(Parcel in) {
            this.transactionAmount = in.readString();
            this.transactionCurrency = in.readString();
            this.amount = in.readString();
            this.currency = in.readString();
        }
    }

    /**
     * Product facts for the fund behind a holding; convertToOldMutualFundModel takes name,
     * bookValue, indicativeNAV and indicativeNAVDate from it.
     */
    static class ProductDetail implements Parcelable {

        @Expose
        @SerializedName("code")
        private String code;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("houseId")
        private String houseId;
        @Expose
        @SerializedName("symbol")
        private String symbol;
        @Expose
        @SerializedName("currency")
        private String currency;
        /**
         * bookValue and avgCostPerUnit are kept as received strings; no arithmetic links them to
         * units here.
         */
        @Expose
        @SerializedName("bookValue")
        private String bookValue;
        @Expose
        @SerializedName("avgCostPerUnit")
        private String avgCostPerUnit;
        /**
         * hasSIP is a string rather than a boolean, so any JSON value is kept as text and no true
         * or false is derived from it here.
         */
        @Expose
        @SerializedName("hasSIP")
        private String hasSIP;
        /**
         * The three indicativeNAV fields arrive separately; only the value and date reach
         * MutualFundItem, while the NAV currency stays here.
         */
        @Expose
        @SerializedName("indicativeNAV")
        private String indicativeNAV;
        @Expose
        @SerializedName("indicativeNAVDate")
        private String indicativeNAVDate;
        @Expose
        @SerializedName("indicativeNAVCurrency")
        private String indicativeNAVCurrency;
        @Expose
        @SerializedName("type")
        private String type;

        /**
         * Used by the holding's readParcelable call once it has resolved this class from the
         * Parcel.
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

        public ProductDetail withIndicativeNAV(String indicativeNAV) {
            this.indicativeNAV = indicativeNAV;
            return this;
        }

        public String getIndicativeNAVDate() {
            return indicativeNAVDate;
        }

        public void setIndicativeNAVDate(String indicativeNAVDate) {
            this.indicativeNAVDate = indicativeNAVDate;
        }

        public ProductDetail withIndicativeNAVDate(String indicativeNAVDate) {
            this.indicativeNAVDate = indicativeNAVDate;
            return this;
        }

        public String getIndicativeNAVCurrency() {
            return indicativeNAVCurrency;
        }

        public void setIndicativeNAVCurrency(String indicativeNAVCurrency) {
            this.indicativeNAVCurrency = indicativeNAVCurrency;
        }

        public ProductDetail withIndicativeNAVCurrency(String indicativeNAVCurrency) {
            this.indicativeNAVCurrency = indicativeNAVCurrency;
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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Twelve strings in declaration order; the Parcel constructor reads the same twelve in
            // the same order, so a field added in one method must be added at the same position in
            // the other.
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
         * Restores all twelve fields from the sequence written by writeToParcel.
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
    }

    /**
     * Holds two string amounts for the unrealised return; the holding carries it through JSON and
     * Parcel but convertToOldMutualFundModel does not use it.
     */
    static class UnrealisedROI implements Parcelable {

        @Expose
        @SerializedName("marketValueAmount")
        private String marketValueAmount;
        @Expose
        @SerializedName("transactionAmount")
        private String transactionAmount;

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

        public UnrealisedROI() {
        }

        /**
         * Takes transactionAmount before marketValueAmount, the reverse of the field declarations
         * but the same as the Parcel order, so callers must pass arguments in that order.
         */
        public UnrealisedROI(String transactionAmount, String marketValueAmount) {
            this.transactionAmount = transactionAmount;
            this.marketValueAmount = marketValueAmount;
        }

        public String getMarketValueAmount() {
            return marketValueAmount;
        }

        public void setMarketValueAmount(String marketValueAmount) {
            this.marketValueAmount = marketValueAmount;
        }

        public UnrealisedROI withMarketValueAmount(String marketValueAmount) {
            this.marketValueAmount = marketValueAmount;
            return this;
        }

        public String getTransactionAmount() {
            return transactionAmount;
        }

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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // transactionAmount is written first and marketValueAmount second, matching the Parcel
            // constructor rather than the declaration order.
            dest.writeString(this.transactionAmount);
            dest.writeString(this.marketValueAmount);
        }

        /**
         * Reads the two strings in the order written above.
         */
        protected UnrealisedROI(Parcel in) {
            this.transactionAmount = in.readString();
            this.marketValueAmount = in.readString();
        }
    }

    /**
     * Unrealised profit and loss group: the four value fields shared with the other groups plus a
     * percentage string.
     */
    static class UnrealisedProfitLoss implements Parcelable {

        @Expose
        @SerializedName("transactionAmount")
        private String transactionAmount;
        @Expose
        @SerializedName("transactionCurrency")
        private String transactionCurrency;
        @Expose
        @SerializedName("amount")
        private String amount;
        @Expose
        @SerializedName("currency")
        private String currency;
        /**
         * Copied straight into MutualFundItem by convertToOldMutualFundModel as text, with no
         * rounding or parsing.
         */
        @Expose
        @SerializedName("percentage")
        private String percentage;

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

        public UnrealisedProfitLoss() {
        }

        /**
         * Takes its five arguments in the order they are written to a Parcel, with percentage
         * last.
         */
        public UnrealisedProfitLoss(String transactionAmount, String transactionCurrency, String amount, String currency, String percentage) {
            this.transactionAmount = transactionAmount;
            this.transactionCurrency = transactionCurrency;
            this.amount = amount;
            this.currency = currency;
            this.percentage = percentage;
        }

        public String getTransactionAmount() {
            return transactionAmount;
        }

        public void setTransactionAmount(String transactionAmount) {
            this.transactionAmount = transactionAmount;
        }

        public UnrealisedProfitLoss withTransactionAmount(String transactionAmount) {
            this.transactionAmount = transactionAmount;
            return this;
        }

        public String getTransactionCurrency() {
            return transactionCurrency;
        }

        public void setTransactionCurrency(String transactionCurrency) {
            this.transactionCurrency = transactionCurrency;
        }

        public UnrealisedProfitLoss withTransactionCurrency(String transactionCurrency) {
            this.transactionCurrency = transactionCurrency;
            return this;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public UnrealisedProfitLoss withAmount(String amount) {
            this.amount = amount;
            return this;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public UnrealisedProfitLoss withCurrency(String currency) {
            this.currency = currency;
            return this;
        }

        public String getPercentage() {
            return percentage;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }

        public UnrealisedProfitLoss withPercentage(String percentage) {
            this.percentage = percentage;
            return this;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Five strings in declaration order, percentage last; the Parcel constructor reads the
            // same five in the same order.
            dest.writeString(this.transactionAmount);
            dest.writeString(this.transactionCurrency);
            dest.writeString(this.amount);
            dest.writeString(this.currency);
            dest.writeString(this.percentage);
        }

        /**
         * Restores the five fields from the sequence written by writeToParcel.
         */
        protected UnrealisedProfitLoss(Parcel in) {
            this.transactionAmount = in.readString();
            this.transactionCurrency = in.readString();
            this.amount = in.readString();
            this.currency = in.readString();
            this.percentage = in.readString();
        }
    }

    /**
     * Zero declares that the flattened response carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base state is written first, so the Parcel constructor must call super(in) before
        // reading the holdings.
        super.writeToParcel(dest, flags);
        // writeTypedList records the list size and then each holding through its own
        // writeToParcel, without class names, so the reader has to supply
        // UnitTrustHolding.CREATOR. A null list is written as a size of -1.
        dest.writeTypedList(this.unitTrustHoldings);
    }

    /**
     * Mirror of writeToParcel: base state first, then the typed list of holdings.
     */
    protected GetMFPortfolioDetailsResponse(Parcel in) {
        super(in);
        // Rebuilds an ArrayList of holdings, or null when the size marker is -1, so a response
        // sent with null holdings arrives with null holdings.
        this.unitTrustHoldings = in.createTypedArrayList(UnitTrustHolding.CREATOR);
    }

    /**
     * Lets the Android framework and Intent or Bundle readers recreate a response from a Parcel;
     * it must stay public, static and named CREATOR.
     */
    public static final Creator<GetMFPortfolioDetailsResponse> CREATOR = new Creator<GetMFPortfolioDetailsResponse>() {
        @Override
        public GetMFPortfolioDetailsResponse createFromParcel(Parcel source) {
            return new GetMFPortfolioDetailsResponse(source);
        }

        @Override
        public GetMFPortfolioDetailsResponse[] newArray(int size) {
            return new GetMFPortfolioDetailsResponse[size];
        }
    };

    // Round-trips the exposed fields through JSON to map them onto the purchase model
    public PortfolioDetailsModel convertToUTPurchasePortfolio() {
        // excludeFieldsWithoutExposeAnnotation applies to both toJson and fromJson, so only fields
        // marked @Expose are written from this response and only @Expose fields of
        // PortfolioDetailsModel are filled.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The JSON keys are the @SerializedName values, and null fields are left out because this
        // builder does not serialize nulls. For example, one holding with only investmentId "A1"
        // becomes {"unitTrustHoldings":[{"investmentId":"A1"}]}, plus any exposed base fields.
        String mfPortfolioDetailsResponse = gson.toJson(this);
        try {
            // A model field is filled only when its exposed JSON name matches a key written above;
            // keys with no matching field are skipped.
            return gson.fromJson(mfPortfolioDetailsResponse, PortfolioDetailsModel.class);
        } catch (JsonSyntaxException exception) {
            // Raised when a key's value does not fit the model field's type, such as a string
            // where the model expects an object. Callers then receive null instead of an
            // exception; other Gson errors still propagate.
            return null;
        }
    }
}
