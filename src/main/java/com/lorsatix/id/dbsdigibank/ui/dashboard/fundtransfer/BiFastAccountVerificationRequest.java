/*
 * Builds the body for the account-eligibility check. A caller fills a SenderDetails and a
 * ReceiverDetails through their setters and attaches both to the request, whose service id names
 * the endpoint path. The two nested holders are Parcelable, so they can be passed between Android
 * components before being attached. Each writes its strings in a fixed order, and its Parcel
 * constructor reads them back in that same order.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Only setters are exposed for the two parts; turning them into the outgoing payload is left to
 * MBBaseRequest.
 */
public class BiFastAccountVerificationRequest extends MBBaseRequest {
    private SenderDetails senderDetails;
    private ReceiverDetails receiverDetails;

    public void setReceiverDetails(ReceiverDetails receiverDetails) {
        this.receiverDetails = receiverDetails;
    }

    public void setSenderDetails(SenderDetails senderDetails) {
        this.senderDetails = senderDetails;
    }

    @Override
    public String setServiceID() {
        return "payments/verification/account-eligibility";
    }

    /**
     * Receiver fields the caller supplies for the check; all four are plain strings and any of
     * them may be null.
     */
    public static class ReceiverDetails implements Parcelable {
        private String accountNumber;
        private String bankCode;
        private String bankName;
        private String accountName;

        public ReceiverDetails() {
        }

        /**
         * Reads in the exact order writeToParcel writes: number, bank code, bank name, account
         * name. Adding a field means adding it at the same position in both places.
         */
        protected ReceiverDetails(Parcel in) {
            accountNumber = in.readString();
            bankCode = in.readString();
            bankName = in.readString();
            accountName = in.readString();
        }

        /**
         * Lets Android rebuild the object from a Parcel through the protected constructor.
         */
        public static final Creator<ReceiverDetails> CREATOR = new Creator<ReceiverDetails>() {
            @Override
            public ReceiverDetails createFromParcel(Parcel in) {
                return new ReceiverDetails(in);
            }

            @Override
            public ReceiverDetails[] newArray(int size) {
                return new ReceiverDetails[size];
            }
        };

        public String getAccountName() {
            return accountName;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getBankCode() {
            return bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(accountNumber);
            dest.writeString(bankCode);
            dest.writeString(bankName);
            dest.writeString(accountName);


        }
    }

    /**
     * Sender side holds the sender's account number and the senderCorporateCustID value, parceled
     * in that order.
     */
    public static class SenderDetails implements Parcelable {
        private String accountNumber;
        private String senderCorporateCustID;

        public SenderDetails() {
        }

        /**
         * Same order as writeToParcel below: account number first, then the corporate customer id.
         */
        protected SenderDetails(Parcel in) {
            accountNumber = in.readString();
            senderCorporateCustID = in.readString();
        }

        public static final Creator<SenderDetails> CREATOR = new Creator<SenderDetails>() {
            @Override
            public SenderDetails createFromParcel(Parcel in) {
                return new SenderDetails(in);
            }

            @Override
            public SenderDetails[] newArray(int size) {
                return new SenderDetails[size];
            }
        };

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getSenderCorporateCustID() {
            return senderCorporateCustID;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public void setSenderCorporateCustID(String senderCorporateCustID) {
            this.senderCorporateCustID = senderCorporateCustID;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(accountNumber);
            dest.writeString(senderCorporateCustID);

        }
    }
}
