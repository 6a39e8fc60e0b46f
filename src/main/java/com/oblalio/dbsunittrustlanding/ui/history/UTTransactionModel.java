/*
 * Holds one unit trust transaction as parsed from JSON by Gson and moves it between Android
 * components as a Parcelable. The outer model owns two nested parcelables, product details and
 * invested value, and writes them into its own parcel after its seven strings, so each level must
 * read its fields in the order it wrote them. Gson fills the annotated fields through their
 * serialized names, while the transient header flag exists only in memory and is changed only
 * through its setter. isDone derives a completed state from the status string.
 */
package com.oblalio.dbsunittrustlanding.ui.history;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.oblalio.dbsunittrustlanding.utils.StringUtil;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UTTransactionModel implements Parcelable {
    /**
     * A nested object that is null when the JSON lacks the key; writeParcelable and readParcelable
     * both accept that null.
     */
    @Expose
    @SerializedName("productDetail")
    private ProductDetail productDetail;
    @Expose
    @SerializedName("feeDetails")
    private List<Object> feeDetails = null;
    @Expose
    @SerializedName("investmentId")
    private String investmentId;
    @Expose
    @SerializedName("transactionInvestedValue")
    private TransactionInvestedValue transactionInvestedValue;
    @Expose
    @SerializedName("tranDate")
    private String tranDate;
    @Expose
    @SerializedName("tranType")
    private String tranType;
    @Expose
    @SerializedName("tranStatus")
    private String tranStatus;
    @Expose
    @SerializedName("tranTotalUnits")
    private String tranTotalUnits;
    @Expose
    @SerializedName("tranTotalUnitsForSwitchedFund")
    private String tranTotalUnitsForSwitchedFund;
    @Expose
    @SerializedName("transactionReferenceNumber")
    private String transactionReferenceNumber;

    /**
     * Gson skips transient fields on both read and write, so JSON never sets this; only setHeader
     * changes it from false.
     */
    private transient boolean header;

    public UTTransactionModel() {

    }

    /**
     * Reads must follow the exact order of writeToParcel. feeDetails is not in the parcel, so a
     * copy built here has it null and header false.
     */
    protected UTTransactionModel(Parcel in) {
        // investmentId is read first because writeToParcel writes it first; each string comes back
        // null where null was written.
        investmentId = in.readString();
        tranDate = in.readString();
        tranType = in.readString();
        tranStatus = in.readString();
        tranTotalUnits = in.readString();
        tranTotalUnitsForSwitchedFund = in.readString();
        transactionReferenceNumber = in.readString();
        // readParcelable returns null when writeParcelable was given null, so both nested objects
        // can come back null; the nested type's class loader is needed to find its CREATOR.
        productDetail = in.readParcelable(ProductDetail.class.getClassLoader());
        transactionInvestedValue = in.readParcelable(TransactionInvestedValue.class.getClassLoader());
    }

    /**
     * The Parcel framework looks up a public static field named CREATOR by reflection; renaming or
     * removing it makes unparcelling fail at runtime.
     */
    public static final Creator<UTTransactionModel> CREATOR = new Creator<UTTransactionModel>() {
        @Override
        public UTTransactionModel createFromParcel(Parcel in) {
            return new UTTransactionModel(in);
        }

        @Override
        public UTTransactionModel[] newArray(int size) {
            // newArray only allocates the array; its slots start null and the framework fills
            // them.
            return new UTTransactionModel[size];
        }
    };

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this model.
     */
    public List<Object> getFeeDetails() {
        return feeDetails;
    }

    public String getInvestmentId() {
        return investmentId;
    }

    public ProductDetail getProductDetail() {
        return productDetail;
    }

    public String getTranDate() {
        return tranDate;
    }

    public String getTranStatus() {
        return tranStatus;
    }

    public String getTranTotalUnits() {
        return tranTotalUnits;
    }

    public String getTranTotalUnitsForSwitchedFund() {
        return tranTotalUnitsForSwitchedFund;
    }

    public String getTranType() {
        return tranType;
    }

    public TransactionInvestedValue getTransactionInvestedValue() {
        return transactionInvestedValue;
    }

    public String getTransactionReferenceNumber() {
        return transactionReferenceNumber;
    }

    public boolean isHeader() {
        return header;
    }

    public void setFeeDetails(List<Object> feeDetails) {
        this.feeDetails = feeDetails;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public void setInvestmentId(String investmentId) {
        this.investmentId = investmentId;
    }

    public void setProductDetail(ProductDetail productDetail) {
        this.productDetail = productDetail;
    }

    public void setTranDate(String tranDate) {
        this.tranDate = tranDate;
    }

    public void setTranStatus(String tranStatus) {
        this.tranStatus = tranStatus;
    }

    public void setTranTotalUnits(String tranTotalUnits) {
        this.tranTotalUnits = tranTotalUnits;
    }

    public void setTranTotalUnitsForSwitchedFund(String tranTotalUnitsForSwitchedFund) {
        this.tranTotalUnitsForSwitchedFund = tranTotalUnitsForSwitchedFund;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }

    public void setTransactionInvestedValue(TransactionInvestedValue transactionInvestedValue) {
        this.transactionInvestedValue = transactionInvestedValue;
    }

    public void setTransactionReferenceNumber(String transactionReferenceNumber) {
        this.transactionReferenceNumber = transactionReferenceNumber;
    }


    /**
     * True only when the status, compared ignoring case, is CNS: for example "cns" or "CNS" gives
     * true and "PND" gives false. The isNotEmpty check runs first, so equalsIgnoreCase is reached
     * only when it passes.
     */
    public boolean isDone() {
        return StringUtil.isNotEmpty(tranStatus) && tranStatus.equalsIgnoreCase("CNS");
    }

    @Override
    public int describeContents() {
        // 0 means none of the written values are file descriptors; only strings and nested
        // parcelables are written.
        return 0;
    }

    /**
     * Writes the same seven strings and two nested objects, in the same order, that the Parcel
     * constructor reads. A new field must go in at the same position in both places, or every
     * later field shifts.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(investmentId);
        dest.writeString(tranDate);
        dest.writeString(tranType);
        dest.writeString(tranStatus);
        dest.writeString(tranTotalUnits);
        dest.writeString(tranTotalUnitsForSwitchedFund);
        dest.writeString(transactionReferenceNumber);
        // writeParcelable records the nested object's class name before its fields, which is why
        // the reading side must pass a class loader; null is written as a marker and read back as
        // null.
        dest.writeParcelable(productDetail, flags);
        dest.writeParcelable(transactionInvestedValue, flags);
    }

    /**
     * Parcelled through its CREATOR, on its own or inside the outer model's parcel.
     */
    public static class ProductDetail implements Parcelable {
        @Expose
        @SerializedName("code")
        private String code;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("switchProductCurrency")
        private String switchProductCurrency;
        @Expose
        @SerializedName("switchProductCode")
        private String switchProductCode;
        @Expose
        @SerializedName("switchProductName")
        private String switchProductName;
        @Expose
        @SerializedName("currency")
        private String currency;

        /**
         * Gson can use this constructor to create the object before filling its fields by
         * reflection.
         */
        public ProductDetail() {

        }

        public String getCode() {
            return code;
        }

        public String getCurrency() {
            return currency;
        }

        public String getName() {
            return name;
        }

        public String getSwitchProductCode() {
            return switchProductCode;
        }

        public String getSwitchProductCurrency() {
            return switchProductCurrency;
        }

        public String getSwitchProductName() {
            return switchProductName;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSwitchProductCode(String switchProductCode) {
            this.switchProductCode = switchProductCode;
        }

        public void setSwitchProductCurrency(String switchProductCurrency) {
            this.switchProductCurrency = switchProductCurrency;
        }

        public void setSwitchProductName(String switchProductName) {
            this.switchProductName = switchProductName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            // Order here is code, name, switch currency, switch code, switch name, currency,
            // matching the reads in the Parcel constructor one for one; swapping two writes
            // silently swaps those values after unparcelling.
            dest.writeString(this.code);
            dest.writeString(this.name);
            dest.writeString(this.switchProductCurrency);
            dest.writeString(this.switchProductCode);
            dest.writeString(this.switchProductName);
            dest.writeString(this.currency);
        }

        protected ProductDetail(Parcel in) {
            this.code = in.readString();
            this.name = in.readString();
            this.switchProductCurrency = in.readString();
            this.switchProductCode = in.readString();
            this.switchProductName = in.readString();
            this.currency = in.readString();
        }

        /**
         * createFromParcel delegates to the protected constructor, which is how unparcelling code
         * outside the class reaches it.
         */
        public static final Creator<UTTransactionModel.ProductDetail> CREATOR = new Creator<UTTransactionModel.ProductDetail>() {
            @Override
            public UTTransactionModel.ProductDetail createFromParcel(Parcel source) {
                return new UTTransactionModel.ProductDetail(source);
            }

            @Override
            public UTTransactionModel.ProductDetail[] newArray(int size) {
                return new UTTransactionModel.ProductDetail[size];
            }
        };
    }

    /**
     * Amounts and prices are kept as the raw JSON strings; nothing in this class parses or formats
     * them, so callers must convert them before doing arithmetic.
     */
    public static class TransactionInvestedValue implements Parcelable {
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
        @Expose
        @SerializedName("fundPrice")
        private String fundPrice;
        @Expose
        @SerializedName("switchedFundPrice")
        private String switchedFundPrice;

        public TransactionInvestedValue() {

        }

        public String getAmount() {
            return amount;
        }

        public String getCurrency() {
            return currency;
        }

        public String getFundPrice() {
            return fundPrice;
        }

        public String getSwitchedFundPrice() {
            return switchedFundPrice;
        }

        public String getTransactionAmount() {
            return transactionAmount;
        }

        public String getTransactionCurrency() {
            return transactionCurrency;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setFundPrice(String fundPrice) {
            this.fundPrice = fundPrice;
        }

        public void setSwitchedFundPrice(String switchedFundPrice) {
            this.switchedFundPrice = switchedFundPrice;
        }

        public void setTransactionAmount(String transactionAmount) {
            this.transactionAmount = transactionAmount;
        }

        public void setTransactionCurrency(String transactionCurrency) {
            this.transactionCurrency = transactionCurrency;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            // Six strings in a fixed order that the Parcel constructor reads back in the same
            // order; a field added in one place and not the other shifts every later value.
            dest.writeString(this.transactionAmount);
            dest.writeString(this.transactionCurrency);
            dest.writeString(this.amount);
            dest.writeString(this.currency);
            dest.writeString(this.fundPrice);
            dest.writeString(this.switchedFundPrice);
        }

        /**
         * Reads back exactly the six strings writeToParcel wrote, in the same order: transaction
         * amount and currency, then amount, currency and both prices.
         */
        protected TransactionInvestedValue(Parcel in) {
            this.transactionAmount = in.readString();
            this.transactionCurrency = in.readString();
            this.amount = in.readString();
            this.currency = in.readString();
            this.fundPrice = in.readString();
            this.switchedFundPrice = in.readString();
        }

        /**
         * Used both directly and by the outer model's readParcelable, which finds it through the
         * class loader it is given.
         */
        public static final Creator<UTTransactionModel.TransactionInvestedValue> CREATOR = new Creator<UTTransactionModel.TransactionInvestedValue>() {
            @Override
            public UTTransactionModel.TransactionInvestedValue createFromParcel(Parcel source) {
                return new UTTransactionModel.TransactionInvestedValue(source);
            }

            @Override
            public UTTransactionModel.TransactionInvestedValue[] newArray(int size) {
                return new UTTransactionModel.TransactionInvestedValue[size];
            }
        };
    }

}
