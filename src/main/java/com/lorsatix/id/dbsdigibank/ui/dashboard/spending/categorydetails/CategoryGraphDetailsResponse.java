package com.lorsatix.id.dbsdigibank.ui.dashboard.spending.categorydetails;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.budgetdetails.TransactionForCategorySubResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.summary.SpendingSummaryResponse;
import java.util.List;

/**
 * Spending of one category over time and its transactions (pfmCategoryGraphDetails). The server
 * sends the transactions in numbered "datasets1".."datasetsN" arrays; CategoryGraphDetailsDeserializer
 * joins them into transactionHistoryList.
 */
public class CategoryGraphDetailsResponse extends BaseResponse {

    @Expose
    @SerializedName("datasetsSize")
    private String datasetsSize;

    @Expose
    @SerializedName("categoryListSum")
    private List<SpendingSummaryResponse.CategoryListSum> categoryListSum;

    @Expose
    @SerializedName("transactionHistoryList")
    private List<TransactionForCategorySubResponse> transactionHistoryList;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.datasetsSize);
        dest.writeTypedList(this.categoryListSum);
        dest.writeTypedList(this.transactionHistoryList);
    }

    public CategoryGraphDetailsResponse() {
    }

    protected CategoryGraphDetailsResponse(Parcel in) {
        super(in);
        this.datasetsSize = in.readString();
        this.categoryListSum = in.createTypedArrayList(SpendingSummaryResponse.CategoryListSum.CREATOR);
        this.transactionHistoryList = in.createTypedArrayList(TransactionForCategorySubResponse.CREATOR);
    }

    public static final Creator<CategoryGraphDetailsResponse> CREATOR = new Creator<CategoryGraphDetailsResponse>() {
        @Override
        public CategoryGraphDetailsResponse createFromParcel(Parcel source) {
            return new CategoryGraphDetailsResponse(source);
        }

        @Override
        public CategoryGraphDetailsResponse[] newArray(int size) {
            return new CategoryGraphDetailsResponse[size];
        }
    };

    public String getDatasetsSize() {
        return datasetsSize;
    }

    public List<SpendingSummaryResponse.CategoryListSum> getCategoryListSum() {
        return categoryListSum;
    }

    public List<TransactionForCategorySubResponse> getTransactionHistoryList() {
        return transactionHistoryList;
    }

    public void setTransactionHistoryList(List<TransactionForCategorySubResponse> transactionHistoryList) {
        this.transactionHistoryList = transactionHistoryList;
    }
}
