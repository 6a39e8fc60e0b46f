package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remitpayeehistory;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittanceLandingResponse;
import java.util.List;

/**
 * Remittances sent to one payee (getRemittanceHistoryByPayeeId). Each entry has the fields of a
 * remittance landing transaction, so TransactionHistory builds on RemittanceLandingResponse.TransactionHistory.
 */
public class GetRemittanceHistoryResponse extends BaseResponse {

    @Expose
    @SerializedName("transactionHistories")
    private List<TransactionHistory> transactionHistories;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.transactionHistories);
    }

    public GetRemittanceHistoryResponse() {
    }

    protected GetRemittanceHistoryResponse(Parcel in) {
        super(in);
        this.transactionHistories = in.createTypedArrayList(TransactionHistory.CREATOR);
    }

    public static final Creator<GetRemittanceHistoryResponse> CREATOR = new Creator<GetRemittanceHistoryResponse>() {
        @Override
        public GetRemittanceHistoryResponse createFromParcel(Parcel source) {
            return new GetRemittanceHistoryResponse(source);
        }

        @Override
        public GetRemittanceHistoryResponse[] newArray(int size) {
            return new GetRemittanceHistoryResponse[size];
        }
    };

    public List<TransactionHistory> getTransactionHistories() {
        return transactionHistories;
    }
    public static class TransactionHistory extends RemittanceLandingResponse.TransactionHistory {
    
        public TransactionHistory() {
        }
    
        protected TransactionHistory(Parcel in) {
            super(in);
        }
    
        public static final Parcelable.Creator<TransactionHistory> CREATOR = new Parcelable.Creator<TransactionHistory>() {
            @Override
            public TransactionHistory createFromParcel(Parcel source) {
                return new TransactionHistory(source);
            }
    
            @Override
            public TransactionHistory[] newArray(int size) {
                return new TransactionHistory[size];
            }
        };
    }
}
