/*
 * Holds the LLD code lookup result as a three-level tree and carries it between Android components
 * as a Parcelable. Gson fills the tree from JSON: each LldCategory has a name and a list of
 * Category, each Category has a name and a list of SubCategory, and each SubCategory has a name
 * and an lldcode string. Every level writes its fields to a Parcel and reads them back in the same
 * order in its protected Parcel constructor, which is reached through its CREATOR. The top level
 * tags its list with a presence byte, so a null list comes back as null.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FetchLLDCodeResponse extends BaseResponse {

    @SerializedName("lldCategory")
    @Expose
    private ArrayList<LldCategory> lldCategory = null;

    /**
     * Returns the live list, or null when the JSON had no lldCategory or the parcel carried the
     * null marker.
     */
    public ArrayList<LldCategory> getLldCategory() {
        return lldCategory;
    }

    public FetchLLDCodeResponse() {
    }

    protected FetchLLDCodeResponse(Parcel in) {
        // A leading presence byte tells whether the list was written
        if (in.readByte() == 0x01) {
            lldCategory = new ArrayList<LldCategory>();
            // readList needs the element class loader because writeList stores each Parcelable
            // element with its class name and recreates it through that class.
            in.readList(lldCategory, LldCategory.class.getClassLoader());
        } else {
            lldCategory = null;
        }
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The presence byte is 0x00 for a null list, or 0x01 followed by the list, matching the
        // check in the Parcel constructor. Changing one side without the other misaligns every
        // later read.
        if (lldCategory == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(lldCategory);
        }
    }

    public static final Parcelable.Creator<FetchLLDCodeResponse> CREATOR = new Parcelable.Creator<FetchLLDCodeResponse>() {
        @Override
        public FetchLLDCodeResponse createFromParcel(Parcel in) {
            return new FetchLLDCodeResponse(in);
        }

        @Override
        public FetchLLDCodeResponse[] newArray(int size) {
            return new FetchLLDCodeResponse[size];
        }
    };

    /**
     * Leaf of the tree: a display name and the code value that a row tap hands back as the result.
     */
    public static class SubCategory implements Parcelable {

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("lldcode")
        @Expose
        private String lldcode;

        public String getName() {
            return name;
        }

        public String getLldcode() {
            return lldcode;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setLldcode(String lldcode) {
            this.lldcode = lldcode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order, name then lldcode, must match the read order in
            // SubCategory(Parcel).
            dest.writeString(this.name);
            dest.writeString(this.lldcode);
        }

        public SubCategory() {
        }

        protected SubCategory(Parcel in) {
            this.name = in.readString();
            this.lldcode = in.readString();
        }

        public static final Creator<SubCategory> CREATOR = new Creator<SubCategory>() {
            @Override
            public SubCategory createFromParcel(Parcel source) {
                return new SubCategory(source);
            }

            @Override
            public SubCategory[] newArray(int size) {
                return new SubCategory[size];
            }
        };
    }

    /**
     * Middle level: a named group of SubCategory entries.
     */
    public static class Category implements Parcelable {

        @SerializedName("categoryName")
        @Expose
        private String categoryName;

        @SerializedName("subCategories")
        @Expose
        private ArrayList<SubCategory> subCategories = null;

        public String getCategoryName() {
            return categoryName;
        }

        public ArrayList<SubCategory> getSubCategories() {
            return subCategories;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setSubCategories(ArrayList<SubCategory> subCategories) {
            this.subCategories = subCategories;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.categoryName);
            // writeTypedList writes a length of -1 for a null list, and createTypedArrayList
            // returns null for it. A missing subCategories list therefore stays null after
            // unparceling instead of becoming empty.
            dest.writeTypedList(this.subCategories);
        }

        public Category() {
        }

        protected Category(Parcel in) {
            this.categoryName = in.readString();
            this.subCategories = in.createTypedArrayList(SubCategory.CREATOR);
        }

        public static final Creator<Category> CREATOR = new Creator<Category>() {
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
     * Top level: a named LLD entry holding its Category groups; instances are the elements of the
     * outer lldCategory list.
     */
    public static class LldCategory implements Parcelable {

        @SerializedName("lldName")
        @Expose
        private String lldName;

        @SerializedName("categories")
        @Expose
        private ArrayList<Category> categories = null;

        public ArrayList<Category> getCategories() {
            return categories;
        }

        public String getLldName() {
            return lldName;
        }

        public void setCategories(ArrayList<Category> categories) {
            this.categories = categories;
        }

        public void setLldName(String lldName) {
            this.lldName = lldName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.lldName);
            // Uses the same null-preserving typed-list encoding as Category, one level up.
            dest.writeTypedList(this.categories);
        }

        public LldCategory() {
        }


        protected LldCategory(Parcel in) {
            this.lldName = in.readString();
            this.categories = in.createTypedArrayList(Category.CREATOR);
        }

        public static final Creator<LldCategory> CREATOR = new Creator<LldCategory>() {
            @Override
            public LldCategory createFromParcel(Parcel source) {
                return new LldCategory(source);
            }

            @Override
            public LldCategory[] newArray(int size) {
                return new LldCategory[size];
            }
        };
    }

}
