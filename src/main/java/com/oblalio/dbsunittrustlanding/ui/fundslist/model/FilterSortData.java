/*
 * Carries the sort, search, filter and paging values of a fund list query through getters and
 * setters. Every field has @Expose and a @SerializedName equal to its own name, so Gson maps it
 * under that key. The class is also a Parcelable: writeToParcel and the Parcel constructor must
 * handle the same twelve values in the same order, and CREATOR builds instances through that
 * constructor.
 */
package com.oblalio.dbsunittrustlanding.ui.fundslist.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model class to handle search queries
 */
public class FilterSortData implements Parcelable {

    /**
     * The text criteria default to empty strings rather than null; filterBy, vendorRating and
     * vendorName have no initialiser and start as null.
     */
    @Expose
    @SerializedName("sort")
    private String sort = "";
    @Expose
    @SerializedName("searchCode")
    private String searchCode = "";
    @Expose
    @SerializedName("fundHouse")
    private String fundHouse = "";
    @Expose
    @SerializedName("fundCurrency")
    private String fundCurrency = "";
    /**
     * Boxed so it can be null as well as true or false; writeToParcel keeps all three states
     * apart.
     */
    @Expose
    @SerializedName("focusFund")
    private Boolean focusFund = null;
    @Expose
    @SerializedName("fundRiskRating")
    private String fundRiskRating = "";
    /**
     * Defaults to 20 unless setCountPerPage changes it.
     */
    @Expose
    @SerializedName("countPerPage")
    private int countPerPage = 20;
    /**
     * Starts at 0 for a new instance.
     */
    @Expose
    @SerializedName("cursorID")
    private int cursorID = 0;
    /**
     * A primitive, so it starts at 0 rather than null.
     */
    @Expose
    @SerializedName("filterCount")
    private int filterCount;
    @Expose
    @SerializedName("filterBy")
    private String filterBy;
    @Expose
    @SerializedName("vendorRating")
    private String vendorRating;
    @Expose
    @SerializedName("vendorName")
    private String vendorName;

    public FilterSortData() {
    }

    public int getCountPerPage() {
        return countPerPage;
    }

    public int getCursorID() {
        return cursorID;
    }

    public String getFilterBy() {
        return filterBy;
    }

    public int getFilterCount() {
        return filterCount;
    }

    public Boolean getFocusFund() {
        return focusFund;
    }

    public String getFundCurrency() {
        return fundCurrency;
    }

    public String getFundHouse() {
        return fundHouse;
    }

    public String getFundRiskRating() {
        return fundRiskRating;
    }

    public String getSearchCode() {
        return searchCode;
    }

    public String getSort() {
        return sort;
    }

    public String getVendorName() {
        return vendorName;
    }

    public String getVendorRating() {
        return vendorRating;
    }

    public void setCountPerPage(int countPerPage) {
        this.countPerPage = countPerPage;
    }

    public void setCursorID(int cursorID) {
        this.cursorID = cursorID;
    }

    public void setFilterBy(String filterBy) {
        this.filterBy = filterBy;
    }

    public void setFilterCount(int filterCount) {
        this.filterCount = filterCount;
    }

    public void setFocusFund(Boolean focusFund) {
        this.focusFund = focusFund;
    }

    public void setFundCurrency(String fundCurrency) {
        this.fundCurrency = fundCurrency;
    }

    public void setFundHouse(String fundHouse) {
        this.fundHouse = fundHouse;
    }

    public void setFundRiskRating(String fundRiskRating) {
        this.fundRiskRating = fundRiskRating;
    }

    public void setSearchCode(String searchCode) {
        this.searchCode = searchCode;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public void setVendorRating(String vendorRating) {
        this.vendorRating = vendorRating;
    }

    @Override
    public String toString() {
        // The string fields are quoted except vendorRating and vendorName, so a null filterBy
        // prints as 'null' in quotes while a null vendorName prints bare.
        return "FilterSortData{" +
                "sort='" + sort + '\'' +
                ", searchCode='" + searchCode + '\'' +
                ", fundHouse='" + fundHouse + '\'' +
                ", fundCurrency='" + fundCurrency + '\'' +
                ", focusFund=" + focusFund +
                ", fundRiskRating='" + fundRiskRating + '\'' +
                ", countPerPage=" + countPerPage +
                ", cursorID=" + cursorID +
                ", filterCount=" + filterCount +
                ", vendorRating=" + vendorRating +
                ", vendorName=" + vendorName +
                ", filterBy='" + filterBy + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel format. The constructor below reads in exactly this
        // order, and moving a line on only one side shifts every later value.
        dest.writeString(this.sort);
        dest.writeString(this.searchCode);
        dest.writeString(this.fundHouse);
        dest.writeString(this.fundCurrency);
        // Encodes the Boolean in one byte: null as 0, true as 1, false as 2. The reader maps 0 to
        // null and any other byte to whether it equals 1, so 2 comes back as false.
        dest.writeByte(this.focusFund == null ? (byte) 0 : this.focusFund ? (byte) 1 : (byte) 2);
        dest.writeString(this.fundRiskRating);
        dest.writeInt(this.countPerPage);
        dest.writeInt(this.cursorID);
        dest.writeInt(this.filterCount);
        dest.writeString(this.filterBy);
        dest.writeString(this.vendorRating);
        dest.writeString(this.vendorName);
    }

    /**
     * Reads the fields back in writeToParcel's order; writeString and readString carry null
     * through, so null fields stay null.
     */
    public FilterSortData(Parcel in) {
        this.sort = in.readString();
        this.searchCode = in.readString();
        this.fundHouse = in.readString();
        this.fundCurrency = in.readString();
        byte tmpFocusFund = in.readByte();
        this.focusFund = tmpFocusFund == 0 ? null : tmpFocusFund == 1;
        this.fundRiskRating = in.readString();
        this.countPerPage = in.readInt();
        this.cursorID = in.readInt();
        this.filterCount = in.readInt();
        this.filterBy = in.readString();
        this.vendorRating = in.readString();
        this.vendorName = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR when it rebuilds a FilterSortData from a
     * Parcel.
     */
    public static final Creator<FilterSortData> CREATOR = new Creator<FilterSortData>() {
        @Override
        public FilterSortData createFromParcel(Parcel source) {
            return new FilterSortData(source); }

        @Override
        public FilterSortData[] newArray(int size) {
            return new FilterSortData[size];
        }
    };
}
