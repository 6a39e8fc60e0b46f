/*
 * Holds a JSON reply that combines board exchange rates, middle rates against USD and remittance
 * limits, and lets the whole reply be passed between Android components as a Parcel. Gson fills
 * each field from the JSON key named in its @SerializedName. The nested types hold the per-item
 * parts, and RateDetl and RateDetlNew each embed an AmountTier. Every writeToParcel has a matching
 * Parcel constructor that reads the same values in the same order. The outer pair hands the parcel
 * to BaseResponse before touching its own fields, so the base portion comes first.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * All values are kept as received, without validation or parsing, so any number or flag the caller
 * needs must be converted by the caller.
 */
public class MCABoardRatesAndLimitsResponse extends BaseResponse {

    /**
     * The three rate lists start as null rather than empty. A reply without one of these keys
     * leaves the field null when built through the no-arg constructor, so callers of the getters
     * must check for null.
     */
    @Expose
    @SerializedName("rateDetl")
    private List<RateDetl> rateDetl = null;
    @Expose
    @SerializedName("rateDetlNew")
    private List<RateDetlNew> rateDetlNew = null;
    @Expose
    @SerializedName("middleRateDetlForUSD")
    private List<MiddleRateDetlForUSD> middleRateDetlForUSD = null;
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("data")
    private Data data;
    /**
     * The opstatus value is a boxed Integer, so a missing value stays null and is not confused
     * with 0. The parcel code keeps that difference with a flag byte.
     */
    @Expose
    @SerializedName("opstatus_retrieveRemittanceLimit")
    private Integer opstatusRetrieveRemittanceLimit;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("error")
    private String error;
    @Expose
    @SerializedName("currentTime")
    private String currentTime;
    @Expose
    @SerializedName("opstatus_getBoardRatesForDiffCurrPairs")
    private Integer opstatusGetBoardRatesForDiffCurrPairs;
    /**
     * hasError is kept as the string sent in the JSON, not as a boolean.
     */
    @Expose
    @SerializedName("hasError")
    private String hasError;
    @Expose
    @SerializedName("httpStatusCode")
    private Integer httpStatusCode;
    @Expose
    @SerializedName("status")
    private String status;

    /**
     * Returns 0 because nothing written to the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public Data getData() {
        return data;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it also change this response.
     */
    public List<MiddleRateDetlForUSD> getMiddleRateDetlForUSD() {
        return middleRateDetlForUSD;
    }

    public List<RateDetl> getRateDetl() {
        return rateDetl;
    }

    /**
     * The order of writes here, not the order in which the fields are declared, defines the parcel
     * layout. For example, the three lists come after hasError. A new field must be written and
     * read at the same position in both methods, or every later read gets the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.code);
        dest.writeParcelable(this.data, flags);
        // The flag byte tells null apart from a real value. An opstatus of 0 is written as byte 1
        // followed by int 0. A null is written as byte 0 alone, and no int follows it.
        if (this.opstatusRetrieveRemittanceLimit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.opstatusRetrieveRemittanceLimit);
        }
        dest.writeString(this.message);
        dest.writeString(this.error);
        dest.writeString(this.currentTime);
        if (this.opstatusGetBoardRatesForDiffCurrPairs == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.opstatusGetBoardRatesForDiffCurrPairs);
        }
        dest.writeString(this.hasError);
        // Each list element is written by its own writeToParcel. A null list comes back as null
        // from createTypedArrayList, so null and empty stay distinct.
        dest.writeTypedList(this.rateDetl);
        dest.writeTypedList(this.rateDetlNew);
        dest.writeTypedList(this.middleRateDetlForUSD);
        if (this.httpStatusCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.httpStatusCode);
        }
        dest.writeString(this.status);
    }

    /**
     * Gson and plain callers use this no-argument constructor, so the field initializers run
     * before any values are set.
     */
    public MCABoardRatesAndLimitsResponse() {
    }

    /**
     * Reads back exactly what writeToParcel wrote, in the same order, starting with the
     * BaseResponse portion.
     */
    protected MCABoardRatesAndLimitsResponse(Parcel in) {
        super(in);
        this.code = in.readString();
        // The class loader lets readParcelable find Data's CREATOR from the class name that
        // writeParcelable stored.
        this.data = in.readParcelable(Data.class.getClassLoader());
        if (in.readByte() == 0) {
            this.opstatusRetrieveRemittanceLimit = null;
        } else {
            this.opstatusRetrieveRemittanceLimit = in.readInt();
        }
        this.message = in.readString();
        this.error = in.readString();
        this.currentTime = in.readString();
        if (in.readByte() == 0) {
            this.opstatusGetBoardRatesForDiffCurrPairs = null;
        } else {
            this.opstatusGetBoardRatesForDiffCurrPairs = in.readInt();
        }
        this.hasError = in.readString();
        // Each list is rebuilt element by element through the nested class's CREATOR. That is why
        // every nested type declares one.
        this.rateDetl = in.createTypedArrayList(RateDetl.CREATOR);
        this.rateDetlNew = in.createTypedArrayList(RateDetlNew.CREATOR);
        this.middleRateDetlForUSD = in.createTypedArrayList(MiddleRateDetlForUSD.CREATOR);
        if (in.readByte() == 0) {
            this.httpStatusCode = null;
        } else {
            this.httpStatusCode = in.readInt();
        }
        this.status = in.readString();
    }

    /**
     * The framework looks up this static field by name to rebuild instances from a parcel.
     * newArray supplies typed arrays of the requested size.
     */
    public static final Creator<MCABoardRatesAndLimitsResponse> CREATOR = new Creator<MCABoardRatesAndLimitsResponse>() {
        @Override
        public MCABoardRatesAndLimitsResponse createFromParcel(Parcel source) {
            return new MCABoardRatesAndLimitsResponse(source);
        }

        @Override
        public MCABoardRatesAndLimitsResponse[] newArray(int size) {
            return new MCABoardRatesAndLimitsResponse[size];
        }
    };

    /**
     * Describes the amount range a rate applies to. fromAmount, toAmount and currency are all
     * strings, so no numeric check or conversion happens here.
     */
    public static class AmountTier implements Parcelable {

        @Expose
        @SerializedName("fromAmount")
        private String fromAmount;
        @Expose
        @SerializedName("toAmount")
        private String toAmount;
        @Expose
        @SerializedName("currency")
        private String currency;

        public AmountTier() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getCurrency() {
            return currency;
        }

        public String getFromAmount() {
            return fromAmount;
        }

        public String getToAmount() {
            return toAmount;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setFromAmount(String fromAmount) {
            this.fromAmount = fromAmount;
        }

        public void setToAmount(String toAmount) {
            this.toAmount = toAmount;
        }

        /**
         * The three strings are written in the order they are declared, and the Parcel constructor
         * below reads them back in that same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.fromAmount);
            dest.writeString(this.toAmount);
            dest.writeString(this.currency);
        }

        protected AmountTier(Parcel in) {
            this.fromAmount = in.readString();
            this.toAmount = in.readString();
            this.currency = in.readString();
        }

        public static final Creator<AmountTier> CREATOR = new Creator<AmountTier>() {
            @Override
            public AmountTier createFromParcel(Parcel source) {
                return new AmountTier(source);
            }

            @Override
            public AmountTier[] newArray(int size) {
                return new AmountTier[size];
            }
        };
    }

    /**
     * Holds the customer identity together with daily and monthly limits and what remains of each.
     * Every value is a string, so any arithmetic on the limits is left to the caller.
     */
    public static class Data implements Parcelable {

        @Expose
        @SerializedName("customerId")
        private String customerId;
        @Expose
        @SerializedName("customerType")
        private String customerType;
        @Expose
        @SerializedName("dailyLimit")
        private String dailyLimit;
        @Expose
        @SerializedName("remainingDailyLimit")
        private String remainingDailyLimit;
        @Expose
        @SerializedName("monthlyLimit")
        private String monthlyLimit;
        @Expose
        @SerializedName("remainingMonthlyLimit")
        private String remainingMonthlyLimit;

        public Data() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getCustomerId() {
            return customerId;
        }

        public String getCustomerType() {
            return customerType;
        }

        public String getDailyLimit() {
            return dailyLimit;
        }

        public String getMonthlyLimit() {
            return monthlyLimit;
        }

        public String getRemainingDailyLimit() {
            return remainingDailyLimit;
        }

        public String getRemainingMonthlyLimit() {
            return remainingMonthlyLimit;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setCustomerType(String customerType) {
            this.customerType = customerType;
        }

        public void setDailyLimit(String dailyLimit) {
            this.dailyLimit = dailyLimit;
        }

        public void setMonthlyLimit(String monthlyLimit) {
            this.monthlyLimit = monthlyLimit;
        }

        public void setRemainingDailyLimit(String remainingDailyLimit) {
            this.remainingDailyLimit = remainingDailyLimit;
        }

        public void setRemainingMonthlyLimit(String remainingMonthlyLimit) {
            this.remainingMonthlyLimit = remainingMonthlyLimit;
        }

        /**
         * Each remaining-limit value is written straight after its total. The Parcel constructor
         * must keep this exact order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.customerId);
            dest.writeString(this.customerType);
            dest.writeString(this.dailyLimit);
            dest.writeString(this.remainingDailyLimit);
            dest.writeString(this.monthlyLimit);
            dest.writeString(this.remainingMonthlyLimit);
        }

        protected Data(Parcel in) {
            this.customerId = in.readString();
            this.customerType = in.readString();
            this.dailyLimit = in.readString();
            this.remainingDailyLimit = in.readString();
            this.monthlyLimit = in.readString();
            this.remainingMonthlyLimit = in.readString();
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }

    /**
     * A single middle-rate entry. Unlike the buy and sell rates in RateDetl, exchangeRate is a
     * nullable Double.
     */
    public static class MiddleRateDetlForUSD implements Parcelable {

        @Expose
        @SerializedName("baseCurrency")
        private String baseCurrency;
        @Expose
        @SerializedName("exchangeRate")
        private Double exchangeRate;
        @Expose
        @SerializedName("quoteCurrency")
        private String quoteCurrency;
        @Expose
        @SerializedName("rateType")
        private String rateType;

        public MiddleRateDetlForUSD() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getBaseCurrency() {
            return baseCurrency;
        }

        public Double getExchangeRate() {
            return exchangeRate;
        }

        public String getQuoteCurrency() {
            return quoteCurrency;
        }

        public String getRateType() {
            return rateType;
        }

        public void setBaseCurrency(String baseCurrency) {
            this.baseCurrency = baseCurrency;
        }

        public void setExchangeRate(Double exchangeRate) {
            this.exchangeRate = exchangeRate;
        }

        public void setQuoteCurrency(String quoteCurrency) {
            this.quoteCurrency = quoteCurrency;
        }

        public void setRateType(String rateType) {
            this.rateType = rateType;
        }

        /**
         * The write order differs from the order the fields are declared: quoteCurrency, rateType,
         * the flagged exchangeRate, then baseCurrency.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.quoteCurrency);
            dest.writeString(this.rateType);
            // A null rate writes only byte 0. Any other rate writes byte 1 followed by the double,
            // so a rate of 0.0 is not confused with a missing rate.
            if (this.exchangeRate == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeDouble(this.exchangeRate);
            }
            dest.writeString(this.baseCurrency);
        }

        protected MiddleRateDetlForUSD(Parcel in) {
            this.quoteCurrency = in.readString();
            this.rateType = in.readString();
            if (in.readByte() == 0) {
                this.exchangeRate = null;
            } else {
                this.exchangeRate = in.readDouble();
            }
            this.baseCurrency = in.readString();
        }

        public static final Creator<MiddleRateDetlForUSD> CREATOR = new Creator<MiddleRateDetlForUSD>() {
            @Override
            public MiddleRateDetlForUSD createFromParcel(Parcel source) {
                return new MiddleRateDetlForUSD(source);
            }

            @Override
            public MiddleRateDetlForUSD[] newArray(int size) {
                return new MiddleRateDetlForUSD[size];
            }
        };
    }

    /**
     * One board rate between two currencies, with buy and sell rates as strings and the amount
     * tier it applies to. MCAFetchBoardRatesResponse reuses this type, so its parcel layout
     * changes with this one.
     */
    public static class RateDetl implements Parcelable {

        @Expose
        @SerializedName("quoteCurrency")
        private String quoteCurrency;
        @Expose
        @SerializedName("sellRate")
        private String sellRate;
        @Expose
        @SerializedName("amountTier")
        private AmountTier amountTier;
        @Expose
        @SerializedName("boardRateType")
        private String boardRateType;
        @Expose
        @SerializedName("baseCurrency")
        private String baseCurrency;
        @Expose
        @SerializedName("buyRate")
        private String buyRate;

        @Override
        public int describeContents() {
            return 0;
        }

        public AmountTier getAmountTier() {
            return amountTier;
        }

        public String getBaseCurrency() {
            return baseCurrency;
        }

        public String getBoardRateType() {
            return boardRateType;
        }

        public String getBuyRate() {
            return buyRate;
        }

        public String getQuoteCurrency() {
            return quoteCurrency;
        }

        public String getSellRate() {
            return sellRate;
        }

        public void setAmountTier(AmountTier amountTier) {
            this.amountTier = amountTier;
        }

        public void setBaseCurrency(String baseCurrency) {
            this.baseCurrency = baseCurrency;
        }

        public void setBoardRateType(String boardRateType) {
            this.boardRateType = boardRateType;
        }

        public void setBuyRate(String buyRate) {
            this.buyRate = buyRate;
        }

        public void setQuoteCurrency(String quoteCurrency) {
            this.quoteCurrency = quoteCurrency;
        }

        public void setSellRate(String sellRate) {
            this.sellRate = sellRate;
        }

        /**
         * The fields are written in the order they are declared. amountTier sits between sellRate
         * and boardRateType.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.quoteCurrency);
            dest.writeString(this.sellRate);
            // writeParcelable records the AmountTier's class before its contents, which is why the
            // reader supplies AmountTier's class loader.
            dest.writeParcelable(this.amountTier, flags);
            dest.writeString(this.boardRateType);
            dest.writeString(this.baseCurrency);
            dest.writeString(this.buyRate);
        }

        public RateDetl() {
        }

        protected RateDetl(Parcel in) {
            this.quoteCurrency = in.readString();
            this.sellRate = in.readString();
            this.amountTier = in.readParcelable(AmountTier.class.getClassLoader());
            this.boardRateType = in.readString();
            this.baseCurrency = in.readString();
            this.buyRate = in.readString();
        }

        public static final Creator<RateDetl> CREATOR = new Creator<RateDetl>() {
            @Override
            public RateDetl createFromParcel(Parcel source) {
                return new RateDetl(source);
            }

            @Override
            public RateDetl[] newArray(int size) {
                return new RateDetl[size];
            }
        };
    }

    /**
     * Has the same JSON keys as RateDetl. amountTier, boardRateType and buyRate are final and have
     * no getters, and the only assignment shown is in the Parcel constructor.
     */
    public static class RateDetlNew implements Parcelable {

        @Expose
        @SerializedName("quoteCurrency")
        private String quoteCurrency;
        @Expose
        @SerializedName("sellRate")
        private String sellRate;
        @Expose
        @SerializedName("amountTier")
        private final AmountTier amountTier;
        @Expose
        @SerializedName("boardRateType")
        private final String boardRateType;
        @Expose
        @SerializedName("baseCurrency")
        private String baseCurrency;
        @Expose
        @SerializedName("buyRate")
        private final String buyRate;

        @Override
        public int describeContents() {
            return 0;
        }

        public String getBaseCurrency() {
            return baseCurrency;
        }

        public String getQuoteCurrency() {
            return quoteCurrency;
        }

        public String getSellRate() {
            return sellRate;
        }

        public void setBaseCurrency(String baseCurrency) {
            this.baseCurrency = baseCurrency;
        }

        public void setQuoteCurrency(String quoteCurrency) {
            this.quoteCurrency = quoteCurrency;
        }

        public void setSellRate(String sellRate) {
            this.sellRate = sellRate;
        }

        /**
         * baseCurrency is written before amountTier here, unlike in RateDetl. A parcel written by
         * one of these two classes therefore cannot be read by the other.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.quoteCurrency);
            dest.writeString(this.sellRate);
            dest.writeString(this.baseCurrency);
            dest.writeParcelable(this.amountTier, flags);
            dest.writeString(this.boardRateType);
            dest.writeString(this.buyRate);
        }

        /**
         * Mirrors the write order above exactly, including baseCurrency before amountTier.
         */
        protected RateDetlNew(Parcel in) {
            this.quoteCurrency = in.readString();
            this.sellRate = in.readString();
            this.baseCurrency = in.readString();
            this.amountTier = in.readParcelable(AmountTier.class.getClassLoader());
            this.boardRateType = in.readString();
            this.buyRate = in.readString();
        }

        public static final Creator<RateDetlNew> CREATOR = new Creator<RateDetlNew>() {
            @Override
            public RateDetlNew createFromParcel(Parcel source) {
                return new RateDetlNew(source);
            }

            @Override
            public RateDetlNew[] newArray(int size) {
                return new RateDetlNew[size];
            }
        };
    }
}
