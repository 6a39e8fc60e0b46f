/*
 * Holds paging counts, a page number, a page size and a total record count, which Gson reads from
 * JSON and Android passes as a Parcelable. writeToParcel and the Parcel constructor move the three
 * ints in the same order.
 */
package com.lorsatix.utmf.purchase.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Page implements Parcelable {

    @SerializedName("number")
    @Expose
    private int number;

    @SerializedName("size")
    @Expose
    private int size;

    @SerializedName("totalRecords")
    @Expose
    private int totalRecords;

    /**
     * All three counts default to 0 until Gson or the setters assign them.
     */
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

    /**
     * Writes number, size, then totalRecords; the Parcel constructor reads them back in this
     * order, so reordering only one side silently swaps the values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.number);
        dest.writeInt(this.size);
        dest.writeInt(this.totalRecords);
    }

    protected Page(Parcel in) {
        this.number = in.readInt();
        this.size = in.readInt();
        this.totalRecords = in.readInt();
    }

    public static final Parcelable.Creator<Page> CREATOR = new Parcelable.Creator<Page>() {
        @Override
        public Page createFromParcel(Parcel source) {
            return new Page(source);
        }

        @Override
        public Page[] newArray(int size) {
            return new Page[size];
        }
    };
}
