/*
 * Carries the fields of a budget graph reply and moves them through a Parcel. It holds several
 * string fields, a list of budget details, two opstatus strings and a list of transactions.
 * writeToParcel writes ten values, and the protected Parcel constructor reads them back in the
 * same order. CREATOR rebuilds an object through that constructor. Of these fields, only
 * datasetsSize can be read and only datasets can be set.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.spending.budgetdetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.summary.SpendingSummaryResponse;

import java.util.List;

public class BudgetGraphDetailsResponse extends BaseResponse {

    private String isMoreRecordsAvailble;

    private String AcctId;

    private String Cursor;

    private String LastTranRef;

    private String datasetsSize;

    private String SentRec;

    private List<SpendingSummaryResponse.BudgetDetails> BudgetDetails_2;

    private String opstatus_retrievePersonalFinanceTrans_PFM;

    private String opstatus_retrieveBudgetSummary_OTP;

    private List<TransactionForCategorySubResponse> datasets;

    public BudgetGraphDetailsResponse() {
    }

    public String getDatasetsSize() {
        return datasetsSize;
    }

    /**
     * The given list is stored by reference, not copied.
     */
    public void setDatasets(List<TransactionForCategorySubResponse> transactions) {
        this.datasets = transactions;
    }

    /**
     * Category holds no data. writeToParcel writes nothing and its constructor reads nothing, so a
     * parceled Category comes back as a new empty object.
     */
    public static class Category implements Parcelable {


        protected Category(Parcel in) {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Category> CREATOR = new Creator<Category>() {
            @Override
            public Category createFromParcel(Parcel in) {
                return new Category(in);
            }

            @Override
            public Category[] newArray(int size) {
                return new Category[size];
            }
        };


    }

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The order here must match the Parcel constructor exactly. Moving one write shifts every
        // later read onto the wrong field.
        dest.writeString(this.isMoreRecordsAvailble);
        dest.writeString(this.AcctId);
        dest.writeString(this.Cursor);
        dest.writeString(this.LastTranRef);
        dest.writeString(this.datasetsSize);
        dest.writeString(this.SentRec);
        // writeTypedList writes a null list as a -1 length, and createTypedArrayList turns that
        // back into null, so a null list survives the trip.
        dest.writeTypedList(this.BudgetDetails_2);
        dest.writeString(this.opstatus_retrievePersonalFinanceTrans_PFM);
        dest.writeString(this.opstatus_retrieveBudgetSummary_OTP);
        dest.writeTypedList(this.datasets);

    }

    /**
     * This constructor is used by CREATOR. It reads the same ten values in the same order that
     * writeToParcel writes them.
     */
    protected BudgetGraphDetailsResponse(Parcel in) {

        this.isMoreRecordsAvailble = in.readString();
        this.AcctId = in.readString();
        this.Cursor = in.readString();
        this.LastTranRef = in.readString();
        this.datasetsSize = in.readString();
        this.SentRec = in.readString();
        this.BudgetDetails_2 = in.createTypedArrayList(SpendingSummaryResponse.BudgetDetails.CREATOR);
        this.opstatus_retrievePersonalFinanceTrans_PFM = in.readString();
        this.opstatus_retrieveBudgetSummary_OTP = in.readString();
        this.datasets = in.createTypedArrayList(TransactionForCategorySubResponse.CREATOR);

    }

    public static final Creator<BudgetGraphDetailsResponse> CREATOR = new Creator<BudgetGraphDetailsResponse>() {
        @Override
        public BudgetGraphDetailsResponse createFromParcel(Parcel source) {
            return new BudgetGraphDetailsResponse(source);
        }

        @Override
        public BudgetGraphDetailsResponse[] newArray(int size) {
            return new BudgetGraphDetailsResponse[size];
        }
    };
}
