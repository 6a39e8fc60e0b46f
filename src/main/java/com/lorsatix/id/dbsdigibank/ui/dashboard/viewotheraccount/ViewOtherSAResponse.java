/*
 * Carries one page of an account's transaction list: an account id, a last-transaction reference,
 * a declared dataset count and a list of Datasets rows, each row one transaction with
 * display-ready strings. Gson fills both classes from JSON through the @SerializedName keys. Both
 * classes are also Parcelable; the outer class writes its four fields with writeValue/writeList
 * and reads them back in the same order, and the list rebuilds each row through Datasets.CREATOR.
 * Each row also has a header field that is not mapped to JSON; it is set only through setHeader or
 * restored from a parcel.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.viewotheraccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ViewOtherSAResponse extends BaseResponse {

    /**
     * A boxed Integer, so it is null when the JSON leaves it out; nothing here checks it against
     * the real length of datasets.
     */
    @SerializedName("datasetsSize")
    @Expose
    private Integer datasetsSize;
    @SerializedName("acctId")
    @Expose
    private String acctId;
    /**
     * The initializer takes effect because Gson creates the object with the no-arg constructor, so
     * a response with no datasets key still returns an empty list, not null.
     */
    @SerializedName("datasets")
    @Expose
    private List<Datasets> datasets = new ArrayList<>();
    @SerializedName("LastTranRef")
    @Expose
    private String lastTranRef;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAcctId() {
        return acctId;
    }

    public List<Datasets> getDatasets() {
        return datasets;
    }

    public Integer getDatasetsSize() {
        return datasetsSize;
    }

    public String getLastTranRef() {
        return lastTranRef;
    }

    /**
     * Stores the list the caller passes in, null included, and does not copy it.
     */
    public void setDatasets(List<Datasets> datasets) {
        this.datasets = datasets;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before each value, so nulls and the boxed Integer survive;
        // the order here must match the reads in the Parcel constructor.
        dest.writeValue(this.datasetsSize);
        dest.writeValue(this.acctId);
        // writeList writes the size and then each element with writeValue, which uses the
        // Parcelable writeToParcel of Datasets; a null list is written as size -1.
        dest.writeList(this.datasets);
        dest.writeValue(this.lastTranRef);
    }

    public ViewOtherSAResponse() {
    }

    protected ViewOtherSAResponse(Parcel in) {
        // The cast is needed because readValue returns Object; a value written as null comes back
        // as null.
        this.datasetsSize = (Integer) in.readValue(Integer.class.getClassLoader());
        this.acctId = (String) in.readValue(String.class.getClassLoader());
        // readList adds into the list it is given, so a fresh list is created first; a list that
        // was written as null therefore comes back empty, not null.
        this.datasets = new ArrayList<>();
        // The Datasets class loader lets the parcel find Datasets.CREATOR for each element.
        in.readList(this.datasets, Datasets.class.getClassLoader());
        this.lastTranRef = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Parcelable.Creator<ViewOtherSAResponse> CREATOR = new Parcelable.Creator<ViewOtherSAResponse>() {
        @Override
        public ViewOtherSAResponse createFromParcel(Parcel source) {
            return new ViewOtherSAResponse(source);
        }

        @Override
        public ViewOtherSAResponse[] newArray(int size) {
            return new ViewOtherSAResponse[size];
        }
    };

    /**
     * One transaction row: 14 fields come from JSON, plus the header field that only code or a
     * parcel sets. It is parcelled with writeValue/readValue, so every field may be null.
     */
    public static class Datasets implements Parcelable {

        @SerializedName("transbalAmtFormated")
        @Expose
        private String transbalAmtFormated;
        @SerializedName("tranCodeDesc")
        @Expose
        private String tranCodeDesc;
        @SerializedName("tranCode")
        @Expose
        private String tranCode;
        @SerializedName("displayTranDetailDate")
        @Expose
        private String displayTranDetailDate;
        @SerializedName("SPTranRef")
        @Expose
        private String sPTranRef;
        @SerializedName("trandate")
        @Expose
        private String trandate;
        @SerializedName("transAmt")
        @Expose
        private String transAmt;
        @SerializedName("valueDate")
        @Expose
        private String valueDate;
        @SerializedName("CrDr")
        @Expose
        private String crDr;
        @SerializedName("RelatedTranRef")
        @Expose
        private String relatedTranRef;
        @SerializedName("displayTrandate")
        @Expose
        private String displayTrandate;

        /**
         * The 11-argument constructor does not set this field or the two below it; they stay null
         * unless Gson, a setter or a parcel fills them.
         */
        @SerializedName("transbalAmtCurr")
        @Expose
        private String transbalAmtCurr;
        @SerializedName("descriptionLine1MCA")
        @Expose
        private String descriptionLine1MCA;
        @SerializedName("displayMCATrandate")
        @Expose
        private String displayMCATrandate;

        public Datasets() {
        }

        /**
         * The parameter order is not the assignment order: tranCode is the second argument and
         * tranCodeDesc the third, so callers must pass them in that order. transbalAmtCurr,
         * descriptionLine1MCA, displayMCATrandate and header remain null.
         */
        public Datasets(String transbalAmtFormated, String tranCode, String tranCodeDesc, String displayTranDetailDate, String sPTranRef, String trandate, String transAmt, String valueDate, String crDr, String relatedTranRef, String displayTrandate) {
            this.transbalAmtFormated = transbalAmtFormated;
            this.tranCodeDesc = tranCodeDesc;
            this.tranCode = tranCode;
            this.displayTranDetailDate = displayTranDetailDate;
            this.sPTranRef = sPTranRef;
            this.trandate = trandate;
            this.transAmt = transAmt;
            this.valueDate = valueDate;
            this.crDr = crDr;
            this.relatedTranRef = relatedTranRef;
            this.displayTrandate = displayTrandate;
        }

        /**
         * Reads 15 values in the exact order writeToParcel writes them; adding a field means
         * adding it to both methods at the same position.
         */
        protected Datasets(Parcel in) {
            this.transbalAmtFormated = (String) in.readValue(String.class.getClassLoader());
            this.tranCodeDesc = (String) in.readValue(String.class.getClassLoader());
            this.tranCode = (String) in.readValue(String.class.getClassLoader());
            this.displayTranDetailDate = (String) in.readValue(String.class.getClassLoader());
            this.sPTranRef = (String) in.readValue(String.class.getClassLoader());
            this.trandate = (String) in.readValue(String.class.getClassLoader());
            this.transAmt = (String) in.readValue(String.class.getClassLoader());
            this.valueDate = (String) in.readValue(String.class.getClassLoader());
            this.crDr = (String) in.readValue(String.class.getClassLoader());
            this.relatedTranRef = (String) in.readValue(String.class.getClassLoader());
            this.displayTrandate = (String) in.readValue(String.class.getClassLoader());
            this.transbalAmtCurr = (String) in.readValue(String.class.getClassLoader());
            this.descriptionLine1MCA = (String) in.readValue(String.class.getClassLoader());
            this.displayMCATrandate = (String) in.readValue(String.class.getClassLoader());
            // header is read last because writeToParcel writes it last.
            this.header = (String) in.readValue(String.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getCrDr() {
            return crDr;
        }

        public String getDescriptionLine1MCA() {
            return descriptionLine1MCA;
        }

        public String getDisplayMCATrandate() {
            return displayMCATrandate;
        }

        public String getDisplayTranDetailDate() {
            return displayTranDetailDate;
        }

        public String getDisplayTrandate() {
            return displayTrandate;
        }

        /**
         * Returns null unless setHeader was called or the row was rebuilt from a parcel that
         * carried a header.
         */
        public String getHeader() {
            return header;
        }

        public String getRelatedTranRef() {
            return relatedTranRef;
        }

        public String getSPTranRef() {
            return sPTranRef;
        }

        public String getTranCode() {
            return tranCode;
        }

        public String getTranCodeDesc() {
            return tranCodeDesc;
        }

        public String getTrandate() {
            return trandate;
        }

        public String getTransAmt() {
            return transAmt;
        }

        public String getTransbalAmtCurr() {
            return transbalAmtCurr;
        }

        public String getTransbalAmtFormated() {
            return transbalAmtFormated;
        }

        public String getValueDate() {
            return valueDate;
        }

        /**
         * The setters let code fill or replace row values after parsing, for example display dates
         * derived elsewhere.
         */
        public void setCrDr(String crDr) {
            this.crDr = crDr;
        }

        public void setDescriptionLine1MCA(String descriptionLine1MCA) {
            this.descriptionLine1MCA = descriptionLine1MCA;
        }

        public void setDisplayMCATrandate(String displayMCATrandate) {
            this.displayMCATrandate = displayMCATrandate;
        }

        public void setDisplayTranDetailDate(String displayTranDetailDate) {
            this.displayTranDetailDate = displayTranDetailDate;
        }

        public void setDisplayTrandate(String displayTrandate) {
            this.displayTrandate = displayTrandate;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public void setRelatedTranRef(String relatedTranRef) {
            this.relatedTranRef = relatedTranRef;
        }

        public void setSPTranRef(String sPTranRef) {
            this.sPTranRef = sPTranRef;
        }

        public void setTranCode(String tranCode) {
            this.tranCode = tranCode;
        }

        public void setTranCodeDesc(String tranCodeDesc) {
            this.tranCodeDesc = tranCodeDesc;
        }

        public void setTrandate(String trandate) {
            this.trandate = trandate;
        }

        public void setTransAmt(String transAmt) {
            this.transAmt = transAmt;
        }

        public void setTransbalAmtCurr(String transbalAmtCurr) {
            this.transbalAmtCurr = transbalAmtCurr;
        }

        public void setTransbalAmtFormated(String transbalAmtFormated) {
            this.transbalAmtFormated = transbalAmtFormated;
        }

        public void setValueDate(String valueDate) {
            this.valueDate = valueDate;
        }

        /**
         * Unlike every other field, this one has no Gson annotations, yet it is still written to
         * and read from the parcel.
         */
        private String header;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is a contract with the Parcel constructor: 15 values, header last.
            dest.writeValue(this.transbalAmtFormated);
            dest.writeValue(this.tranCodeDesc);
            dest.writeValue(this.tranCode);
            dest.writeValue(this.displayTranDetailDate);
            dest.writeValue(this.sPTranRef);
            dest.writeValue(this.trandate);
            dest.writeValue(this.transAmt);
            dest.writeValue(this.valueDate);
            dest.writeValue(this.crDr);
            dest.writeValue(this.relatedTranRef);
            dest.writeValue(this.displayTrandate);
            dest.writeValue(this.transbalAmtCurr);
            dest.writeValue(this.descriptionLine1MCA);
            dest.writeValue(this.displayMCATrandate);
            dest.writeValue(this.header);
        }

        /**
         * readList on the outer class finds this creator through the Datasets class loader to
         * rebuild each row.
         */
        public static final Parcelable.Creator<Datasets> CREATOR = new Parcelable.Creator<Datasets>() {
            @Override
            public Datasets createFromParcel(Parcel source) {
                return new Datasets(source);
            }

            @Override
            public Datasets[] newArray(int size) {
                return new Datasets[size];
            }
        };
    }
}
