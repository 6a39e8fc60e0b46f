/*
 * Holds a fund's asset allocation as Gson reads it from JSON: a date string and a list of category
 * and percentage pairs, all kept as strings. isValidAllocation parses each percentage through
 * getAssetPercentageAsFloat and checks that they add up to about 100. Each AssetAllocation also
 * turns its category into a sort priority and a localised label. Each Parcel constructor reads
 * back what its writeToParcel wrote, in the same order.
 */
package com.oblalio.dbsunittrustlanding.ui.fundinformation.allocations.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.utils.CommonUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class FundAllocationModel implements Parcelable {

    /**
     * Gson fills this from the AssetAllocation key and leaves it null when the key is absent;
     * isValidAllocation treats an empty list as invalid.
     */
    @Expose
    @SerializedName("AssetAllocation")
    private List<AssetAllocation> assetAllocations;

    @Expose
    @SerializedName("AsOnDate")
    private String asOnDate;
    
    /**
     * Gson uses this no-argument constructor and then sets the fields itself.
     */
    public FundAllocationModel() {
    }

    public String getAsOnDate() {
        return asOnDate;
    }

    public List<AssetAllocation> getAssetAllocations() {
        return assetAllocations;
    }

    /**
     * Sums the parsed percentages and accepts a total strictly within 0.02 of 100, returning false
     * early when CommonUtils.collectionIsEmpty reports no entries. Example: "60.5" and "39.5" sum
     * to 100.0 and pass, while "60" and "39.9" sum to 99.9 and fail.
     */
    public boolean isValidAllocation() {
        float total = 0;

        if (CommonUtils.collectionIsEmpty(assetAllocations)) return false;

        for (AssetAllocation assetAllocation : assetAllocations) {
            total += assetAllocation.getAssetPercentageAsFloat();
        }

        // the float total is compared against double bounds
        return 99.98 < total && total < 100.02;
    }

    public void setAsOnDate(String asOnDate) {
        this.asOnDate = asOnDate;
    }

    public void setAssetAllocations(List<AssetAllocation> assetAllocations) {
        this.assetAllocations = assetAllocations;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor below reads asOnDate, the one value written here, so a field added on
     * either side must be added on both at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.asOnDate);
    }

    protected FundAllocationModel(Parcel in) {
        this.asOnDate = in.readString();
    }

    public static final Parcelable.Creator<FundAllocationModel> CREATOR = new Parcelable.Creator<FundAllocationModel>() {
        @Override
        public FundAllocationModel createFromParcel(Parcel source) {
            return new FundAllocationModel(source);
        }

        @Override
        public FundAllocationModel[] newArray(int size) {
            return new FundAllocationModel[size];
        }
    };

    @Keep
    public static class AssetAllocation implements Parcelable {
        @Expose
        @SerializedName("AssetCategory")
        private String assetCategory;

        @Expose
        @SerializedName("AssetPercentage")
        private String assetPercentage;

        public AssetAllocation() {
        }

        public AssetAllocation(String assetCategory, String assetPercentage) {
            this.assetCategory = assetCategory;
            this.assetPercentage = assetPercentage;
        }


        /*getter setter*/
        public String getAssetCategory() {
            return assetCategory;
        }

        public String getAssetPercentage() {
            return assetPercentage;
        }

        /**
         * Null or non-numeric text throws inside parseFloat and is caught, giving 0f, so a bad
         * entry lowers the total in isValidAllocation instead of throwing.
         */
        public float getAssetPercentageAsFloat() {
            try {
                return Float.parseFloat(assetPercentage);
            } catch (Exception e) {
                return 0f;
            }
        }

        /**
         * Retrieve priority of asset category
         */
        public int getAssetPriorityAsNumber() {
            // The category is upper-cased before matching, so "bond" and "Bond" both give 1, and
            // any unlisted category gives 0; assetCategory must be non-null here.
            switch (assetCategory.toUpperCase()) {
                case "PROPERTY":
                    return 4;
                case "MONEYMARKET":
                    return 3;
                case "STOCK":
                    return 2;
                case "BOND":
                    return 1;
            }
            return 0;
        }

        /**
         * Matches the same four categories case-insensitively to string resources; any other
         * category comes back unchanged, in its original case, and assetCategory must be non-null.
         */
        public String getHoldingNameInLocalise(@NonNull Context context) {

            switch (assetCategory.toUpperCase()) {
                case "PROPERTY":
                    return context.getString(R.string.utlanding_fund_category_property);
                case "MONEYMARKET":
                    return context.getString(R.string.utlanding_fund_category_money_mkt);
                case "STOCK":
                    return context.getString(R.string.utlanding_stock);
                case "BOND":
                    return context.getString(R.string.utlanding_fund_category_bond);
            }

            return this.assetCategory;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.assetCategory);
            dest.writeString(this.assetPercentage);
        }

        protected AssetAllocation(Parcel in) {
            this.assetCategory = in.readString();
            this.assetPercentage = in.readString();
        }

        public static final Parcelable.Creator<AssetAllocation> CREATOR = new Parcelable.Creator<AssetAllocation>() {
            @Override
            public AssetAllocation createFromParcel(Parcel source) {
                return new AssetAllocation(source);
            }

            @Override
            public AssetAllocation[] newArray(int size) {
                return new AssetAllocation[size];
            }
        };
    }
}
