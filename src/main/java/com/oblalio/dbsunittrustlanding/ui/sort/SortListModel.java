/*
 * Wraps a list of SortItemsModel options as a Parcelable. The list is written with writeTypedList
 * and rebuilt with createTypedArrayList using SortItemsModel.CREATOR, so each element goes through
 * SortItemsModel's own parcel code. A new instance starts with a null list.
 */
package com.oblalio.dbsunittrustlanding.ui.sort;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SortListModel implements Parcelable{

    private List<SortItemsModel> sortList;

    public SortListModel() {
    }

    public List<SortItemsModel> getSortList() {
        return sortList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a length of -1, which createTypedArrayList reads back as null.
        dest.writeTypedList(this.sortList);
    }

    protected SortListModel(Parcel in) {
        this.sortList = in.createTypedArrayList(SortItemsModel.CREATOR);
    }

    public static final Parcelable.Creator<SortListModel> CREATOR = new Parcelable.Creator<SortListModel>() {
        @Override
        public SortListModel createFromParcel(Parcel source) {
            return new SortListModel(source);
        }

        @Override
        public SortListModel[] newArray(int size) {
            return new SortListModel[size];
        }
    };
}
