package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayeeDetails implements Parcelable {

    @Expose
    @SerializedName("payeeId")
    private String payeeId;
    @Expose
    @SerializedName("swiftCode")
    private String swiftCode;
    @Expose
    @SerializedName("payeeName")
    private String payeeName;
    @Expose
    @SerializedName("bankCode")
    private String bankCode;
    @Expose
    @SerializedName("bankName")
    private String bankName;
    @Expose
    @SerializedName("branchName")
    private String branchName;
    @Expose
    @SerializedName("branchCode")
    private String branchCode;
    @Expose
    @SerializedName("currency")
    private String currency;
    @Expose
    @SerializedName("nickname")
    private String nickname;
    @Expose
    @SerializedName("mobile")
    private String mobile;
    @Expose
    @SerializedName("payeeCategory")
    private String payeeCategory;
    @Expose
    @SerializedName("accountDetail")
    private AccountNumberDetail accountDetail;

    public PayeeDetails() {
    }

    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }

    public void setSwiftCode(String swiftCode) {
        this.swiftCode = swiftCode;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPayeeCategory(String payeeCategory) {
        this.payeeCategory = payeeCategory;
    }

    public void setAccountDetail(AccountNumberDetail accountDetail) {
        this.accountDetail = accountDetail;
    }

    protected PayeeDetails(Parcel in) {
        this.payeeId = in.readString();
        this.swiftCode = in.readString();
        this.payeeName = in.readString();
        this.bankCode = in.readString();
        this.bankName = in.readString();
        this.branchName = in.readString();
        this.branchCode = in.readString();
        this.currency = in.readString();
        this.nickname = in.readString();
        this.mobile = in.readString();
        this.payeeCategory = in.readString();
        // The account detail travels as its account number alone.
        String accountNumber = in.readString();
        if (accountNumber != null) {
            this.accountDetail = new AccountNumberDetail();
            this.accountDetail.setAccountNumber(accountNumber);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.payeeId);
        dest.writeString(this.swiftCode);
        dest.writeString(this.payeeName);
        dest.writeString(this.bankCode);
        dest.writeString(this.bankName);
        dest.writeString(this.branchName);
        dest.writeString(this.branchCode);
        dest.writeString(this.currency);
        dest.writeString(this.nickname);
        dest.writeString(this.mobile);
        dest.writeString(this.payeeCategory);
        dest.writeString(this.accountDetail != null ? this.accountDetail.getAccountNumber() : null);
    }

    public static final Creator<PayeeDetails> CREATOR = new Creator<PayeeDetails>() {
        @Override
        public PayeeDetails createFromParcel(Parcel source) {
            return new PayeeDetails(source);
        }

        @Override
        public PayeeDetails[] newArray(int size) {
            return new PayeeDetails[size];
        }
    };

}
