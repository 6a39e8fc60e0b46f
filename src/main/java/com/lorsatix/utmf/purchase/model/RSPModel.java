/*
 * Describes one RSP record as Gson reads it from JSON and as Android passes it between components
 * in a Parcel. Most fields are strings copied unchanged, the amount is a nested
 * RSPTransactionAmount, and tenure is stored as text but read back as an int by getTenure. The two
 * extra constructors fill only the dates, tenure and optionally the amount, leaving the rest null.
 * writeToParcel and the Parcel constructor must walk the nineteen fields in the same order, with
 * the nested amount written as a Parcelable.
 */
package com.lorsatix.utmf.purchase.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RSPModel implements Parcelable {

    @SerializedName("fundName")
    @Expose
    private String fundName;
    @SerializedName("riskAcknowledge")
    @Expose
    private String riskAcknowledge;
    @SerializedName("rspName")
    @Expose
    private String rspName;
    @SerializedName("transactionAmount")
    @Expose
    private RSPTransactionAmount transactionAmount;
    /**
     * The JSON key is "startDate", but the field and its accessors use the name firstDebitDate, so
     * there is no startDate getter.
     */
    @SerializedName("startDate")
    @Expose
    private String firstDebitDate;
    @SerializedName("endDate")
    @Expose
    private String endDate;
    /**
     * Kept as the raw JSON string; getTenure converts it to an int, while setTenure takes the
     * string form.
     */
    @SerializedName("tenure")
    @Expose
    private String tenure;
    @SerializedName("createDate")
    @Expose
    private String createDate;
    @Expose
    @SerializedName("sysPlanId")
    private String sysPlanId;

    @Expose
    @SerializedName("operatingAccountCurrency")
    private String operatingAccountCurrency;

    @Expose
    @SerializedName("transactionChannel")
    private String transactionChannel;

    @Expose
    @SerializedName("productCode")
    private String productCode;

    @Expose
    @SerializedName("dayOfMonth")
    private String dayOfMonth;

    /**
     * The JSON key "investmentId" maps to a field spelled investmentID, so the accessors are
     * getInvestmentID and setInvestmentID.
     */
    @Expose
    @SerializedName("investmentId")
    private String investmentID;

    @Expose
    @SerializedName("frequencyType")
    private String frequencyType;

    @Expose
    @SerializedName("operatingAccount")
    private String operatingAccount;

    @Expose
    @SerializedName("productCurrency")
    private String productCurrency;

    @Expose
    @SerializedName("rspInstructionType")
    private String rspInstructionType;

    @Expose
    @SerializedName("transactionTimestamp")
    private String transactionTimestamp;

    /**
     * Android reads this static field to rebuild an RSPModel; createFromParcel delegates to the
     * protected Parcel constructor.
     */
    public final static Parcelable.Creator<RSPModel> CREATOR = new Creator<RSPModel>() {
        @Override
        public RSPModel createFromParcel(Parcel source) {
            return new RSPModel(source);
        }

        @Override
        public RSPModel[] newArray(int size) {
            return new RSPModel[size];
        }
    };

    public RSPModel(){

    }

    /**
     * Sets only the three dates and tenure, as strings in the given order; transactionAmount and
     * every other field stay null.
     */
    public RSPModel(String firstDebitDate, String endDate, String createDate, String tenure) {
        this.firstDebitDate = firstDebitDate;
        this.endDate = endDate;
        this.createDate = createDate;
        this.tenure = tenure;
    }

    /**
     * Same as the four-argument constructor, but also keeps a reference to the given
     * transactionAmount.
     */
    public RSPModel(RSPTransactionAmount transactionAmount, String firstDebitDate, String endDate, String createDate, String tenure) {
        this.transactionAmount = transactionAmount;
        this.firstDebitDate = firstDebitDate;
        this.endDate = endDate;
        this.createDate = createDate;
        this.tenure = tenure;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDayOfMonth() {
        return dayOfMonth;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getFirstDebitDate() {
        return firstDebitDate;
    }

    public String getFrequencyType() {
        return frequencyType;
    }

    public String getFundName() {
        return fundName;
    }

    public String getInvestmentID() {
        return investmentID;
    }

    public String getOperatingAccount() {
        return operatingAccount;
    }

    public String getOperatingAccountCurrency() {
        return operatingAccountCurrency;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductCurrency() {
        return productCurrency;
    }

    public String getRiskAcknowledge() {
        return riskAcknowledge;
    }

    public String getRspInstructionType() {
        return rspInstructionType;
    }

    public String getRspName() {
        return rspName;
    }

    public String getSysPlanId() {
        return sysPlanId;
    }

    /**
     * Parses tenure with Integer.parseInt and returns 0 when parsing fails; this also covers a
     * null tenure, because parseInt throws NumberFormatException for null. For example, "12" gives
     * 12, while "12M", " 12" or an empty string give 0, so callers cannot tell a zero tenure from
     * a missing or malformed one.
     */
    public int getTenure() {
        try {
            return Integer.parseInt(tenure);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public RSPTransactionAmount getTransactionAmount() {
        return transactionAmount;
    }

    public String getTransactionChannel() {
        return transactionChannel;
    }

    public String getTransactionTimestamp() {
        return transactionTimestamp;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDayOfMonth(String dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFirstDebitDate(String firstDebitDate) {
        this.firstDebitDate = firstDebitDate;
    }

    public void setFrequencyType(String frequencyType) {
        this.frequencyType = frequencyType;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public void setInvestmentID(String investmentID) {
        this.investmentID = investmentID;
    }

    public void setOperatingAccount(String operatingAccount) {
        this.operatingAccount = operatingAccount;
    }

    public void setOperatingAccountCurrency(String operatingAccountCurrency) {
        this.operatingAccountCurrency = operatingAccountCurrency;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductCurrency(String productCurrency) {
        this.productCurrency = productCurrency;
    }

    public void setRiskAcknowledge(String riskAcknowledge) {
        this.riskAcknowledge = riskAcknowledge;
    }

    public void setRspInstructionType(String rspInstructionType) {
        this.rspInstructionType = rspInstructionType;
    }

    public void setRspName(String rspName) {
        this.rspName = rspName;
    }

    public void setSysPlanId(String sysPlanId) {
        this.sysPlanId = sysPlanId;
    }

    public void setTenure(String tenure) {
        this.tenure = tenure;
    }

    public void setTransactionAmount(RSPTransactionAmount transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setTransactionChannel(String transactionChannel) {
        this.transactionChannel = transactionChannel;
    }

    public void setTransactionTimestamp(String transactionTimestamp) {
        this.transactionTimestamp = transactionTimestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each string goes through writeString, which also records null, so null fields survive the
     * round trip. The nested amount goes through writeParcelable, which stores its class name so
     * that readParcelable can find its CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fundName);
        dest.writeString(this.riskAcknowledge);
        dest.writeString(this.rspName);
        dest.writeParcelable(this.transactionAmount, flags);
        dest.writeString(this.firstDebitDate);
        dest.writeString(this.endDate);
        dest.writeString(this.tenure);
        dest.writeString(this.createDate);
        dest.writeString(this.sysPlanId);
        dest.writeString(this.operatingAccountCurrency);
        dest.writeString(this.transactionChannel);
        dest.writeString(this.productCode);
        dest.writeString(this.dayOfMonth);
        dest.writeString(this.investmentID);
        dest.writeString(this.frequencyType);
        dest.writeString(this.operatingAccount);
        dest.writeString(this.productCurrency);
        dest.writeString(this.rspInstructionType);
        dest.writeString(this.transactionTimestamp);
    }

    protected RSPModel(Parcel in) {
        this.fundName = in.readString();
        this.riskAcknowledge = in.readString();
        this.rspName = in.readString();
        // The class loader of RSPTransactionAmount is passed so the class name written by
        // writeParcelable can be resolved; a null amount written above comes back as null.
        this.transactionAmount = in.readParcelable(RSPTransactionAmount.class.getClassLoader());
        this.firstDebitDate = in.readString();
        this.endDate = in.readString();
        this.tenure = in.readString();
        this.createDate = in.readString();
        this.sysPlanId = in.readString();
        this.operatingAccountCurrency = in.readString();
        this.transactionChannel = in.readString();
        this.productCode = in.readString();
        this.dayOfMonth = in.readString();
        this.investmentID = in.readString();
        this.frequencyType = in.readString();
        this.operatingAccount = in.readString();
        this.productCurrency = in.readString();
        this.rspInstructionType = in.readString();
        this.transactionTimestamp = in.readString();
    }


    /**
     * The amount of one transaction as a balance string and a currency string, kept as text
     * exactly as received rather than as a number.
     */
    public static class RSPTransactionAmount implements Parcelable{

        @SerializedName("balance")
        @Expose
        private String balance;
        @SerializedName("currency")
        @Expose
        private String currency;

        /**
         *
         * @return
         * The balance
         */
        public String getBalance() {
            return balance;
        }

        /**
         *
         * @return
         * The currency
         */
        public String getCurrency() {
            return currency;
        }

        public RSPTransactionAmount() {

        }
        /**
         * Stores both strings as given; nothing here parses or checks the balance.
         */
        public RSPTransactionAmount(String balance,String currency) {
            this.balance = balance;
            this.currency = currency;
        }
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * balance is written before currency, and the Parcel constructor reads them in that same
         * order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.balance);
            dest.writeString(this.currency);
        }

        protected RSPTransactionAmount(Parcel in) {
            this.balance = in.readString();
            this.currency = in.readString();
        }
        /**
         * readParcelable in RSPModel's Parcel constructor finds this field to rebuild the nested
         * amount.
         */
        public static final Parcelable.Creator<RSPTransactionAmount> CREATOR = new Parcelable.Creator<RSPTransactionAmount>() {
            @Override
            public RSPTransactionAmount createFromParcel(Parcel source) {
                return new RSPTransactionAmount(source);
            }

            @Override
            public RSPTransactionAmount[] newArray(int size) {
                return new RSPTransactionAmount[size];
            }
        };
    }

}
