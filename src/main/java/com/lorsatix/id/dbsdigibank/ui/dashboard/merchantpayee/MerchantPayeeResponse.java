/*
 * Holds the merchant payee reply after Gson fills it from JSON, and carries it between Android
 * components as a Parcelable. Gson maps the "merchantPayees" array to a list of MerchantResponse
 * and the "datasets1" array to a list of the nested Datasets transaction records. When parcelling,
 * BaseResponse writes its own state first, then the two typed lists follow in a fixed order that
 * the Parcel constructor reads back in the same order. Datasets also carries transient display
 * state (header flag, header text, formatted date) that neither Gson nor the parcel keeps, and it
 * orders itself by trandate.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MerchantPayeeResponse extends BaseResponse
{
    /**
     * Rebuilds a response from a Parcel through the protected constructor, so the read order there
     * must match writeToParcel; newArray only allocates an empty array of the requested size.
     */
    public static final Creator<MerchantPayeeResponse> CREATOR = new Creator<MerchantPayeeResponse>()
    {
        @Override
        public MerchantPayeeResponse createFromParcel (Parcel parcel)
        {
            return new MerchantPayeeResponse(parcel);
        }

        @Override
        public MerchantPayeeResponse[] newArray (int i)
        {
            return new MerchantPayeeResponse[i];
        }
    };

    /**
     * data for merchant
     */
    @Expose
    @SerializedName("merchantPayees")
    private List<MerchantResponse> merchant = new ArrayList<>();

    /**
     * Unlike merchant, this starts as null, so it stays null when the JSON has no "datasets1" key;
     * a null list survives a parcel round trip because writeTypedList marks it and
     * createTypedArrayList then returns null.
     */
    @Expose
    @SerializedName("datasets1")
    private List<Datasets> datasets = null;

    /**
     * Returns the list field itself rather than a copy, so callers that add or remove items change
     * this response.
     */
    public List<MerchantResponse> getMerchant ()
    {
        return merchant;
    }

    public MerchantPayeeResponse()
    {
    }

    /**
     * Read order is fixed: BaseResponse state first, then merchants, then datasets, exactly as
     * writeToParcel writes them; reordering either side shifts every later read.
     */
    protected MerchantPayeeResponse(Parcel in)
    {
        super(in);
        merchant = in.createTypedArrayList(MerchantResponse.CREATOR);
        datasets = in.createTypedArrayList(Datasets.CREATOR);
    }

    /**
     * Each list element is written by its own writeToParcel, after the base state has been
     * written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(merchant);
        dest.writeTypedList(datasets);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * One transaction row in which every JSON value, including amounts and dates, is kept as a
     * String, so no parsing happens here.
     */
    public static class Datasets implements Parcelable, Comparable<Datasets>
    {
        @Expose
        @SerializedName("Categories")
        private List<Object> categories = null;

        @Expose
        @SerializedName("transbalAmtFormated")
        private String transbalAmtFormated;

        @Expose
        @SerializedName("tranCodeDesc")
        private String tranCodeDesc;

        @Expose
        @SerializedName("SPTranRef")
        private String sPTranRef;

        @Expose
        @SerializedName("trandate")
        private String trandate;

        @Expose
        @SerializedName("valueDate")
        private String valueDate;

        @Expose
        @SerializedName("parentCategoryWithChild")
        private String parentCategoryWithChild;

        @Expose
        @SerializedName("RelatedTranRef")
        private String relatedTranRef;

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

        @Expose
        @SerializedName("CrDr")
        private String crDr;

        /**
         * Transient, so Gson skips these, and writeToParcel leaves them out too; after
         * deserializing or unparcelling, header is false and the two strings are null until a
         * caller sets them.
         */
        private transient boolean header;
        private transient String headerText;
        private transient String formattedDate;

        public List<Object> getCategories ()
        {
            return categories;
        }

        public void setCategories (List<Object> categories)
        {
            this.categories = categories;
        }

        public String getTransbalAmtFormated ()
        {
            return transbalAmtFormated;
        }

        public void setTransbalAmtFormated (String transbalAmtFormated)
        {
            this.transbalAmtFormated = transbalAmtFormated;
        }

        public String getTranCodeDesc ()
        {
            return tranCodeDesc;
        }

        public void setTranCodeDesc (String tranCodeDesc)
        {
            this.tranCodeDesc = tranCodeDesc;
        }

        public String getSPTranRef ()
        {
            return sPTranRef;
        }

        public void setSPTranRef (String sPTranRef)
        {
            this.sPTranRef = sPTranRef;
        }

        public String getTrandate ()
        {
            return trandate;
        }

        public void setTrandate (String trandate)
        {
            this.trandate = trandate;
        }

        public String getValueDate ()
        {
            return valueDate;
        }

        public void setValueDate (String valueDate)
        {
            this.valueDate = valueDate;
        }

        public String getParentCategoryWithChild ()
        {
            return parentCategoryWithChild;
        }

        public void setParentCategoryWithChild (String parentCategoryWithChild)
        {
            this.parentCategoryWithChild = parentCategoryWithChild;
        }

        public String getRelatedTranRef ()
        {
            return relatedTranRef;
        }

        public void setRelatedTranRef (String relatedTranRef)
        {
            this.relatedTranRef = relatedTranRef;
        }

        public String getCategoryName ()
        {
            return categoryName;
        }

        public void setCategoryName (String categoryName)
        {
            this.categoryName = categoryName;
        }

        public String getDisplayTrandate ()
        {
            return displayTrandate;
        }

        public void setDisplayTrandate (String displayTrandate)
        {
            this.displayTrandate = displayTrandate;
        }

        public String getTranSeqNum ()
        {
            return tranSeqNum;
        }

        public void setTranSeqNum (String tranSeqNum)
        {
            this.tranSeqNum = tranSeqNum;
        }

        public String getDisplayTranDetailDate ()
        {
            return displayTranDetailDate;
        }

        public void setDisplayTranDetailDate (String displayTranDetailDate)
        {
            this.displayTranDetailDate = displayTranDetailDate;
        }

        public String getTransAmt ()
        {
            return transAmt;
        }

        public void setTransAmt (String transAmt)
        {
            this.transAmt = transAmt;
        }

        public String getTranCode ()
        {
            return tranCode;
        }

        public void setTranCode (String tranCode)
        {
            this.tranCode = tranCode;
        }

        public String getCrDr ()
        {
            return crDr;
        }

        public void setCrDr (String crDr)
        {
            this.crDr = crDr;
        }

        public boolean isHeader ()
        {
            return header;
        }

        public void setHeader (boolean header)
        {
            this.header = header;
        }

        public String getHeaderText ()
        {
            return headerText;
        }

        public void setHeaderText (String headerText)
        {
            this.headerText = headerText;
        }

        public String getFormattedDate ()
        {
            return formattedDate;
        }

        public void setFormattedDate (String formattedDate)
        {
            this.formattedDate = formattedDate;
        }

        public Datasets()
        {
        }

        /**
         * Reads the fourteen string fields in the same order writeToParcel writes them; categories
         * and the transient fields are not in the parcel, so they come back as null and false.
         */
        protected Datasets(Parcel in) {
            transbalAmtFormated = in.readString();
            tranCodeDesc = in.readString();
            sPTranRef = in.readString();
            trandate = in.readString();
            valueDate = in.readString();
            parentCategoryWithChild = in.readString();
            relatedTranRef = in.readString();
            categoryName = in.readString();
            displayTrandate = in.readString();
            tranSeqNum = in.readString();
            displayTranDetailDate = in.readString();
            transAmt = in.readString();
            tranCode = in.readString();
            crDr = in.readString();
        }

        /**
         * MerchantPayeeResponse's constructor uses this through createTypedArrayList to rebuild
         * each element of the datasets list.
         */
        public static final Creator<Datasets> CREATOR = new Creator<Datasets>()
        {
            @Override
            public Datasets createFromParcel(Parcel in)
            {
                return new Datasets(in);
            }

            @Override
            public Datasets[] newArray(int size)
            {
                return new Datasets[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Any field added here must be added at the same position in the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(transbalAmtFormated);
            dest.writeString(tranCodeDesc);
            dest.writeString(sPTranRef);
            dest.writeString(trandate);
            dest.writeString(valueDate);
            dest.writeString(parentCategoryWithChild);
            dest.writeString(relatedTranRef);
            dest.writeString(categoryName);
            dest.writeString(displayTrandate);
            dest.writeString(tranSeqNum);
            dest.writeString(displayTranDetailDate);
            dest.writeString(transAmt);
            dest.writeString(tranCode);
            dest.writeString(crDr);
        }

        /**
         * Reverses the usual order by comparing the other record's trandate against this one, so
         * sorting puts larger trandate strings first, in plain lexicographic String order; e.g.
         * this "2021" against other "2020" gives "2020".compareTo("2021") < 0, so this sorts
         * first. Both records need a non-null trandate, or a NullPointerException is thrown.
         */
        @Override
        public int compareTo(final Datasets object) {
            return object.getTrandate().compareTo(trandate);
        }
    }
}
