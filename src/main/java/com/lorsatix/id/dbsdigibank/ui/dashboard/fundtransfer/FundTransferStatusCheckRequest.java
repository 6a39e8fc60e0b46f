/*
 * Body of the interbank transfer status inquiry that the status-check fragment sends on every
 * poll. Gson writes the reference number, the transfer mode and a nested amount and currency
 * object under the names in the annotations. setServiceID names the endpoint path, which is the
 * same for every instance. The class and its nested details are also Parcelable, written field by
 * field after the base request's own data.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FundTransferStatusCheckRequest extends MBBaseRequest {
    @Expose
    @SerializedName("transactionReferenceNumber")
    private String transactionReferenceNumber;

    @Expose
    @SerializedName("transferMode")
    private String transferMode;

    @Expose
    @SerializedName("transactionDetails")
    private TransactionDetails transactionDetails;

    @Override
    public String setServiceID() {
        return "payments/payments-initiation/interbank-lcy/inquiry";
    }


    public void setTransactionDetails(TransactionDetails transactionDetails) {
        this.transactionDetails = transactionDetails;
    }

    public void setTransactionReferenceNumber(String transactionReferenceNumber) {
        this.transactionReferenceNumber = transactionReferenceNumber;
    }

    public void setTransferMode(String transferMode) {
        this.transferMode = transferMode;
    }


    public FundTransferStatusCheckRequest() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.transactionReferenceNumber);
        dest.writeString(this.transferMode);
        // The nested details go through their own CREATOR, which is why the reader passes the
        // details class loader.
        dest.writeParcelable(this.transactionDetails, flags);
    }

    protected FundTransferStatusCheckRequest(Parcel in) {
        super(in);
        this.transactionReferenceNumber = in.readString();
        this.transferMode = in.readString();
        this.transactionDetails = in.readParcelable(TransactionDetails.class.getClassLoader());
    }

    /**
     * Lets the request be rebuilt from a Parcel, for example after it has been stored in a Bundle.
     */
    public static final Creator<FundTransferStatusCheckRequest> CREATOR = new Creator<FundTransferStatusCheckRequest>() {
        @Override
        public FundTransferStatusCheckRequest createFromParcel(Parcel source) {
            return new FundTransferStatusCheckRequest(source);
        }

        @Override
        public FundTransferStatusCheckRequest[] newArray(int size) {
            return new FundTransferStatusCheckRequest[size];
        }
    };

    /**
     * Amount and currency stay as the strings received in the fragment arguments; nothing here
     * parses or formats them.
     */
    public static class TransactionDetails implements Parcelable {
        @Expose
        @SerializedName("amount")
        private String amount;

        @Expose
        @SerializedName("currency")
        private String currency;

        public String getAmount() {
            return amount;
        }

        public String getCurrency() {
            return currency;
        }

        public TransactionDetails(String amount, String currency) {
            this.amount = amount;
            this.currency = currency;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.amount);
            dest.writeString(this.currency);
        }

        protected TransactionDetails(Parcel in) {
            this.amount = in.readString();
            this.currency = in.readString();
        }

        public static final Creator<TransactionDetails> CREATOR = new Creator<TransactionDetails>() {
            @Override
            public TransactionDetails createFromParcel(Parcel source) {
                return new TransactionDetails(source);
            }

            @Override
            public TransactionDetails[] newArray(int size) {
                return new TransactionDetails[size];
            }
        };
    }
}
