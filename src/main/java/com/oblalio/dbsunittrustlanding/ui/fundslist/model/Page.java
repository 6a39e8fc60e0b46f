/*
 * Holds the pagination block of a list response: the number, size and totalRecords values. Gson
 * fills them from the keys of the same names, and Parcelable support lets the object pass between
 * Android components.
 */
package com.oblalio.dbsunittrustlanding.ui.fundslist.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Pagination response to receive details related to number of pages and records
 */
public class Page implements Parcelable {

    /**
     * These are primitive ints, so a key missing from the JSON leaves its field at 0.
     */
    @Expose
    @SerializedName("number")
    private int number;
    @Expose
    @SerializedName("size")
    private int size;
    @Expose
    @SerializedName("totalRecords")
    private int totalRecords;

    public Page() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getNumber() {
        return number;
    }

    public int getSize() {
        return size;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    @Override
    public String toString() {
        return "ListPagintionModel{" +
                "number=" + number +
                ", size=" + size +
                ", totalRecords=" + totalRecords +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three ints are written in the order the Parcel constructor reads them; changing one
        // order without the other swaps values.
        dest.writeInt(this.number);
        dest.writeInt(this.size);
        dest.writeInt(this.totalRecords);
    }

    protected Page(Parcel in) {
        this.number = in.readInt();
        this.size = in.readInt();
        this.totalRecords = in.readInt();
    }

    /**
     * Android looks up this CREATOR field to rebuild a Page from a Parcel.
     */
    public static final Creator<Page> CREATOR = new Creator<Page>() {
        @Override
        public Page createFromParcel(Parcel source) {
            return new Page(source); }

        @Override
        public Page[] newArray(int size) {
            return new Page[size];
        }
    };
}
