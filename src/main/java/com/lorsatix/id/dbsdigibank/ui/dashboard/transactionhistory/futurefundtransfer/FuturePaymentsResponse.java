package com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;
import java.util.List;

/**
 * Future-dated and recurring transfers of the customer (retrieveFutureDatedFundTransfer).
 */
public class FuturePaymentsResponse extends BaseResponse {

    @Expose
    @SerializedName("transactionDetails")
    private List<TransactionDetail> transactionDetails;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.transactionDetails);
    }

    public FuturePaymentsResponse() {
    }

    protected FuturePaymentsResponse(Parcel in) {
        super(in);
        this.transactionDetails = in.createTypedArrayList(TransactionDetail.CREATOR);
    }

    public static final Creator<FuturePaymentsResponse> CREATOR = new Creator<FuturePaymentsResponse>() {
        @Override
        public FuturePaymentsResponse createFromParcel(Parcel source) {
            return new FuturePaymentsResponse(source);
        }

        @Override
        public FuturePaymentsResponse[] newArray(int size) {
            return new FuturePaymentsResponse[size];
        }
    };

    public List<TransactionDetail> getTransactionDetails() {
        return transactionDetails;
    }

    public static class TransactionDetail implements Parcelable {

        @Expose
        @SerializedName("bankId")
        private String bankId;

        @Expose
        @SerializedName("bankName")
        private String bankName;

        @Expose
        @SerializedName("crAmt")
        private String crAmt;

        @Expose
        @SerializedName("crCur")
        private String crCur;

        @Expose
        @SerializedName("creditAcctId")
        private String creditAcctId;

        @Expose
        @SerializedName("dateDisplay2")
        private String dateDisplay2;

        @Expose
        @SerializedName("drAmt")
        private String drAmt;

        @Expose
        @SerializedName("drCur")
        private String drCur;

        @Expose
        @SerializedName("freqDisplay")
        private String freqDisplay;

        @Expose
        @SerializedName("freqType")
        private String freqType;

        @Expose
        @SerializedName("isFor")
        private boolean isFor;

        @Expose
        @SerializedName("monthDisplay")
        private String monthDisplay;

        @Expose
        @SerializedName("payeeNickname")
        private String payeeNickname;

        @Expose
        @SerializedName("payeeRecId")
        private String payeeRecId;

        @Expose
        @SerializedName("recurrCount")
        private String recurrCount;

        @Expose
        @SerializedName("swiftAddr")
        private String swiftAddr;

        @Expose
        @SerializedName("tranEndDate")
        private String tranEndDate;

        @Expose
        @SerializedName("tranProcStatus")
        private String tranProcStatus;

        @Expose
        @SerializedName("tranRef")
        private String tranRef;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.bankId);
            dest.writeString(this.bankName);
            dest.writeString(this.crAmt);
            dest.writeString(this.crCur);
            dest.writeString(this.creditAcctId);
            dest.writeString(this.dateDisplay2);
            dest.writeString(this.drAmt);
            dest.writeString(this.drCur);
            dest.writeString(this.freqDisplay);
            dest.writeString(this.freqType);
            dest.writeByte(this.isFor ? (byte) 1 : (byte) 0);
            dest.writeString(this.monthDisplay);
            dest.writeString(this.payeeNickname);
            dest.writeString(this.payeeRecId);
            dest.writeString(this.recurrCount);
            dest.writeString(this.swiftAddr);
            dest.writeString(this.tranEndDate);
            dest.writeString(this.tranProcStatus);
            dest.writeString(this.tranRef);
        }

        public TransactionDetail() {
        }

        protected TransactionDetail(Parcel in) {
            this.bankId = in.readString();
            this.bankName = in.readString();
            this.crAmt = in.readString();
            this.crCur = in.readString();
            this.creditAcctId = in.readString();
            this.dateDisplay2 = in.readString();
            this.drAmt = in.readString();
            this.drCur = in.readString();
            this.freqDisplay = in.readString();
            this.freqType = in.readString();
            this.isFor = in.readByte() != 0;
            this.monthDisplay = in.readString();
            this.payeeNickname = in.readString();
            this.payeeRecId = in.readString();
            this.recurrCount = in.readString();
            this.swiftAddr = in.readString();
            this.tranEndDate = in.readString();
            this.tranProcStatus = in.readString();
            this.tranRef = in.readString();
        }

        public static final Creator<TransactionDetail> CREATOR = new Creator<TransactionDetail>() {
            @Override
            public TransactionDetail createFromParcel(Parcel source) {
                return new TransactionDetail(source);
            }

            @Override
            public TransactionDetail[] newArray(int size) {
                return new TransactionDetail[size];
            }
        };

        public String getBankId() {
            return bankId;
        }

        public String getBankName() {
            return bankName;
        }

        public String getCrAmt() {
            return crAmt;
        }

        public String getCrCur() {
            return crCur;
        }

        public String getCreditAcctId() {
            return creditAcctId;
        }

        public String getDateDisplay2() {
            return dateDisplay2;
        }

        public String getDrAmt() {
            return drAmt;
        }

        public String getDrCur() {
            return drCur;
        }

        public String getFreqDisplay() {
            return freqDisplay;
        }

        public String getFreqType() {
            return freqType;
        }

        public boolean getIsFor() {
            return isFor;
        }

        public String getMonthDisplay() {
            return monthDisplay;
        }

        public String getPayeeNickname() {
            return payeeNickname;
        }

        public String getPayeeRecId() {
            return payeeRecId;
        }

        public String getRecurrCount() {
            return recurrCount;
        }

        public String getSwiftAddr() {
            return swiftAddr;
        }

        public String getTranEndDate() {
            return tranEndDate;
        }

        public String getTranProcStatus() {
            return tranProcStatus;
        }

        public String getTranRef() {
            return tranRef;
        }
    }
}
