/*
 * Holds an e-statement reply as parsed from JSON by Gson and lets it travel between Android
 * components as a Parcelable. The top object carries two lists: statement groups, each split into
 * a recent list and an others list of entries, and a flat list of account statement entries. Gson
 * fills the annotated fields, and the deserializer in this package then sets the recent and others
 * lists of every group. Each class writes its fields to a Parcel in a fixed order and reads them
 * back in that same order through its Parcel constructor and CREATOR.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.estatement;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable Object to hold JSON Model
 *
 */

public class EStatementResponse extends BaseResponse {

    /**
     * Statement groups under the JSON key statements. It starts as an empty list, so a reply
     * without that key leaves it empty. The deserializer replaces entries by index, so it relies
     * on this list having one element per array entry.
     */
    @Expose
    @SerializedName("statements")
    private List<Statement> statements = new ArrayList<>();

    /**
     * Flat statement entries under the JSON key acctstament, with the same fields as Recent except
     * monthYearVal.
     */
    @Expose
    @SerializedName("acctstament")
    private List<Acctstament> acctstament = new ArrayList<>();

    /**
     * Gson uses this constructor, so the field initializers above run and both lists start empty.
     */
    public EStatementResponse() {
    }

    /**
     * Zero means the parcelled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the live list, not a copy; the deserializer replaces its entries in place through
     * this getter.
     */
    public List<Statement> getStatements() {
        return statements;
    }

    /**
     * Parent fields go first, then the two lists in this order. The Parcel constructor below must
     * read them in exactly the same sequence, or each list would be read from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.statements);
        dest.writeTypedList(this.acctstament);
    }

    /**
     * Mirrors writeToParcel: super(in) consumes the parent's part, then the lists are read in the
     * order written. A list written as null comes back as null, not as an empty list.
     */
    protected EStatementResponse(Parcel in) {
        super(in);
        this.statements = in.createTypedArrayList(Statement.CREATOR);
        this.acctstament = in.createTypedArrayList(Acctstament.CREATOR);
    }

    /**
     * One statement group: recent holds the entries found under the key recent, and others holds
     * the entries from every other key of the same JSON object, as set by the deserializer.
     */
    public static class Statement implements Parcelable {

        @Expose
        @SerializedName("recent")
        private List<Recent> recent = new ArrayList<>();

        /**
         * Carries no Gson annotations; its content comes from setOthers in the deserializer.
         */
        private List<Recent> others = new ArrayList<>();

        public Statement() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public List<Recent> getOthers() {
            return others;
        }

        public List<Recent> getRecent() {
            return recent;
        }

        public void setOthers(List<Recent> others) {
            this.others = others;
        }

        public void setRecent(List<Recent> recent) {
            this.recent = recent;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // recent is written before others, matching the read order in the Parcel constructor.
            dest.writeTypedList(this.recent);
            dest.writeTypedList(this.others);
        }

        protected Statement(Parcel in) {
            this.recent = in.createTypedArrayList(Recent.CREATOR);
            this.others = in.createTypedArrayList(Recent.CREATOR);
        }

        public static final Parcelable.Creator<Statement> CREATOR = new Parcelable.Creator<Statement>() {
            @Override
            public Statement createFromParcel(Parcel source) {
                return new Statement(source);
            }

            @Override
            public Statement[] newArray(int size) {
                return new Statement[size];
            }
        };
    }

    /**
     * One statement entry with six string fields named by the JSON keys below; any key absent from
     * the JSON leaves its field null.
     */
    public static class Recent implements Parcelable {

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
        @SerializedName("StmtType")
        private String stmtType;

        @Expose
        @SerializedName("StmtIndexNo")
        private String stmtIndexNo;

        public Recent() {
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

        public String getStmtType() {
            return stmtType;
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

        public void setStmtType(String stmtType) {
            this.stmtType = stmtType;
        }

        public void setStmtURL(String stmtURL) {
            this.stmtURL = stmtURL;
        }

        public void setStmtYear(String stmtYear) {
            this.stmtYear = stmtYear;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Six strings in a fixed order; the constructor below reads them back in the same
            // order, and null values come back as null.
            dest.writeString(this.stmtYear);
            dest.writeString(this.stmtMonth);
            dest.writeString(this.stmtURL);
            dest.writeString(this.monthYearVal);
            dest.writeString(this.stmtType);
            dest.writeString(this.stmtIndexNo);
        }

        protected Recent(Parcel in) {
            this.stmtYear = in.readString();
            this.stmtMonth = in.readString();
            this.stmtURL = in.readString();
            this.monthYearVal = in.readString();
            this.stmtType = in.readString();
            this.stmtIndexNo = in.readString();
        }

        public static final Parcelable.Creator<Recent> CREATOR = new Parcelable.Creator<Recent>() {
            @Override
            public Recent createFromParcel(Parcel source) {
                return new Recent(source);
            }

            @Override
            public Recent[] newArray(int size) {
                return new Recent[size];
            }
        };
    }

    /**
     * Entry of the acctstament list. It has the same JSON keys as Recent but no monthYearVal, so
     * its parcel holds five strings instead of six.
     */
    public static class Acctstament implements Parcelable {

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
        @SerializedName("StmtType")
        private String stmtType;

        @Expose
        @SerializedName("StmtIndexNo")
        private String stmtIndexNo;

        public Acctstament() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getStmtIndexNo() {
            return stmtIndexNo;
        }

        public String getStmtMonth() {
            return stmtMonth;
        }

        public String getStmtType() {
            return stmtType;
        }

        public String getStmtURL() {
            return stmtURL;
        }

        public String getStmtYear() {
            return stmtYear;
        }

        public void setStmtIndexNo(String stmtIndexNo) {
            this.stmtIndexNo = stmtIndexNo;
        }

        public void setStmtMonth(String stmtMonth) {
            this.stmtMonth = stmtMonth;
        }

        public void setStmtType(String stmtType) {
            this.stmtType = stmtType;
        }

        public void setStmtURL(String stmtURL) {
            this.stmtURL = stmtURL;
        }

        public void setStmtYear(String stmtYear) {
            this.stmtYear = stmtYear;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order must match the Parcel constructor below: year, month, URL, type, index number.
            dest.writeString(this.stmtYear);
            dest.writeString(this.stmtMonth);
            dest.writeString(this.stmtURL);
            dest.writeString(this.stmtType);
            dest.writeString(this.stmtIndexNo);
        }

        protected Acctstament(Parcel in) {
            this.stmtYear = in.readString();
            this.stmtMonth = in.readString();
            this.stmtURL = in.readString();
            this.stmtType = in.readString();
            this.stmtIndexNo = in.readString();
        }

        public static final Parcelable.Creator<Acctstament> CREATOR = new Parcelable.Creator<Acctstament>() {
            @Override
            public Acctstament createFromParcel(Parcel source) {
                return new Acctstament(source);
            }

            @Override
            public Acctstament[] newArray(int size) {
                return new Acctstament[size];
            }
        };
    }

    /**
     * Rebuilds a response through the protected Parcel constructor; newArray only allocates an
     * empty array of the given size.
     */
    public static final Parcelable.Creator<EStatementResponse> CREATOR = new Parcelable.Creator<EStatementResponse>() {
        @Override
        public EStatementResponse createFromParcel(Parcel source) {
            return new EStatementResponse(source);
        }

        @Override
        public EStatementResponse[] newArray(int size) {
            return new EStatementResponse[size];
        }
    };
}
