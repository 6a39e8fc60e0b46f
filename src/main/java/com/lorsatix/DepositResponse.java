/*
 * Holds a deposit API response read by Gson, with nested debit-account and deposit details, and
 * moves it between Android components as a Parcelable. The parcel constructor and writeToParcel
 * must handle the fields in the same order, starting with the BaseResponse part, or values land in
 * the wrong fields. Not every parsed field travels through the parcel.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DepositResponse extends BaseResponse {

    @Expose
    @SerializedName("debitAccountDetail")
    private DebitAccountDetail debitAccountDetail;
    @Expose
    @SerializedName("deposit")
    private DepositDetails deposit;
    @Expose
    @SerializedName("httpStatusCode")
    private String httpStatusCode;
    @Expose
    @SerializedName("transactionId")
    private String transactionId;

    /**
     * Reads in exactly the order writeToParcel writes: base fields, debitAccountDetail, deposit,
     * httpStatusCode, then transactionId.
     */
    protected DepositResponse(Parcel in) {
        super(in);
        this.debitAccountDetail = in.readParcelable(DebitAccountDetail.class.getClassLoader());
        this.deposit = in.readParcelable(DepositDetails.class.getClassLoader());
        this.httpStatusCode = in.readString();
        this.transactionId = in.readString();
    }

    /**
     * Parcel uses CREATOR to rebuild instances, so it must stay public, static, final and named
     * CREATOR.
     */
    public static final Creator<DepositResponse> CREATOR = new Creator<DepositResponse>() {
        @Override
        public DepositResponse createFromParcel(Parcel in) {
            return new DepositResponse(in);
        }

        @Override
        public DepositResponse[] newArray(int size) {
            return new DepositResponse[size];
        }
    };

    public String getHttpStatusCode() {
        return httpStatusCode;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes first, so that its own parcel constructor reads its part before
        // this class continues.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.debitAccountDetail, flags);
        dest.writeParcelable(this.deposit, flags);
        dest.writeString(this.httpStatusCode);
        dest.writeString(this.transactionId);
    }

    public static class DebitAccountDetail implements Parcelable {

        @Expose
        @SerializedName("accountNumber")
        private String mAccountNumber;

        /**
         * Only the account number is parcelled, so this reads a single string.
         */
        protected DebitAccountDetail(Parcel in) {
            mAccountNumber = in.readString();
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mAccountNumber);
        }
    }

    public static class DepositDetails implements Parcelable {
        @Expose
        @SerializedName("depositNumber")
        private String depositNumber;
        /**
         * Both lists are filled only by Gson. They are not written to or read from the parcel, so
         * a rebuilt DepositDetails has them null.
         */
        @Expose
        @SerializedName("renewalDetails")
        private List<Object> renewalDetails;
        @Expose
        @SerializedName("repayDetails")
        private List<Object> repayDetails;

        protected DepositDetails(Parcel in) {
            depositNumber = in.readString();
        }

        public static final Creator<DepositDetails> CREATOR = new Creator<DepositDetails>() {
            @Override
            public DepositDetails createFromParcel(Parcel in) {
                return new DepositDetails(in);
            }

            @Override
            public DepositDetails[] newArray(int size) {
                return new DepositDetails[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Must stay in step with the one-string read in the parcel constructor.
            dest.writeString(depositNumber);
        }
    }
}
