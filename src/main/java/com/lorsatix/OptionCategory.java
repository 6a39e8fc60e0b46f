/*
 * Parcelable list section holding a category name, its OptionItem list and a view type reported
 * through getViewType. All three have setters. The no-argument constructor leaves them null, null
 * and 0.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class OptionCategory implements ViewTyped, Parcelable {


    private String categoryName;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public ArrayList<OptionItem> getOptions() {
        return options;
    }

    public void setOptions(ArrayList<OptionItem> options) {
        this.options = options;
    }

    private ArrayList<OptionItem> options;
    private int viewType;

    /**
     * Reads in the order writeToParcel writes: name, then the typed list via OptionItem.CREATOR,
     * then the view type. A null list written by writeTypedList comes back as null.
     */
    protected OptionCategory(Parcel in) {
        categoryName = in.readString();
        options = in.createTypedArrayList(OptionItem.CREATOR);
        viewType = in.readInt();
    }

    public OptionCategory() {

    }

    public static final Creator<OptionCategory> CREATOR = new Creator<OptionCategory>() {
        @Override
        public OptionCategory createFromParcel(Parcel in) {
            return new OptionCategory(in);
        }

        @Override
        public OptionCategory[] newArray(int size) {
            return new OptionCategory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryName);
        dest.writeTypedList(options);
        dest.writeInt(viewType);
    }

    @Override
    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
