/*
 * One row of the spending summary list: a type code plus the part of the response that row shows,
 * and it can pass through a Parcel. The adapter sets budgetDetails on BUDGET rows, categorySum on
 * CATEGORY rows, and only the type on the empty row. Readers must check the type before using
 * either part.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.spending.summary;

import android.os.Parcel;
import android.os.Parcelable;

public class SpendingSummaryItemResponse implements Parcelable {
    /*
     * SpendingSummaryItemResponse item view type
     * EMPTY_SUMMARY_ITEM is the row shown when there are no expenses
     * */
    static final int BUDGET = 1;
    /**
     * These values double as the adapter's view types, so changing one changes which holder and
     * layout a row gets.
     */
    static final int CATEGORY = 2;
    static final int EMPTY_SUMMARY_ITEM = 3;

    private int type;
    private SpendingSummaryResponse.BudgetDetails budgetDetails;
    /**
     * This field has no getter or setter here; it is only written to and read from parcels, so it
     * stays null on rows the adapter builds.
     */
    private SpendingSummaryResponse.CategoriesList categoriesList;
    private SpendingSummaryResponse.CategoryListSum categorySum;

    public SpendingSummaryResponse.BudgetDetails getBudgetDetails() {
        return budgetDetails;
    }

    public SpendingSummaryResponse.CategoryListSum getCategorySum() {
        return categorySum;
    }

    public int getType() {
        return type;
    }

    @Override public int describeContents() {
        return 0;
    }

    public void setBudgetDetails(SpendingSummaryResponse.BudgetDetails budgetDetails) {
        this.budgetDetails = budgetDetails;
    }

    public void setCategorySum(SpendingSummaryResponse.CategoryListSum categorySum) {
        this.categorySum = categorySum;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        // The write order must match the read order in the Parcel constructor; the two must change
        // together.
        dest.writeParcelable(budgetDetails, flags);
        dest.writeParcelable(categoriesList, flags);
        dest.writeParcelable(categorySum, flags);
    }

    public SpendingSummaryItemResponse() {
    }

    /**
     * Each readParcelable call gets the class loader of its own nested type, so the matching class
     * can be found while reading.
     */
    protected SpendingSummaryItemResponse(Parcel in) {
        type = in.readInt();
        budgetDetails = in.readParcelable(SpendingSummaryResponse.BudgetDetails.class.getClassLoader());
        categoriesList = in.readParcelable(SpendingSummaryResponse.CategoriesList.class.getClassLoader());
        categorySum = in.readParcelable(SpendingSummaryResponse.CategoryListSum.class.getClassLoader());
    }

    /**
     * Parcelable requires this CREATOR to rebuild items, for example from a Bundle.
     */
    public static final Creator<SpendingSummaryItemResponse> CREATOR = new Creator<SpendingSummaryItemResponse>() {
        @Override public SpendingSummaryItemResponse createFromParcel(Parcel source) {
            return new SpendingSummaryItemResponse(source);
        }

        @Override public SpendingSummaryItemResponse[] newArray(int size) {
            return new SpendingSummaryItemResponse[size];
        }
    };
}
