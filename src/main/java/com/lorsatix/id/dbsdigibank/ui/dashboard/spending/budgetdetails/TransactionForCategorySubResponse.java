/*
 * One transaction in a category listing. Gson fills it from the JSON keys named in
 * @SerializedName, and it travels between components through a Parcel. writeToParcel and the
 * Parcel constructor handle the fourteen annotated fields in the same order. A marker byte lets
 * Categories come back as null or as a list. header has no Gson annotations and is not parceled.
 * It is set through setHeader, and the adapter uses it to decide whether a row starts with a date
 * heading. A parceled copy therefore comes back with header null.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.spending.budgetdetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TransactionForCategorySubResponse implements Parcelable {

    @Expose
    @SerializedName("transbalAmtFormated")
    private String transbalAmtFormated;

    @Expose
    @SerializedName("tranCodeDesc")
    private String tranCodeDesc;

    /**
     * The elements are Category objects, which parcel no data of their own.
     */
    @Expose
    @SerializedName("Categories")
    private List<BudgetGraphDetailsResponse.Category> Categories;

    @Expose
    @SerializedName("trandate")
    private String trandate;

    @Expose
    @SerializedName("descriptionLine1")
    private String descriptionLine1;

    @Expose
    @SerializedName("valueDate")
    private String valueDate;

    @Expose
    @SerializedName("parentCategoryWithChild")
    private String parentCategoryWithChild;

    @Expose
    @SerializedName("categoryName")
    private String categoryName;

    @Expose
    @SerializedName("displayTrandate")
    private String displayTrandate;

    @Expose
    @SerializedName("tranSeqNum")
    private String tranSeqNum;

    @Expose
    @SerializedName("displayTranDetailDate")
    private String displayTranDetailDate;

    @Expose
    @SerializedName("transAmt")
    private String transAmt;

    @Expose
    @SerializedName("tranCode")
    private String tranCode;

    /**
     * The adapter compares this value with "CR", ignoring case, to pick the amount's format and
     * colour. A null value blanks the amount.
     */
    @Expose
    @SerializedName("CrDr")
    private String CrDr;

    public String getCrDr() {
        return CrDr;
    }

    public String getDescriptionLine1() {
        return descriptionLine1;
    }

    public String getDisplayTranDetailDate() {
        return displayTranDetailDate;
    }


    /**
     * The output includes header, which is not parceled, so a copy made from a Parcel prints
     * header='null'.
     */
    @Override
    public String toString() {
        return "TransactionForCategorySubResponse{" +
                "transbalAmtFormated='" + transbalAmtFormated + '\'' +
                ", tranCodeDesc='" + tranCodeDesc + '\'' +
                ", Categories=" + Categories +
                ", trandate='" + trandate + '\'' +
                ", descriptionLine1='" + descriptionLine1 + '\'' +
                ", valueDate='" + valueDate + '\'' +
                ", parentCategoryWithChild='" + parentCategoryWithChild + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", displayTrandate='" + displayTrandate + '\'' +
                ", tranSeqNum='" + tranSeqNum + '\'' +
                ", displayTranDetailDate='" + displayTranDetailDate + '\'' +
                ", transAmt='" + transAmt + '\'' +
                ", tranCode='" + tranCode + '\'' +
                ", CrDr='" + CrDr + '\'' +
                ", header='" + header + '\'' +
                '}';
    }

    /**
     * header is set after parsing. Any non-empty value makes the adapter show it as the row's date
     * heading.
     */
    private String header;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.transbalAmtFormated);
        dest.writeString(this.tranCodeDesc);
        // The marker tells null apart from an empty list. A null list writes 0 and comes back
        // null. An empty list writes 1 and then a zero-length list, and comes back as an empty
        // ArrayList.
        if (this.Categories == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // writeList writes each element with writeValue. The reader needs the Category class
            // loader to recreate the elements.
            dest.writeList(this.Categories);
        }
        dest.writeString(this.trandate);
        dest.writeString(this.descriptionLine1);
        dest.writeString(this.valueDate);
        dest.writeString(this.parentCategoryWithChild);
        dest.writeString(this.categoryName);
        dest.writeString(this.displayTrandate);
        dest.writeString(this.tranSeqNum);
        dest.writeString(this.displayTranDetailDate);
        dest.writeString(this.transAmt);
        dest.writeString(this.tranCode);
        dest.writeString(this.CrDr);
    }

    /**
     * The fields are read in the same order writeToParcel writes them. header is not read, so it
     * stays null here.
     */
    protected TransactionForCategorySubResponse(Parcel in) {
        this.transbalAmtFormated = in.readString();
        this.tranCodeDesc = in.readString();
        // The reader checks for exactly 1, which matches the byte written for a non-null list.
        if (in.readByte() == 0x01) {
            this.Categories = new ArrayList<>();
            in.readList(this.Categories, BudgetGraphDetailsResponse.Category.class.getClassLoader());
        } else {
            this.Categories = null;
        }
        this.trandate = in.readString();
        this.descriptionLine1 = in.readString();
        this.valueDate = in.readString();
        this.parentCategoryWithChild = in.readString();
        this.categoryName = in.readString();
        this.displayTrandate = in.readString();
        this.tranSeqNum = in.readString();
        this.displayTranDetailDate = in.readString();
        this.transAmt = in.readString();
        this.tranCode = in.readString();
        this.CrDr = in.readString();
    }

    /**
     * This returns null unless setHeader was called on this instance after it was parsed or
     * unparceled.
     */
    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public static final Creator<TransactionForCategorySubResponse> CREATOR = new Creator<TransactionForCategorySubResponse>() {
        @Override
        public TransactionForCategorySubResponse createFromParcel(Parcel source) {
            return new TransactionForCategorySubResponse(source);
        }

        @Override
        public TransactionForCategorySubResponse[] newArray(int size) {
            return new TransactionForCategorySubResponse[size];
        }
    };


    public String getTranCodeDesc() {
        return tranCodeDesc;
    }

    /**
     * The fragment sends this value, together with descriptionLine1, when it fetches the tapped
     * transaction's details.
     */
    public String getTranSeqNum() {
        return tranSeqNum;
    }

    /**
     * The adapter passes this raw string to DigibankUtils.formatRupiah before showing it.
     */
    public String getTransAmt() {
        return transAmt;
    }

}
