/*
 * Holds a statement-list response made of a list of monthly statement entries and a string of
 * ordered years. It travels between Android components as a Parcel and is also Serializable.
 * Parcel writing and reading go through the base response fields first, then the list, then the
 * years string. Each nested entry writes and reads its five strings in one fixed order. Gson fills
 * the annotated fields from the JSON keys named in each SerializedName.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CCLEStatementResponse extends BaseResponse implements Serializable {
    /**
     * Written as a typed list and rebuilt with the entry CREATOR, so a null list comes back from
     * the Parcel as null.
     */
    private List<CCLStatement> CCLStatementList = null;
    @Expose
    @SerializedName("orderedYearsString")
    private String orderedYearsString;

    public CCLEStatementResponse() {
    }

    public List<CCLStatement> getCCLStatementList() {
        return CCLStatementList;
    }

    public void setCCLStatementList(List<CCLStatement> CCLStatementList) {
        this.CCLStatementList = CCLStatementList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields must be written first because the Parcel constructor calls super(in)
        // before it reads this class's fields. Changing the order on either side would misread
        // every later value.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(CCLStatementList);
        dest.writeString(orderedYearsString);
    }

    public static final Parcelable.Creator<CCLEStatementResponse> CREATOR = new Parcelable.Creator<CCLEStatementResponse>() {
        @Override
        public CCLEStatementResponse createFromParcel(Parcel source) {
            return new CCLEStatementResponse(source);
        }

        @Override
        public CCLEStatementResponse[] newArray(int size) {
            return new CCLEStatementResponse[size];
        }
    };

    /**
     * Reads in the same order writeToParcel writes: base fields, then the statement list, then the
     * years string.
     */
    protected CCLEStatementResponse(Parcel in) {
        super(in);
        this.CCLStatementList = in.createTypedArrayList(CCLStatement.CREATOR);
        this.orderedYearsString = in.readString();
    }

    /**
     * One statement entry with a year, month, link, combined month-year value and index number,
     * all kept as the raw strings from the response.
     */
    public static class CCLStatement implements Parcelable, Serializable {

        @Expose
        @SerializedName("StmtYear")
        private String stmtYear;
        @Expose
        @SerializedName("StmtMonth")
        private String stmtMonth;
        @Expose
        @SerializedName("StmtURL")
        private String stmtURL;
        @Expose
        @SerializedName("monthYearVal")
        private String monthYearVal;
        @Expose
        @SerializedName("StmtIndexNo")
        private String stmtIndexNo;

        /**
         * The field order here must match writeToParcel below, because Parcel strings are read by
         * position, not by name.
         */
        protected CCLStatement(Parcel in) {
            stmtYear = in.readString();
            stmtMonth = in.readString();
            stmtURL = in.readString();
            monthYearVal = in.readString();
            stmtIndexNo = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getMonthYearVal() {
            return monthYearVal;
        }

        public String getStmtIndexNo() {
            return stmtIndexNo;
        }

        public String getStmtMonth() {
            return stmtMonth;
        }

        public String getStmtURL() {
            return stmtURL;
        }

        public String getStmtYear() {
            return stmtYear;
        }

        public void setMonthYearVal(String monthYearVal) {
            this.monthYearVal = monthYearVal;
        }

        public void setStmtIndexNo(String stmtIndexNo) {
            this.stmtIndexNo = stmtIndexNo;
        }

        public void setStmtMonth(String stmtMonth) {
            this.stmtMonth = stmtMonth;
        }

        public void setStmtURL(String stmtURL) {
            this.stmtURL = stmtURL;
        }

        public void setStmtYear(String stmtYear) {
            this.stmtYear = stmtYear;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.stmtYear);
            dest.writeString(this.stmtMonth);
            dest.writeString(this.stmtURL);
            dest.writeString(this.monthYearVal);
            dest.writeString(this.stmtIndexNo);
        }

        /**
         * The outer class's createTypedArrayList uses this to rebuild each entry in the list.
         */
        public static final Parcelable.Creator<CCLStatement> CREATOR = new Parcelable.Creator<CCLStatement>() {
            @Override
            public CCLStatement createFromParcel(Parcel source) {
                return new CCLStatement(source);
            }

            @Override
            public CCLStatement[] newArray(int size) {
                return new CCLStatement[size];
            }
        };
    }

}
