/*
 * Holds the category tree parsed from a JSON response: a list of parent categories, each with its
 * own list of child categories, all stored as plain strings mapped to JSON keys by their
 * @SerializedName values. Both nested types implement Parcelable, so a parent category and its
 * children can be put into an Android Bundle and rebuilt on the other side. The fragment in this
 * package does this when it opens the child category screen. Each type's Parcel constructor reads
 * its fields in exactly the order its writeToParcel writes them.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.transactioncategory;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RetrieveTransactionCategoriesResponse extends BaseResponse{

    /**
     * Stays null when the JSON lacks categoriesList, since the field has no initializer.
     */
    @Expose
    @SerializedName("categoriesList")
    private List<Category> categoriesList;

    public List<Category> getCategoriesList(){
        return categoriesList;
    }

    /**
     * One parent category. The fragment shows patentCategoryName when parentCategoryType equals
     * CUSTOM ignoring case, and parentLocaleLabel otherwise. For non-custom ones,
     * parentLocaleValue is the key it matches budgets against and sends in budget requests.
     */
    public static class Category implements Parcelable {
        @Expose
        @SerializedName("patentCategoryName")
        private String patentCategoryName;

        @Expose
        @SerializedName("parentLocaleValue")
        private String parentLocaleValue;

        @Expose
        @SerializedName("parentCategoryType")
        private String parentCategoryType;

        /**
         * Starts as an empty list, so when Gson fills the object through the no-arg constructor
         * and the key is absent, callers get an empty list rather than null. A Parcel round trip
         * of a null list gives back null.
         */
        @Expose
        @SerializedName("childCatList")
        private List<ChildCategory> childCatList = new ArrayList<>();

        @Expose
        @SerializedName("parentLocaleLabel")
        private String parentLocaleLabel;

        public Category() {
        }

        /**
         * Must read in the same order writeToParcel writes: three strings, the typed child list,
         * then the label. Changing one side without the other shifts every later field.
         */
        protected Category(Parcel in) {
            patentCategoryName = in.readString();
            parentLocaleValue = in.readString();
            parentCategoryType = in.readString();
            // Rebuilds each child through ChildCategory.CREATOR; the list written by
            // writeTypedList carries its own length.
            childCatList = in.createTypedArrayList(ChildCategory.CREATOR);
            parentLocaleLabel = in.readString();
        }

        /**
         * Required by the Parcelable contract; Bundle.getParcelable uses it to rebuild a Category.
         */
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

        public String getPatentCategoryName() {
            return patentCategoryName;
        }

        public String getParentLocaleValue() {
            return parentLocaleValue;
        }

        public String getParentCategoryType() {
            return parentCategoryType;
        }

        public String getParentLocaleLabel() {
            return parentLocaleLabel;
        }

        public List<ChildCategory> getChildCatList() {
            return childCatList;
        }

        public void setChildCatList(List<ChildCategory> childCatList) {
            this.childCatList = childCatList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(patentCategoryName);
            dest.writeString(parentLocaleValue);
            dest.writeString(parentCategoryType);
            // Each child is written through its own writeToParcel, so ChildCategory's field order
            // is part of this format too.
            dest.writeTypedList(childCatList);
            dest.writeString(parentLocaleLabel);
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
    }

    /**
     * One child category. The fragment sends only each child's childLocaleLabel to the child
     * screen as a name list, while the whole parent, children included, travels as a Parcelable.
     */
    public static class ChildCategory implements Parcelable {
        @Expose
        @SerializedName("childLocaleValue")
        private String childLocaleValue;

        @Expose
        @SerializedName("childParentName")
        private String childParentName;

        @Expose
        @SerializedName("childLocaleLabel")
        private String childLocaleLabel;

        @Expose
        @SerializedName("childCatType")
        private String childCatType;

        @Expose
        @SerializedName("childCatName")
        private String childCatName;

        public ChildCategory() {
        }


        /**
         * Reads five strings in the order writeToParcel at the end of this class writes them.
         */
        protected ChildCategory(Parcel in) {
            childLocaleValue = in.readString();
            childParentName = in.readString();
            childLocaleLabel = in.readString();
            childCatType = in.readString();
            childCatName = in.readString();
        }

        public static final Creator<ChildCategory> CREATOR = new Creator<ChildCategory>() {
            @Override
            public ChildCategory createFromParcel(Parcel in) {
                return new ChildCategory(in);
            }

            @Override
            public ChildCategory[] newArray(int size) {
                return new ChildCategory[size];
            }
        };

        public String getChildLocaleValue() {
            return childLocaleValue;
        }

        public String getChildParentName() {
            return childParentName;
        }

        public String getChildLocaleLabel() {
            return childLocaleLabel;
        }

        public String getChildCatType() {
            return childCatType;
        }

        public String getChildCatName() {
            return childCatName;
        }

        @Override
        public int describeContents() {
            return 0;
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

        /**
         * This order defines the Parcel layout that the Parcel constructor above reads back.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(childLocaleValue);
            dest.writeString(childParentName);
            dest.writeString(childLocaleLabel);
            dest.writeString(childCatType);
            dest.writeString(childCatName);
        }
    }
}
