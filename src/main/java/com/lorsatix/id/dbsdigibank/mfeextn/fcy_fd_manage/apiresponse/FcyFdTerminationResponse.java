/*
 * Models the reply after a deposit is terminated, as bound by Gson and parceled by Android. The
 * response carries closure date, status and number plus a DepositTerminationDetails, which nests
 * MaturityDetails and SettlementAccountDetails; unlike the quote types, amounts here are nullable
 * Doubles. writeDouble cannot take null, so each one is parceled as a presence byte, 0 for null
 * and 1 otherwise, followed by the value only when present, and each constructor reads that byte
 * before deciding whether to read a double. Every reader mirrors its writer field by field.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.fcy_fd_manage.apiresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FcyFdTerminationResponse extends BaseResponse {

    /**
     * Looked up by name during unparceling; createFromParcel hands the Parcel to the protected
     * constructor.
     */
    public static final Parcelable.Creator<FcyFdTerminationResponse> CREATOR = new Parcelable.Creator<FcyFdTerminationResponse>() {
        @Override
        public FcyFdTerminationResponse createFromParcel(Parcel source) {
            return new FcyFdTerminationResponse(source);
        }

        @Override
        public FcyFdTerminationResponse[] newArray(int size) {
            return new FcyFdTerminationResponse[size];
        }
    };
    /**
     * Closure date and status stay as raw strings; nothing here parses or checks them.
     */
    @Expose
    @SerializedName("depositClosureDate")
    private String mDepositClosureDate;
    @Expose
    @SerializedName("depositClosureStatus")
    private String mDepositClosureStatus;
    @Expose
    @SerializedName("depositNumber")
    private String mDepositNumber;
    /**
     * Nested object holding the amounts; null when the JSON omits it, and that null survives
     * parceling.
     */
    @Expose
    @SerializedName("depositTerminationDetails")
    private DepositTerminationDetails mDepositTerminationDetails;

    /**
     * Final with no setter: assigned from JSON by Gson and from a Parcel by the constructor, and
     * written last.
     */
    @Expose
    @SerializedName("httpStatusCode")
    private final String httpStatusCode;

    public String getHttpStatusCode() {
        return httpStatusCode;
    }

    /**
     * Reads base fields, three strings, the details object, then the status code, matching
     * writeToParcel slot for slot; a Parcel has no field names, so any drift between the two
     * methods misassigns every later value.
     */
    protected FcyFdTerminationResponse(Parcel in) {
        super(in);
        this.mDepositClosureDate = in.readString();
        this.mDepositClosureStatus = in.readString();
        this.mDepositNumber = in.readString();
        // The loader resolves the CREATOR of DepositTerminationDetails from the class name that
        // writeParcelable stored.
        this.mDepositTerminationDetails = in.readParcelable(DepositTerminationDetails.class.getClassLoader());
        this.httpStatusCode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Base response first to pair with super(in); the details object recurses into its own
     * writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mDepositClosureDate);
        dest.writeString(this.mDepositClosureStatus);
        dest.writeString(this.mDepositNumber);
        dest.writeParcelable(this.mDepositTerminationDetails, flags);
        dest.writeString(this.httpStatusCode);
    }

    /**
     * A separate type from the quote response's SettlementAccountDetails: amount is a Double here,
     * so it needs the presence byte when parceled.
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
        /**
         * Boxed Double so a missing JSON amount stays null instead of becoming 0.0.
         */
        @Expose
        @SerializedName("amount")
        private Double mAmount;
        @Expose
        @SerializedName("accountNumber")
        private String accountNumber;
        @Expose
        @SerializedName("currencyCode")
        private String mCurrencyCode;
        @Expose
        @SerializedName("productType")
        private String mProductType;

        protected SettlementAccountDetails(Parcel in) {
            // Presence byte written by writeToParcel: 0 means the amount was null and no double
            // follows, so reading one anyway would consume the account number's bytes.
            if (in.readByte() == 0) {
                this.mAmount = null;
            } else {
                this.mAmount = in.readDouble();
            }
            this.accountNumber = in.readString();
            this.mCurrencyCode = in.readString();
            this.mProductType = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getAcountNumber() {
            return accountNumber;
        }

        public Double getAmount() {
            return mAmount;
        }

        public String getCurrencyCode() {
            return mCurrencyCode;
        }

        public String getProductType() {
            return mProductType;
        }

        public void setAcountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public void setAmount(Double amount) {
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
            // Example: amount 1500.75 writes byte 1 and then the double; null writes byte 0 alone,
            // and the constructor's check on that byte keeps the later strings aligned.
            if (this.mAmount == null) {
                dest.writeByte((byte) (0));
            } else {
                dest.writeByte((byte) (1));
                dest.writeDouble(this.mAmount);
            }
            dest.writeString(this.accountNumber);
            dest.writeString(this.mCurrencyCode);
            dest.writeString(this.mProductType);
        }
    }

    /**
     * Maturity block with a nullable Double amount plus currency and maturity date strings.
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
        private Double mAmount;
        @Expose
        @SerializedName("currencyCode")
        private String mCurrencyCode;
        @Expose
        @SerializedName("maturityDate")
        private String mMaturityDate;

        /**
         * Same presence-byte scheme as the settlement amount, then currency and date in write
         * order.
         */
        protected MaturityDetails(Parcel in) {
            if (in.readByte() == 0) {
                this.mAmount = null;
            } else {
                this.mAmount = in.readDouble();
            }
            this.mCurrencyCode = in.readString();
            this.mMaturityDate = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * May return null, so unboxing to double without a check throws NullPointerException.
         */
        public Double getAmount() {
            return mAmount;
        }

        public String getCurrencyCode() {
            return mCurrencyCode;
        }

        public String getMaturityDate() {
            return mMaturityDate;
        }

        public void setAmount(Double amount) {
            this.mAmount = amount;
        }

        public void setCurrencyCode(String currencyCode) {
            this.mCurrencyCode = currencyCode;
        }

        public void setMaturityDate(String maturityDate) {
            this.mMaturityDate = maturityDate;
        }

        /**
         * Marker byte first, the double only when non-null, then the two strings; keep in step
         * with the constructor above.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (this.mAmount == null) {
                dest.writeByte((byte) (0));
            } else {
                dest.writeByte((byte) (1));
                dest.writeDouble(this.mAmount);
            }
            dest.writeString(this.mCurrencyCode);
            dest.writeString(this.mMaturityDate);
        }
    }

    /**
     * Holds the maturity and settlement blocks with the penal interest amount and its currency;
     * the nested objects parcel recursively, with the penal amount between them using the presence
     * byte.
     */
    public static class DepositTerminationDetails implements Parcelable {

        public static final Parcelable.Creator<DepositTerminationDetails> CREATOR = new Parcelable.Creator<DepositTerminationDetails>() {
            @Override
            public DepositTerminationDetails createFromParcel(Parcel source) {
                return new DepositTerminationDetails(source);
            }

            @Override
            public DepositTerminationDetails[] newArray(int size) {
                return new DepositTerminationDetails[size];
            }
        };
        @Expose
        @SerializedName("maturityDetails")
        private MaturityDetails mMaturityDetails;
        @Expose
        @SerializedName("penalInterestAmount")
        private Double mPenalInterestAmount;
        @Expose
        @SerializedName("penalInterestCurrencyCode")
        private String mPenalInterestCurrencyCode;
        @Expose
        @SerializedName("settlementAccountDetails")
        private SettlementAccountDetails mSettlementAccountDetails;

        /**
         * The order is maturity object, presence byte and optional penal amount, penal currency,
         * settlement object, the same sequence writeToParcel uses.
         */
        protected DepositTerminationDetails(Parcel in) {
            this.mMaturityDetails = in.readParcelable(MaturityDetails.class.getClassLoader());
            if (in.readByte() == 0) {
                this.mPenalInterestAmount = null;
            } else {
                this.mPenalInterestAmount = in.readDouble();
            }
            this.mPenalInterestCurrencyCode = in.readString();
            this.mSettlementAccountDetails = in.readParcelable(SettlementAccountDetails.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public MaturityDetails getMaturityDetails() {
            return mMaturityDetails;
        }

        /**
         * Null when the amount was absent; check before unboxing.
         */
        public Double getPenalInterestAmount() {
            return mPenalInterestAmount;
        }

        public String getPenalInterestCurrencyCode() {
            return mPenalInterestCurrencyCode;
        }

        public SettlementAccountDetails getSettlementAccountDetails() {
            return mSettlementAccountDetails;
        }

        public void setMaturityDetails(MaturityDetails maturityDetails) {
            this.mMaturityDetails = maturityDetails;
        }

        public void setPenalInterestAmount(Double penalInterestAmount) {
            this.mPenalInterestAmount = penalInterestAmount;
        }

        public void setPenalInterestCurrencyCode(String penalInterestCurrencyCode) {
            this.mPenalInterestCurrencyCode = penalInterestCurrencyCode;
        }

        public void setSettlementAccountDetails(SettlementAccountDetails settlementAccountDetails) {
            this.mSettlementAccountDetails = settlementAccountDetails;
        }

        /**
         * Example: a null penal amount with both nested objects set writes maturity, byte 0,
         * currency string, settlement; a reader that skipped the byte check would take the
         * currency string's bytes as a double.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.mMaturityDetails, flags);
            if (this.mPenalInterestAmount == null) {
                dest.writeByte((byte) (0));
            } else {
                dest.writeByte((byte) (1));
                dest.writeDouble(this.mPenalInterestAmount);
            }
            dest.writeString(this.mPenalInterestCurrencyCode);
            dest.writeParcelable(this.mSettlementAccountDetails, flags);
        }
    }
}
