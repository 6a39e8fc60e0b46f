/*
 * Holds the category list returned in a response. Gson parses it from JSON, and it travels between
 * Android components as a Parcelable. Each parent category carries its own list of child
 * categories. At every level, fields are written to a Parcel and read back in the same order, and
 * the outer class hands its base fields to BaseResponse first. The three CREATOR fields let Parcel
 * rebuild objects at each level, nested lists included.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.category;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CategoryListResponse extends BaseResponse implements Serializable {

    /**
     * SerializedName sets the JSON key; Expose only matters when the Gson instance is set to drop
     * unexposed fields. The list stays null when the key is absent.
     */
    @SerializedName("categoriesList")
    @Expose
    private List<CategoriesList> categoriesList = null;
    @SerializedName("isValidOTPReceived")
    @Expose
    private String isValidOTPReceived;

    public List<CategoriesList> getCategoriesList() {
        return categoriesList;
    }

    @Override
    public int describeContents() {
        // Zero, since nothing here writes file descriptors into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes first, so the parcel constructor must call super(in) before
        // reading this class's own fields.
        super.writeToParcel(dest, flags);
        // A null list is written as a marker, and createTypedArrayList then returns null, so null
        // survives the round trip.
        dest.writeTypedList(this.categoriesList);
        dest.writeString(this.isValidOTPReceived);
    }

    /**
     * Gson builds instances through this no-argument constructor before filling the fields from
     * JSON.
     */
    public CategoryListResponse() {
    }

    protected CategoryListResponse(Parcel in) {
        super(in);
        // Each element is rebuilt through CategoriesList.CREATOR, and the reads follow the order
        // used in writeToParcel.
        this.categoriesList = in.createTypedArrayList(CategoriesList.CREATOR);
        this.isValidOTPReceived = in.readString();
    }

    /**
     * Parcel looks up this static field to recreate the response.
     */
    public static final Parcelable.Creator<CategoryListResponse> CREATOR = new Parcelable.Creator<CategoryListResponse>() {
        @Override
        public CategoryListResponse createFromParcel(Parcel source) {
            return new CategoryListResponse(source);
        }

        @Override
        public CategoryListResponse[] newArray(int size) {
            // Used when a parcel holds an array of these responses; the entries start as null.
            return new CategoryListResponse[size];
        }
    };

    public static class CategoriesList implements Parcelable {
        /**
         * The field name and JSON key are both patentCategoryName, and the getter, setter and
         * parcel code all use that spelling.
         */
        @SerializedName("patentCategoryName")
        @Expose
        private String patentCategoryName;
        @SerializedName("parentLocaleLabel")
        @Expose
        private String parentLocaleLabel;
        /**
         * The children of this parent; null if the JSON has no childCatList key.
         */
        @SerializedName("childCatList")
        @Expose
        private List<ChildCatList> childCatList = null;
        @SerializedName("parentCategoryType")
        @Expose
        private String parentCategoryType;
        @SerializedName("parentLocaleValue")
        @Expose
        private String parentLocaleValue;

        public String getPatentCategoryName() {
            return patentCategoryName;
        }

        public void setPatentCategoryName(String patentCategoryName) {
            this.patentCategoryName = patentCategoryName;
        }

        public String getParentLocaleLabel() {
            return parentLocaleLabel;
        }

        public void setParentLocaleLabel(String parentLocaleLabel) {
            this.parentLocaleLabel = parentLocaleLabel;
        }

        public List<ChildCatList> getChildCatList() {
            return childCatList;
        }

        public void setChildCatList(List<ChildCatList> childCatList) {
            this.childCatList = childCatList;
        }

        public String getParentCategoryType() {
            return parentCategoryType;
        }

        public void setParentCategoryType(String parentCategoryType) {
            this.parentCategoryType = parentCategoryType;
        }

        public String getParentLocaleValue() {
            return parentLocaleValue;
        }

        public void setParentLocaleValue(String parentLocaleValue) {
            this.parentLocaleValue = parentLocaleValue;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is string, string, list, string, string. The Parcel constructor reads in
            // this same order, and changing only one side would shift every later field.
            dest.writeString(this.patentCategoryName);
            dest.writeString(this.parentLocaleLabel);
            dest.writeTypedList(this.childCatList);
            dest.writeString(this.parentCategoryType);
            dest.writeString(this.parentLocaleValue);
        }

        public CategoriesList() {
        }

        /**
         * Fills all five fields; the child list is stored as given.
         */
        public CategoriesList(String patentCategoryName, String parentLocaleLabel, List<ChildCatList> childCatList, String parentCategoryType, String parentLocaleValue) {
            this.patentCategoryName = patentCategoryName;
            this.parentLocaleLabel = parentLocaleLabel;
            this.childCatList = childCatList;
            this.parentCategoryType = parentCategoryType;
            this.parentLocaleValue = parentLocaleValue;
        }

        protected CategoriesList(Parcel in) {
            this.patentCategoryName = in.readString();
            this.parentLocaleLabel = in.readString();
            // Children are read through ChildCatList.CREATOR, so the nesting is fixed at two
            // levels, parent and child.
            this.childCatList = in.createTypedArrayList(ChildCatList.CREATOR);
            this.parentCategoryType = in.readString();
            this.parentLocaleValue = in.readString();
        }

        public static final Parcelable.Creator<CategoriesList> CREATOR = new Parcelable.Creator<CategoriesList>() {
            @Override
            public CategoriesList createFromParcel(Parcel source) {
                return new CategoriesList(source);
            }

            @Override
            public CategoriesList[] newArray(int size) {
                return new CategoriesList[size];
            }
        };
    }

    public static class ChildCatList implements Parcelable {
        @SerializedName("childLocaleValue")
        @Expose
        private String childLocaleValue;
        @SerializedName("childLocaleLabel")
        @Expose
        private String childLocaleLabel;
        @SerializedName("childParentName")
        @Expose
        private String childParentName;
        @SerializedName("childCatType")
        @Expose
        private String childCatType;
        @SerializedName("childCatName")
        @Expose
        private String childCatName;


        public String getChildLocaleValue() {
            return childLocaleValue;
        }

        public void setChildLocaleValue(String childLocaleValue) {
            this.childLocaleValue = childLocaleValue;
        }

        public String getChildLocaleLabel() {
            return childLocaleLabel;
        }

        public void setChildLocaleLabel(String childLocaleLabel) {
            this.childLocaleLabel = childLocaleLabel;
        }

        public String getChildParentName() {
            return childParentName;
        }

        public void setChildParentName(String childParentName) {
            this.childParentName = childParentName;
        }

        public String getChildCatType() {
            return childCatType;
        }

        public void setChildCatType(String childCatType) {
            this.childCatType = childCatType;
        }

        public String getChildCatName() {
            return childCatName;
        }

        public void setChildCatName(String childCatName) {
            this.childCatName = childCatName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // All five values are strings, so swapping two writes would not fail but would
            // silently swap the values on read. The reads below follow this order.
            dest.writeString(this.childLocaleValue);
            dest.writeString(this.childLocaleLabel);
            dest.writeString(this.childParentName);
            dest.writeString(this.childCatType);
            dest.writeString(this.childCatName);
        }

        public ChildCatList() {
        }

        public ChildCatList(String childLocaleValue, String childLocaleLabel, String childParentName, String childCatType, String childCatName) {
            this.childLocaleValue = childLocaleValue;
            this.childLocaleLabel = childLocaleLabel;
            this.childParentName = childParentName;
            this.childCatType = childCatType;
            this.childCatName = childCatName;
        }

        /**
         * Reads back in exactly the order writeToParcel used.
         */
        protected ChildCatList(Parcel in) {
            this.childLocaleValue = in.readString();
            this.childLocaleLabel = in.readString();
            this.childParentName = in.readString();
            this.childCatType = in.readString();
            this.childCatName = in.readString();
        }

        /**
         * The parent's parcel constructor uses this to rebuild each child in its list.
         */
        public static final Parcelable.Creator<ChildCatList> CREATOR = new Parcelable.Creator<ChildCatList>() {
            @Override
            public ChildCatList createFromParcel(Parcel source) {
                return new ChildCatList(source);
            }

            @Override
            public ChildCatList[] newArray(int size) {
                return new ChildCatList[size];
            }
        };
    }
}
