package com.lorsatix.qris.ui.account.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionDetailsModel implements Parcelable {

    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("currency")
    private String currency;
    @Expose
    @SerializedName("tip")
    private String tip;
    @Expose
    @SerializedName("currencyCode")
    private String currencyCode;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("transactionReferenceNumber")
    private String transactionReferenceNumber;

    public TransactionDetailsModel() {
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTransactionReferenceNumber(String transactionReferenceNumber) {
        this.transactionReferenceNumber = transactionReferenceNumber;
    }

    protected TransactionDetailsModel(Parcel in) {
        this.amount = in.readString();
        this.currency = in.readString();
        this.tip = in.readString();
        this.currencyCode = in.readString();
        this.type = in.readString();
        this.description = in.readString();
        this.date = in.readString();
        this.status = in.readString();
        this.transactionReferenceNumber = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.amount);
        dest.writeString(this.currency);
        dest.writeString(this.tip);
        dest.writeString(this.currencyCode);
        dest.writeString(this.type);
        dest.writeString(this.description);
        dest.writeString(this.date);
        dest.writeString(this.status);
        dest.writeString(this.transactionReferenceNumber);
    }

    public static final Creator<TransactionDetailsModel> CREATOR = new Creator<TransactionDetailsModel>() {
        @Override
        public TransactionDetailsModel createFromParcel(Parcel source) {
            return new TransactionDetailsModel(source);
        }

        @Override
        public TransactionDetailsModel[] newArray(int size) {
            return new TransactionDetailsModel[size];
        }
    };

}
