/*
 * Holds one RSP plan record read from JSON through Gson, where @Expose and @SerializedName tie
 * each field to a JSON key, and carries it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the exact same field order, because Parcel
 * values are read back by position. Apart from the nested RSPTransactionAmount, which pairs a
 * balance with its currency and is parceled the same way, every field is a string kept as
 * received. Only getTenure converts a value, parsing the tenure text to an int.
 */
package com.oblalio.dbsunittrustlanding.ui.holdingdetail.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.oblalio.dbsunittrustlanding.utils.StringUtil;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RSPModel implements Parcelable {

    @Expose
    @SerializedName("fundName")
    private String fundName;
    @Expose
    @SerializedName("riskAcknowledge")
    private String riskAcknowledge;
    @Expose
    @SerializedName("rspName")
    private String rspName;
    @Expose
    @SerializedName("transactionAmount")
    private RSPTransactionAmount transactionAmount;
    /**
     * The Java name differs from the JSON key: the payload's startDate lands in firstDebitDate.
     */
    @Expose
    @SerializedName("startDate")
    private String firstDebitDate;
    @Expose
    @SerializedName("endDate")
    private String endDate;
    @Expose
    @SerializedName("tenure")
    private String tenure;
    @Expose
    @SerializedName("createDate")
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
     * Mapped from the JSON key investmentId; only the Java name uses a capital D.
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
     * The only channel value that checkForRSPBelongsToDIGI accepts.
     */
    public static final String RSP_CHANNEL_DIGIBANK = "DGB";

    /**
     * Returns true only when transactionChannel equals "DGB" exactly; a null or empty channel
     * returns false.
     */
    public boolean checkForRSPBelongsToDIGI() {
        return StringUtil.isNotEmpty(transactionChannel) && RSP_CHANNEL_DIGIBANK.equals(transactionChannel);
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

    public int getTenure() {
        // Falls back to 0 when the tenure is missing or not a number
        try {
            // Example: "12" gives 12, while " 12" or "12.0" give 0 because parseInt accepts no
            // spaces or decimals; values beyond the int range also throw and give 0.
            return Integer.parseInt(this.tenure);
        } catch (NumberFormatException ignore) {
        }
        return 0;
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

    /**
     * Stores the raw text; it is only checked when getTenure parses it.
     */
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

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of writes here is the parcel layout: each write must line up with the read at the
     * same position in RSPModel(Parcel), so a new field has to be added at the same place in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fundName);
        dest.writeString(this.riskAcknowledge);
        dest.writeString(this.rspName);
        // writeParcelable also records the class name, so a null amount is allowed and reads back
        // as null.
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

    /**
     * Gson uses a no-argument constructor when one exists, filling fields reflectively afterwards.
     */
    public RSPModel() {
    }

    /**
     * Builds a partial plan holding only schedule fields; the timestamp argument goes into
     * createDate, not transactionTimestamp, and every other field stays null.
     */
    public RSPModel(String firstDebitDate, String endDate, String timestamp, String tenure) {
        this.firstDebitDate = firstDebitDate;
        this.endDate = endDate;
        this.createDate = timestamp;
        this.tenure = tenure;
    }

    /**
     * Same as the schedule-only constructor but also sets the amount; checkForRSPBelongsToDIGI
     * returns false for such an object since its channel is null.
     */
    public RSPModel(RSPTransactionAmount transactionAmount, String firstDebitDate, String endDate, String timestamp, String tenure) {
        this.transactionAmount = transactionAmount;
        this.firstDebitDate = firstDebitDate;
        this.endDate = endDate;
        this.createDate = timestamp;
        this.tenure = tenure;
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them; a mismatch would shift every later
     * string into the wrong field.
     */
    protected RSPModel(Parcel in) {
        this.fundName = in.readString();
        this.riskAcknowledge = in.readString();
        this.rspName = in.readString();
        // Passes RSPTransactionAmount's class loader so the nested class can be found when the
        // parcel is rebuilt.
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
     * Android's Parcelable contract requires a public static CREATOR; it rebuilds instances
     * through the protected Parcel constructor and allocates arrays for bulk reads.
     */
    public static final Creator<RSPModel> CREATOR = new Creator<RSPModel>() {
        @Override
        public RSPModel createFromParcel(Parcel source) {
            return new RSPModel(source);
        }

        @Override
        public RSPModel[] newArray(int size) {
            return new RSPModel[size];
        }
    };

    /**
     * Models the JSON transactionAmount object as a balance string plus a currency string, with no
     * numeric parsing, so formatting or arithmetic on the balance is left to callers.
     */
    public static class RSPTransactionAmount implements Parcelable {
        @Expose
        @SerializedName("balance")
        private String balance;
        @Expose
        @SerializedName("currency")
        private String currency;

        public String getBalance() {
            return balance;
        }

        public String getCurrency() {
            return currency;
        }

        /**
         * Balance is written before currency, and the Parcel constructor reads them in that same
         * order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.balance);
            dest.writeString(this.currency);
        }

        public RSPTransactionAmount() {
        }

        public RSPTransactionAmount(String balance, String currency) {
            this.balance = balance;
            this.currency = currency;
        }

        protected RSPTransactionAmount(Parcel in) {
            this.balance = in.readString();
            this.currency = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Mirrors the outer CREATOR; readParcelable in RSPModel(Parcel) finds this field to
         * rebuild the amount.
         */
        public static final Creator<RSPTransactionAmount> CREATOR = new Creator<RSPTransactionAmount>() {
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
