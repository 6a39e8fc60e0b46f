package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.addbiller;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A credit card biller the customer enters for a one-off bill payment: the card, its issuing
 * bank and the payee details. It travels between the screens as a Parcelable ("newCcBiller").
 */
public class BillerCardInfo implements Parcelable {

    @Expose
    @SerializedName("cardId")
    private String cardId;

    @Expose
    @SerializedName("cardName")
    private String cardName;

    @Expose
    @SerializedName("category")
    private String category;

    @Expose
    @SerializedName("ccBank")
    private CreditCardBankListResponse.BanksList ccBank;

    @Expose
    @SerializedName("citizen")
    private boolean citizen;

    @Expose
    @SerializedName("fullName")
    private String fullName;

    @Expose
    @SerializedName("paySysId")
    private String paySysId;

    @Expose
    @SerializedName("resident")
    private boolean resident;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cardId);
        dest.writeString(this.cardName);
        dest.writeString(this.category);
        dest.writeParcelable(this.ccBank, flags);
        dest.writeByte(this.citizen ? (byte) 1 : (byte) 0);
        dest.writeString(this.fullName);
        dest.writeString(this.paySysId);
        dest.writeByte(this.resident ? (byte) 1 : (byte) 0);
    }

    public BillerCardInfo() {
    }

    protected BillerCardInfo(Parcel in) {
        this.cardId = in.readString();
        this.cardName = in.readString();
        this.category = in.readString();
        this.ccBank = in.readParcelable(CreditCardBankListResponse.BanksList.class.getClassLoader());
        this.citizen = in.readByte() != 0;
        this.fullName = in.readString();
        this.paySysId = in.readString();
        this.resident = in.readByte() != 0;
    }

    public static final Creator<BillerCardInfo> CREATOR = new Creator<BillerCardInfo>() {
        @Override
        public BillerCardInfo createFromParcel(Parcel source) {
            return new BillerCardInfo(source);
        }

        @Override
        public BillerCardInfo[] newArray(int size) {
            return new BillerCardInfo[size];
        }
    };

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public CreditCardBankListResponse.BanksList getCcBank() {
        return ccBank;
    }

    public void setCcBank(CreditCardBankListResponse.BanksList ccBank) {
        this.ccBank = ccBank;
    }

    public boolean isCitizen() {
        return citizen;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getPaySysId() {
        return paySysId;
    }

    public void setPaySysId(String paySysId) {
        this.paySysId = paySysId;
    }

    public boolean isResident() {
        return resident;
    }
    public void setCitizen(boolean citizen) {
        this.citizen = citizen;
    }
    
    public void setResident(boolean resident) {
        this.resident = resident;
    }
}
