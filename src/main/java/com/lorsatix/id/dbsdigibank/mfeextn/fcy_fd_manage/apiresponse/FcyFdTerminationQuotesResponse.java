/*
 * Models the closure quote reply for a deposit, both as Gson binds it from JSON and as Android
 * parcels it. The top-level response holds a DepositClosureQuote, which in turn holds
 * MaturityDetails and SettlementAccountDetails, with a PrematureClosureFeeDetails beside it. Each
 * nested type parcels itself, so writeToParcel on the response walks that tree depth first and the
 * Parcel constructors rebuild it in the same order. No state is shared between objects, but every
 * reader must consume fields exactly as its writer emitted them. All amounts here are kept as
 * unparsed strings.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.fcy_fd_manage.apiresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FcyFdTerminationQuotesResponse extends BaseResponse {

    /**
     * Android finds this field by name when unparceling; createFromParcel delegates to the
     * protected constructor, and newArray lets Parcel build typed arrays of the response.
     */
    public static final Parcelable.Creator<FcyFdTerminationQuotesResponse> CREATOR = new Parcelable.Creator<FcyFdTerminationQuotesResponse>() {
        @Override
        public FcyFdTerminationQuotesResponse createFromParcel(Parcel source) {
            return new FcyFdTerminationQuotesResponse(source);
        }

        @Override
        public FcyFdTerminationQuotesResponse[] newArray(int size) {
            return new FcyFdTerminationQuotesResponse[size];
        }
    };
    /**
     * Nested JSON object mapped by Gson; it is null when the key is absent, and writeParcelable
     * and readParcelable carry that null through a Parcel.
     */
    @Expose
    @SerializedName("depositClosureQuote")
    private DepositClosureQuote mDepositClosureQuote;
    @Expose
    @SerializedName("depositNumber")
    private String mDepositNumber;
    @Expose
    @SerializedName("prematureClosureFeeDetails")
    private PrematureClosureFeeDetails prematureClosureFeeDetails;

    /**
     * Final with no setter, so after construction only the Parcel constructor and Gson's
     * reflective binding assign it; it is written last in the Parcel.
     */
    @Expose
    @SerializedName("httpStatusCode")
    private final String httpStatusCode;

    /**
     * Rebuilds the response by position: base fields, closure quote, deposit number, fee details,
     * status code, exactly as writeToParcel emits them. Reading one slot out of turn shifts every
     * later field, for example a readString taken where the quote's stored class name sits.
     */
    protected FcyFdTerminationQuotesResponse(Parcel in) {
        super(in);
        // The class loader lets readParcelable resolve the nested type's CREATOR after reading the
        // class name that writeParcelable stored.
        this.mDepositClosureQuote = in.readParcelable(DepositClosureQuote.class.getClassLoader());
        this.mDepositNumber = in.readString();
        this.prematureClosureFeeDetails = in.readParcelable(PrematureClosureFeeDetails.class.getClassLoader());
        this.httpStatusCode  = in.readString();
    }

    /**
     * Zero because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the status code as the raw string from the body or Parcel, not parsed to an int;
     * null when it was absent.
     */
    public String getHttpStatusCode() {
        return httpStatusCode;
    }

    /**
     * super.writeToParcel goes first to match the super(in) call that opens the constructor; the
     * nested objects are then written with the same flags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.mDepositClosureQuote, flags);
        dest.writeString(this.mDepositNumber);
        dest.writeParcelable(this.prematureClosureFeeDetails, flags);
        dest.writeString(this.httpStatusCode);
    }

    /**
     * Fee terms for closing early, five fields kept exactly as the JSON strings arrive, with no
     * parsing or checks in this class.
     */
    public static class PrematureClosureFeeDetails implements Parcelable {

        public static final Parcelable.Creator<PrematureClosureFeeDetails> CREATOR = new Parcelable.Creator<PrematureClosureFeeDetails>() {
            @Override
            public PrematureClosureFeeDetails createFromParcel(Parcel source) {
                return new PrematureClosureFeeDetails(source);
            }

            @Override
            public PrematureClosureFeeDetails[] newArray(int size) {
                return new PrematureClosureFeeDetails[size];
            }
        };
        @Expose
        @SerializedName("borderLineAmount")
        private String borderLineAmount;
        @Expose
        @SerializedName("feeCurrencyCode")
        private String feeCurrencyCode;
        @Expose
        @SerializedName("feePercentage")
        private String feePercentage;
        @Expose
        @SerializedName("maxAmount")
        private String maxAmount;
        @Expose
        @SerializedName("minAmount")
        private String minAmount;

        /**
         * Reads the five strings in the order writeToParcel writes them; since every slot is a
         * String, swapping two reads, say maxAmount and minAmount, would compile and run yet
         * exchange the values.
         */
        protected PrematureClosureFeeDetails(Parcel in) {
            this.borderLineAmount = in.readString();
            this.feeCurrencyCode = in.readString();
            this.feePercentage = in.readString();
            this.maxAmount = in.readString();
            this.minAmount = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Returns null when the JSON lacked the key or a null string was parceled.
         */
        public String getBorderLineAmount() {
            return borderLineAmount;
        }

        public String getFeeCurrencyCode() {
            return feeCurrencyCode;
        }

        public String getFeePercentage() {
            return feePercentage;
        }

        public String getMaxAmount() {
            return maxAmount;
        }

        public String getMinAmount() {
            return minAmount;
        }

        public void setBorderLineAmount(String borderLineAmount) {
            this.borderLineAmount = borderLineAmount;
        }

        public void setFeeCurrencyCode(String feeCurrencyCode) {
            this.feeCurrencyCode = feeCurrencyCode;
        }

        public void setFeePercentage(String feePercentage) {
            this.feePercentage = feePercentage;
        }

        public void setMaxAmount(String maxAmount) {
            this.maxAmount = maxAmount;
        }

        public void setMinAmount(String minAmount) {
            this.minAmount = minAmount;
        }

        /**
         * writeString accepts null and readString gives it back as null, so absent fields survive
         * the round trip.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.borderLineAmount);
            dest.writeString(this.feeCurrencyCode);
            dest.writeString(this.feePercentage);
            dest.writeString(this.maxAmount);
            dest.writeString(this.minAmount);
        }
    }

    /**
     * Settlement account block of the quote, with amount kept as a String;
     * FcyFdTerminationResponse has its own SettlementAccountDetails whose amount is a Double, and
     * the two types are not interchangeable.
     */
    public static class SettlementAccountDetails implements Parcelable {

        public static final Parcelable.Creator<SettlementAccountDetails> CREATOR = new Parcelable.Creator<SettlementAccountDetails>() {
            @Override
            public SettlementAccountDetails createFromParcel(Parcel source) {
                return new SettlementAccountDetails(source);
            }

            @Override
            public SettlementAccountDetails[] newArray(int size) {
                return new SettlementAccountDetails[size];
            }
        };
        @Expose
        @SerializedName("amount")
        private String mAmount;
        @Expose
        @SerializedName("accountNumber")
        private String accountNumber;
        @Expose
        @SerializedName("currencyCode")
        private String mCurrencyCode;
        @Expose
        @SerializedName("productType")
        private String mProductType;

        /**
         * The order amount, account number, currency, product type must stay in step with
         * writeToParcel.
         */
        protected SettlementAccountDetails(Parcel in) {
            this.mAmount = in.readString();
            this.accountNumber = in.readString();
            this.mCurrencyCode = in.readString();
            this.mProductType = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Getters and setters below touch only their own field; nothing validates account or
         * currency formats.
         */
        public String getAccountNumber() {
            return accountNumber;
        }

        public String getAmount() {
            return mAmount;
        }

        public String getCurrencyCode() {
            return mCurrencyCode;
        }

        public String getProductType() {
            return mProductType;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public void setAmount(String amount) {
            this.mAmount = amount;
        }

        public void setCurrencyCode(String currencyCode) {
            this.mCurrencyCode = currencyCode;
        }

        public void setProductType(String productType) {
            this.mProductType = productType;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.mAmount);
            dest.writeString(this.accountNumber);
            dest.writeString(this.mCurrencyCode);
            dest.writeString(this.mProductType);
        }
    }

    /**
     * Maturity block of the quote: amount, currency and date, all strings, so the date is not
     * parsed here.
     */
    public static class MaturityDetails implements Parcelable {

        public static final Parcelable.Creator<MaturityDetails> CREATOR = new Parcelable.Creator<MaturityDetails>() {
            @Override
            public MaturityDetails createFromParcel(Parcel source) {
                return new MaturityDetails(source);
            }

            @Override
            public MaturityDetails[] newArray(int size) {
                return new MaturityDetails[size];
            }
        };
        @Expose
        @SerializedName("amount")
        private String mAmount;
        @Expose
        @SerializedName("currencyCode")
        private String mCurrencyCode;
        @Expose
        @SerializedName("maturityDate")
        private String mMaturityDate;

        /**
         * Three strings read in write order: amount, currency code, maturity date.
         */
        protected MaturityDetails(Parcel in) {
            this.mAmount = in.readString();
            this.mCurrencyCode = in.readString();
            this.mMaturityDate = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getAmount() {
            return mAmount;
        }

        public String getCurrencyCode() {
            return mCurrencyCode;
        }

        public String getMaturityDate() {
            return mMaturityDate;
        }

        public void setAmount(String amount) {
            this.mAmount = amount;
        }

        public void setCurrencyCode(String currencyCode) {
            this.mCurrencyCode = currencyCode;
        }

        public void setMaturityDate(String maturityDate) {
            this.mMaturityDate = maturityDate;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.mAmount);
            dest.writeString(this.mCurrencyCode);
            dest.writeString(this.mMaturityDate);
        }
    }

    /**
     * Groups the maturity and settlement blocks with the total penalty and its currency; parceling
     * recurses into both nested objects, so a change to either nested layout changes this one's
     * bytes too.
     */
    public static class DepositClosureQuote implements Parcelable {

        public static final Parcelable.Creator<DepositClosureQuote> CREATOR = new Parcelable.Creator<DepositClosureQuote>() {
            @Override
            public DepositClosureQuote createFromParcel(Parcel source) {
                return new DepositClosureQuote(source);
            }

            @Override
            public DepositClosureQuote[] newArray(int size) {
                return new DepositClosureQuote[size];
            }
        };
        @Expose
        @SerializedName("maturityDetails")
        private MaturityDetails mMaturityDetails;
        @Expose
        @SerializedName("settlementAccountDetails")
        private SettlementAccountDetails mSettlementAccountDetails;
        @Expose
        @SerializedName("totalPenaltyAmount")
        private String mTotalPenaltyAmount;
        @Expose
        @SerializedName("totalPenaltyCurrencyCode")
        private String mTotalPenaltyCurrencyCode;

        /**
         * Two nested parcelables come first, each prefixed by its class name, then the two penalty
         * strings; either nested object comes back null if it was null when written.
         */
        protected DepositClosureQuote(Parcel in) {
            this.mMaturityDetails = in.readParcelable(MaturityDetails.class.getClassLoader());
            this.mSettlementAccountDetails = in.readParcelable(SettlementAccountDetails.class.getClassLoader());
            this.mTotalPenaltyAmount = in.readString();
            this.mTotalPenaltyCurrencyCode = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public MaturityDetails getMaturityDetails() {
            return mMaturityDetails;
        }

        public SettlementAccountDetails getSettlementAccountDetails() {
            return mSettlementAccountDetails;
        }

        public String getTotalPenaltyAmount() {
            return mTotalPenaltyAmount;
        }

        public String getTotalPenaltyCurrencyCode() {
            return mTotalPenaltyCurrencyCode;
        }

        public void setMaturityDetails(MaturityDetails maturityDetails) {
            this.mMaturityDetails = maturityDetails;
        }

        public void setSettlementAccountDetails(SettlementAccountDetails settlementAccountDetails) {
            this.mSettlementAccountDetails = settlementAccountDetails;
        }

        public void setTotalPenaltyAmount(String totalPenaltyAmount) {
            this.mTotalPenaltyAmount = totalPenaltyAmount;
        }

        public void setTotalPenaltyCurrencyCode(String totalPenaltyCurrencyCode) {
            this.mTotalPenaltyCurrencyCode = totalPenaltyCurrencyCode;
        }

        /**
         * Writes in the order the constructor reads; flags are passed down unchanged to the nested
         * writeParcelable calls.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.mMaturityDetails, flags);
            dest.writeParcelable(this.mSettlementAccountDetails, flags);
            dest.writeString(this.mTotalPenaltyAmount);
            dest.writeString(this.mTotalPenaltyCurrencyCode);
        }
    }
}
