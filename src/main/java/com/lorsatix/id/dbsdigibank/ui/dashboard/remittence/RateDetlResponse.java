/*
 * Holds one exchange-rate row from a Gson response and passes it between screens as a Parcelable.
 * A row has a base and quote currency pair, buy and sell rates kept as strings, a board rate type
 * and a nested amount tier. The order of writes in writeToParcel matches the order of reads in the
 * Parcel constructor, and AmountTier follows the same pattern through its own CREATOR.
 * getCurrency, getRate and getBoardRate are aliases: they return the base currency and the sell
 * rate, so callers that use either name get the same value.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RateDetlResponse implements Parcelable {

    @SerializedName("quoteCurrency")
    @Expose
    private String quoteCurrency;
    @SerializedName("sellRate")
    @Expose
    private String sellRate;
    /**
     * The only non-string field; it is parcelled as a nested Parcelable and may be null when the
     * response has no tier.
     */
    @SerializedName("amountTier")
    @Expose
    private AmountTier amountTier;
    @SerializedName("boardRateType")
    @Expose
    private String boardRateType;
    @SerializedName("baseCurrency")
    @Expose
    private String baseCurrency;
    @SerializedName("buyRate")
    @Expose
    private String buyRate;

    public RateDetlResponse() {
    }

    public String getBaseCurrency() {
        return baseCurrency;
    }

    public String getBuyRate() {
        return buyRate;
    }

    public String getQuoteCurrency() {
        return quoteCurrency;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public String getSellRate() {
        return sellRate;
    }

    /**
     * The board rate passed on as REMIT_USD_BOARDRATE: the sell rate, as the twin screens pass it.
     */
    public String getBoardRate() {
        return getSellRate();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values are written by position, not by name, so this sequence must stay identical to the
        // reads in the Parcel constructor. Reordering one side without the other would put, for
        // example, sellRate into quoteCurrency.
        dest.writeString(this.quoteCurrency);
        dest.writeString(this.sellRate);
        // writeParcelable also records the class name of the tier, so the constructor has to read
        // it back with a class loader that can find AmountTier.
        dest.writeParcelable(this.amountTier, flags);
        dest.writeString(this.boardRateType);
        dest.writeString(this.baseCurrency);
        dest.writeString(this.buyRate);
    }

    /**
     * Reads the six values in exactly the order writeToParcel wrote them: quote currency, sell
     * rate, tier, board rate type, base currency and buy rate.
     */
    protected RateDetlResponse(Parcel in) {
        this.quoteCurrency = in.readString();
        this.sellRate = in.readString();
        this.amountTier = in.readParcelable(AmountTier.class.getClassLoader());
        this.boardRateType = in.readString();
        this.baseCurrency = in.readString();
        this.buyRate = in.readString();
    }

    public static final Parcelable.Creator<RateDetlResponse> CREATOR = new Parcelable.Creator<RateDetlResponse>() {
        @Override
        public RateDetlResponse createFromParcel(Parcel source) {
            return new RateDetlResponse(source);
        }

        @Override
        public RateDetlResponse[] newArray(int size) {
            return new RateDetlResponse[size];
        }
    };

    /**
     * An amount range with its currency, kept as strings exactly as they appear in the response.
     * It is parcelled with the same rule that write order equals read order.
     */
    public static class AmountTier implements Parcelable {

        @SerializedName("fromAmount")
        @Expose
        private String fromAmount;
        @SerializedName("toAmount")
        @Expose
        private String toAmount;
        @SerializedName("currency")
        @Expose
        private String currency;

        public AmountTier() {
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order fromAmount, toAmount, currency; the AmountTier(Parcel) constructor reads in
            // this same order.
            dest.writeString(this.fromAmount);
            dest.writeString(this.toAmount);
            dest.writeString(this.currency);
        }

        protected AmountTier(Parcel in) {
            this.fromAmount = in.readString();
            this.toAmount = in.readString();
            this.currency = in.readString();
        }

        /**
         * Rebuilds AmountTier instances; the outer constructor reaches this through
         * readParcelable.
         */
        public static final Parcelable.Creator<AmountTier> CREATOR = new Parcelable.Creator<AmountTier>() {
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

    /** The foreign currency the rate is for (the base currency; the quote is IDR). */
    public String getCurrency() {
        return getBaseCurrency();
    }

    /** The rate for the currency: the board (sell) rate. */
    public String getRate() {
        return getBoardRate();
    }
}
