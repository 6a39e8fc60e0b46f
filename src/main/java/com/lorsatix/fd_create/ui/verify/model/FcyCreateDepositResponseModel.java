/*
 * Carries the server's reply after a deposit is created: the debited account, the new deposit and
 * a transaction id. Gson fills the fields from the JSON keys named in @SerializedName. Parcelable
 * lets the object be written to and rebuilt from an Android Parcel. The outer class writes its two
 * nested objects first and the id string last. The Parcel constructor and readFromParcel read them
 * back in that same order, so any added field must be placed identically on both sides.
 */
package com.lorsatix.fd_create.ui.verify.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FcyCreateDepositResponseModel implements Parcelable {

    /**
     * Each nested object is null when the JSON lacks its key, and it stays null through parceling
     * because writeParcelable records a null marker for it.
     */
    @SerializedName("debitAccountDetail")
    @Expose
    private DebitAccountDetail debitAccountDetail;
    @SerializedName("deposit")
    @Expose
    private Deposit deposit;
    @SerializedName("transactionId")
    @Expose
    private String transactionId;

    public FcyCreateDepositResponseModel() {
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them; passing each nested class's
     * loader lets readParcelable find that class's CREATOR.
     */
    protected FcyCreateDepositResponseModel(Parcel in) {
        debitAccountDetail = in.readParcelable(DebitAccountDetail.class.getClassLoader());
        deposit = in.readParcelable(Deposit.class.getClassLoader());
        transactionId = in.readString();
    }

    /**
     * The Parcelable contract requires this; the framework calls createFromParcel to rebuild an
     * instance and newArray to build typed arrays.
     */
    public static final Creator<FcyCreateDepositResponseModel> CREATOR = new Creator<FcyCreateDepositResponseModel>() {
        @Override
        public FcyCreateDepositResponseModel createFromParcel(Parcel in) {
            return new FcyCreateDepositResponseModel(in);
        }

        @Override
        public FcyCreateDepositResponseModel[] newArray(int size) {
            return new FcyCreateDepositResponseModel[size];
        }
    };

    public DebitAccountDetail getDebitAccountDetail() {
        return debitAccountDetail;
    }

    public void setDebitAccountDetail(DebitAccountDetail debitAccountDetail) {
        this.debitAccountDetail = debitAccountDetail;
    }

    public Deposit getDeposit() {
        return deposit;
    }

    public void setDeposit(Deposit deposit) {
        this.deposit = deposit;
    }

    /**
     * Returns transactionId, the same field getTransactionId returns, so setIsSecureRes and
     * setTransactionId overwrite each other's value.
     */
    public String getIsSecureRes() {
        return transactionId;
    }

    public void setIsSecureRes(String isSecureRes) {
        this.transactionId = isSecureRes;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the parcel layout: account detail, then deposit, then the id string.
        dest.writeParcelable(debitAccountDetail, flags);
        dest.writeParcelable(deposit, flags);
        dest.writeString(transactionId);
    }

    /**
     * Overwrites this existing instance from a Parcel laid out by writeToParcel, using the same
     * order as the Parcel constructor.
     */
    public void readFromParcel(Parcel in) {
        debitAccountDetail = in.readParcelable(DebitAccountDetail.class.getClassLoader());
        deposit = in.readParcelable(Deposit.class.getClassLoader());
        transactionId = in.readString();
    }

    /**
     * Holds only the debited account number, and its parcel layout is that single string.
     */
    public static class DebitAccountDetail implements Parcelable {

        @SerializedName("accountNumber")
        @Expose
        private String accountNumber;

        public DebitAccountDetail() {
        }

        protected DebitAccountDetail(Parcel in) {
            accountNumber = in.readString();
        }

        public static final Creator<DebitAccountDetail> CREATOR = new Creator<DebitAccountDetail>() {
            @Override
            public DebitAccountDetail createFromParcel(Parcel in) {
                return new DebitAccountDetail(in);
            }

            @Override
            public DebitAccountDetail[] newArray(int size) {
                return new DebitAccountDetail[size];
            }
        };

        public String getAccountNumber() {
            return accountNumber;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(accountNumber);
        }

        public void readFromParcel(Parcel in) {
            accountNumber = in.readString();
        }
    }

    /**
     * Describes the created deposit. The renewal and repayment lists are typed as plain Object, so
     * Gson leaves each JSON element as its generic mapping: string, number, map or list.
     */
    public static class Deposit implements Parcelable {

        @SerializedName("depositNumber")
        @Expose
        private String depositNumber;
        @SerializedName("renewalDetails")
        @Expose
        private List<Object> renewalDetails;
        @SerializedName("repayDetails")
        @Expose
        private List<Object> repayDetails;

        public Deposit() {
        }

        /**
         * Reads only depositNumber, matching the single string writeToParcel writes, so both lists
         * stay null on an instance built this way.
         */
        protected Deposit(Parcel in) {
            depositNumber = in.readString();
        }

        public static final Creator<Deposit> CREATOR = new Creator<Deposit>() {
            @Override
            public Deposit createFromParcel(Parcel in) {
                return new Deposit(in);
            }

            @Override
            public Deposit[] newArray(int size) {
                return new Deposit[size];
            }
        };

        public String getDepositNumber() {
            return depositNumber;
        }

        public void setDepositNumber(String depositNumber) {
            this.depositNumber = depositNumber;
        }

        public List<Object> getRenewalDetails() {
            return renewalDetails;
        }

        public void setRenewalDetails(List<Object> renewalDetails) {
            this.renewalDetails = renewalDetails;
        }

        public List<Object> getRepayDetails() {
            return repayDetails;
        }

        public void setRepayDetails(List<Object> repayDetails) {
            this.repayDetails = repayDetails;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(depositNumber);
        }

        public void readFromParcel(Parcel in) {
            depositNumber = in.readString();
            renewalDetails = new ArrayList<>();
            in.readList(renewalDetails, Object.class.getClassLoader());
            repayDetails = new ArrayList<>();
            in.readList(repayDetails, Object.class.getClassLoader());
        }
    }

}
