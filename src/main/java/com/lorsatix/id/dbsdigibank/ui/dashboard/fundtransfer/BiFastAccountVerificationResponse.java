/*
 * Holds the account-eligibility reply: Gson fills the exposed fields from the JSON keys named in
 * SerializedName, giving a result code, a description, and sender and receiver detail objects. The
 * object is also Parcelable, so it can be handed between Android components. writeToParcel lets
 * BaseResponse write its part first and then appends the nested parcelables and strings, and the
 * Parcel constructor reads them back in that same order. Callers read the code and the receiver
 * details through getters.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BiFastAccountVerificationResponse extends BaseResponse {

    /**
     * Expose matters only when Gson is built to skip fields without it; SerializedName gives the
     * exact JSON key.
     */
    @Expose
    @SerializedName("senderDetails")
    private SenderDetails senderDetails;
    @Expose
    @SerializedName("receiverDetails")
    private ReceiverDetails receiverDetails;
    /**
     * Result code of the check; no meaning is applied to it here, so callers compare it
     * themselves.
     */
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("description")
    private String description;

    public BiFastAccountVerificationResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCode() {
        return code;
    }

    public ReceiverDetails getReceiverDetails() {
        return receiverDetails;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records the class name, so a null detail object is written as a null
        // marker and read back as null.
        dest.writeParcelable(this.senderDetails, flags);
        dest.writeParcelable(this.receiverDetails, flags);
        dest.writeString(this.code);
        dest.writeString(this.description);
    }

    /**
     * Mirror of writeToParcel; each nested type's own class loader is passed so readParcelable can
     * find the class when unmarshalling.
     */
    public BiFastAccountVerificationResponse(Parcel in) {
        super(in);
        this.senderDetails = in.readParcelable(SenderDetails.class.getClassLoader());
        this.receiverDetails = in.readParcelable(ReceiverDetails.class.getClassLoader());
        this.code = in.readString();
        this.description = in.readString();
    }

    /**
     * Used by Android to recreate the response from a Parcel, for example from an Intent extra.
     */
    public static final Parcelable.Creator<BiFastAccountVerificationResponse> CREATOR = new Parcelable.Creator<BiFastAccountVerificationResponse>() {
        @Override
        public BiFastAccountVerificationResponse createFromParcel(Parcel source) {
            return new BiFastAccountVerificationResponse(source);
        }

        @Override
        public BiFastAccountVerificationResponse[] newArray(int size) {
            return new BiFastAccountVerificationResponse[size];
        }
    };

    /**
     * Receiver details as the reply carries them, a separate type from the request's class of the
     * same name. Only a protected Parcel constructor is declared.
     */
    public static class ReceiverDetails implements Parcelable {
        @Expose
        @SerializedName("accountNumber")
        private String accountNumber;

        @Expose
        @SerializedName("bankCode")
        private String bankCode;

        @Expose
        @SerializedName("bankName")
        private String bankName;

        @Expose
        @SerializedName("accountName")
        private String accountName;

        /**
         * Field order here and in writeToParcel must stay identical: number, bank code, bank name,
         * account name.
         */
        protected ReceiverDetails(Parcel in) {
            accountNumber = in.readString();
            bankCode = in.readString();
            bankName = in.readString();
            accountName = in.readString();
        }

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
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(accountNumber);
            dest.writeString(bankCode);
            dest.writeString(bankName);
            dest.writeString(accountName);


        }
    }

    /**
     * Sender part of the reply: two strings, parceled with the account number first.
     */
    public static class SenderDetails implements Parcelable {
        @Expose
        @SerializedName("accountNumber")
        private String accountNumber;

        @Expose
        @SerializedName("senderCorporateCustID")
        private String senderCorporateCustID;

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
