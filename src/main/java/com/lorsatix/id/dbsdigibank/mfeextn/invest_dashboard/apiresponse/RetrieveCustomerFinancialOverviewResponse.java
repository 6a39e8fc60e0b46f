/*
 * Holds the customer's investment overview as three typed lists (structured products, bonds,
 * mutual funds), filled by Gson from the matching JSON keys and exposed through plain getters. For
 * Android parceling, the base response fields come first and the three lists follow in a fixed
 * order. The Parcel constructor reads them back in that same order through each element type's
 * CREATOR.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.invest_dashboard.apiresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.BauProduct;
import com.lorsatix.MutualFundInvestment;
import com.lorsatix.StructuredProductHolding;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RetrieveCustomerFinancialOverviewResponse extends BaseResponse {


    @SerializedName("structuredProducts")
    @Expose
    private ArrayList<StructuredProductHolding> structuredProducts;

    @SerializedName("bonds")
    @Expose
    private ArrayList<BauProduct> bonds;

    @SerializedName("mutualFunds")
    @Expose
    private ArrayList<MutualFundInvestment> mutualFunds;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The getters return the stored list itself, so a caller that changes it changes this
     * response; a list missing from the JSON stays null.
     */
    public ArrayList<BauProduct> getBonds() {
        return bonds;
    }

    public ArrayList<MutualFundInvestment> getMutualFunds() {
        return mutualFunds;
    }

    public ArrayList<StructuredProductHolding> getStructuredProducts() {
        return structuredProducts;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first because the Parcel constructor calls super(in) before reading the
        // lists.
        super.writeToParcel(dest, flags);
        // A null list is written as a negative count, and createTypedArrayList turns that back
        // into null rather than an empty list.
        dest.writeTypedList(this.structuredProducts);
        dest.writeTypedList(this.bonds);
        dest.writeTypedList(this.mutualFunds);
    }

    public RetrieveCustomerFinancialOverviewResponse() {
    }

    protected RetrieveCustomerFinancialOverviewResponse(Parcel in) {
        super(in);
        // The order here must match writeToParcel exactly (structured products, bonds, mutual
        // funds), or each list would be read with the wrong CREATOR.
        this.structuredProducts = in.createTypedArrayList(StructuredProductHolding.CREATOR);
        this.bonds = in.createTypedArrayList(BauProduct.CREATOR);
        this.mutualFunds = in.createTypedArrayList(MutualFundInvestment.CREATOR);
    }

    public static final Parcelable.Creator<RetrieveCustomerFinancialOverviewResponse> CREATOR = new Parcelable.Creator<RetrieveCustomerFinancialOverviewResponse>() {
        @Override
        public RetrieveCustomerFinancialOverviewResponse createFromParcel(Parcel source) {
            return new RetrieveCustomerFinancialOverviewResponse(source);
        }

        @Override
        public RetrieveCustomerFinancialOverviewResponse[] newArray(int size) {
            return new RetrieveCustomerFinancialOverviewResponse[size];
        }
    };
}
