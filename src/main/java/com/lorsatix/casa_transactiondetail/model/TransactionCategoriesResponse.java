/*
 * Holds a list of categories, each with its own list of child categories, filled by Gson from the
 * JSON keys named in @SerializedName and able to travel through an Android Parcel. The outer
 * writeToParcel hands the list to Parcel.writeTypedList, which calls each Category's
 * writeToParcel, which in turn does the same for its ChildCategory items. Reading mirrors this
 * through the three CREATOR objects. Each type's protected Parcel constructor must read values in
 * exactly the order its writeToParcel writes them, because a Parcel carries no field names.
 */
package com.lorsatix.casa_transactiondetail.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TransactionCategoriesResponse implements Parcelable {
    @SerializedName("categoriesList")
    @Expose
    private List<Category> categoriesList;

    public List<Category> getCategoriesList() {
        return categoriesList;
    }

    public void setCategoriesList(List<Category> categoriesList) {
        this.categoriesList = categoriesList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the item count, then each Category through its own writeToParcel, so the nested
        // child lists are written inline too.
        dest.writeTypedList(this.categoriesList);
    }

    @Override
    public int describeContents() {
        // Zero, since nothing written here is a file descriptor.
        return 0;
    }

    public TransactionCategoriesResponse() {
    }

    protected TransactionCategoriesResponse(Parcel in) {
        // Category.CREATOR rebuilds each element, so the list comes back as a new ArrayList of new
        // Category objects, or as null if null was written.
        this.categoriesList = in.createTypedArrayList(Category.CREATOR);
    }

    /**
     * The platform looks up this public static field by the name CREATOR when it rebuilds an
     * instance from a Parcel.
     */
    public static final Parcelable.Creator<TransactionCategoriesResponse> CREATOR = new Parcelable.Creator<TransactionCategoriesResponse>() {
        @Override
        public TransactionCategoriesResponse createFromParcel(Parcel source) {
            return new TransactionCategoriesResponse(source);
        }

        @Override
        public TransactionCategoriesResponse[] newArray(int size) {
            return new TransactionCategoriesResponse[size];
        }
    };


    public static class Category implements Parcelable{
        @SerializedName("patentCategoryName")
        @Expose
        private String patentCategoryName;
        @SerializedName("parentLocaleValue")
        @Expose
        private String parentLocaleValue;
        @SerializedName("parentLocaleLabel")
        @Expose
        private String parentLocaleLabel;
        @SerializedName("parentCategoryType")
        @Expose
        private String parentCategoryType;
        /**
         * Starts as an empty list, so a Category built with the no-arg constructor, or from JSON
         * with no childCatList key, returns an empty list rather than null.
         */
        @SerializedName("childCatList")
        @Expose
        private List<ChildCategory> childCatList = new ArrayList<>();

        /**
         * Returns the stored list itself, so a caller that adds or removes items changes this
         * Category.
         */
        public List<ChildCategory> getChildCatList() {
            return childCatList;
        }

        public String getParentCategoryType() {
            return parentCategoryType;
        }

        public String getParentLocaleLabel() {
            return parentLocaleLabel;
        }

        public String getParentLocaleValue() {
            return parentLocaleValue;
        }

        public String getPatentCategoryName() {
            return patentCategoryName;
        }

        public void setChildCatList(List<ChildCategory> childCatList) {
            this.childCatList = childCatList;
        }

        public void setParentCategoryType(String parentCategoryType) {
            this.parentCategoryType = parentCategoryType;
        }

        public void setParentLocaleLabel(String parentLocaleLabel) {
            this.parentLocaleLabel = parentLocaleLabel;
        }

        public void setParentLocaleValue(String parentLocaleValue) {
            this.parentLocaleValue = parentLocaleValue;
        }

        public void setPatentCategoryName(String patentCategoryName) {
            this.patentCategoryName = patentCategoryName;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Values are written in the order patentCategoryName, parentLocaleValue,
            // parentCategoryType, childCatList, parentLocaleLabel, which is not the declaration
            // order; the Parcel constructor must read in this same order or each value lands in
            // the wrong field.
            dest.writeString(this.patentCategoryName);
            dest.writeString(this.parentLocaleValue);
            dest.writeString(this.parentCategoryType);
            // The nested list's length and items sit between parentCategoryType and
            // parentLocaleLabel in the stream, so any field added later must go after the whole
            // list on both sides.
            dest.writeTypedList(this.childCatList);
            dest.writeString(this.parentLocaleLabel);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public Category() {
        }

        protected Category(Parcel in) {
            this.patentCategoryName = in.readString();
            this.parentLocaleValue = in.readString();
            this.parentCategoryType = in.readString();
            // Reads the child list at the same point it was written, with ChildCategory.CREATOR
            // rebuilding each item. A null list comes back as null and overrides the empty-list
            // default.
            this.childCatList = in.createTypedArrayList(com.lorsatix.casa_transactiondetail.model.TransactionCategoriesResponse.ChildCategory.CREATOR);
            this.parentLocaleLabel = in.readString();
        }

        /**
         * Used by the outer Parcel constructor's createTypedArrayList to rebuild each Category.
         */
        public static final Parcelable.Creator<Category> CREATOR = new Parcelable.Creator<Category>() {
            @Override
            public Category createFromParcel(Parcel source) {
                return new Category(source);
            }

            @Override
            public Category[] newArray(int size) {
                return new Category[size];
            }
        };
    }


    /**
     * A flat record of five strings with no nested data, parcelled field by field.
     */
    public static class ChildCategory implements Parcelable{
        @SerializedName("childLocaleValue")
        @Expose
        private String childLocaleValue;
        @SerializedName("childCatName")
        @Expose
        private String childCatName;
        @SerializedName("childCatType")
        @Expose
        private String childCatType;
        @SerializedName("childParentName")
        @Expose
        private String childParentName;
        @SerializedName("childLocaleLabel")
        @Expose
        private String childLocaleLabel;

        public String getChildCatName() {
            return childCatName;
        }

        public String getChildCatType() {
            return childCatType;
        }

        public String getChildLocaleLabel() {
            return childLocaleLabel;
        }

        public String getChildLocaleValue() {
            return childLocaleValue;
        }

        public String getChildParentName() {
            return childParentName;
        }

        public void setChildCatName(String childCatName) {
            this.childCatName = childCatName;
        }

        public void setChildCatType(String childCatType) {
            this.childCatType = childCatType;
        }

        public void setChildLocaleLabel(String childLocaleLabel) {
            this.childLocaleLabel = childLocaleLabel;
        }

        public void setChildLocaleValue(String childLocaleValue) {
            this.childLocaleValue = childLocaleValue;
        }

        public void setChildParentName(String childParentName) {
            this.childParentName = childParentName;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Values are written in the order childLocaleValue, childParentName, childLocaleLabel,
            // childCatType, childCatName. The Parcel constructor reads the same sequence, so a new
            // field must be added at the matching position in both.
            dest.writeString(this.childLocaleValue);
            dest.writeString(this.childParentName);
            dest.writeString(this.childLocaleLabel);
            dest.writeString(this.childCatType);
            dest.writeString(this.childCatName);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public ChildCategory() {
        }

        protected ChildCategory(Parcel in) {
            this.childLocaleValue = in.readString();
            this.childParentName = in.readString();
            this.childLocaleLabel = in.readString();
            this.childCatType = in.readString();
            this.childCatName = in.readString();
        }

        /**
         * Used by Category's Parcel constructor to rebuild each child item in its list.
         */
        public static final Parcelable.Creator<ChildCategory> CREATOR = new Parcelable.Creator<ChildCategory>() {
            @Override
            public ChildCategory createFromParcel(Parcel source) {
                return new ChildCategory(source);
            }

            @Override
            public ChildCategory[] newArray(int size) {
                return new ChildCategory[size];
            }
        };
    }
}
