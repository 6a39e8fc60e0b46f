/*
 * Holds one page of personal finance transactions that Gson parses from a service reply, along
 * with paging data such as a cursor, a more-records flag and a dataset size. It travels between
 * Android components as a Parcelable. The nested Transaction type is one row of the list; it is
 * also Parcelable and sorts by its trandate string in descending order. In both classes, writing
 * and reading the Parcel go field by field in one fixed order, so each writer and its Parcel
 * constructor must change together. Transaction's categories and its transient display fields are
 * never written to the Parcel, so they do not survive parcelling.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RetrievePersonalFinanceTransactionsResponse extends BaseResponse
{

    @SerializedName("Cursor")
    private String cursor;
    @Expose
    private List<Transaction> transactionList;
    /**
     * Kept as the raw string from the reply; read it through isMoreRecordsAvailble() instead of
     * directly.
     */
    @Expose
    @SerializedName("isMoreRecordsAvailble")
    private String isMoreRecordsAvailble;
    @Expose
    @SerializedName("datasetsSize")
    private int datasetsSize;
    @SerializedName("PayeeNickname")
    private String payeeNickName;
    @SerializedName("AcctId")
    private String acctId;
    @SerializedName("LastTranRef")
    private String lastTranRef;
    @SerializedName("SentRec")
    private String sentRec;

    public int getDatasetsSize()
    {
        return datasetsSize;
    }

    public List<Transaction> getTransactionList()
    {
        return transactionList;
    }

    public void setTransactionList(List<Transaction> transactionList)
    {
        this.transactionList = transactionList;
    }

    /**
     * Returns true only when the raw flag equals "true" ignoring case, so "TRUE" gives true while
     * null, "Y" or "yes" all give false.
     */
    public boolean isMoreRecordsAvailble()
    {
        return (isMoreRecordsAvailble != null && isMoreRecordsAvailble.equalsIgnoreCase("true"));

    }

    /**
     * Rebuilds instances through the protected Parcel constructor; newArray supplies Android with
     * a typed array of the requested size.
     */
    public static final Creator<RetrievePersonalFinanceTransactionsResponse> CREATOR = new Creator<RetrievePersonalFinanceTransactionsResponse>()
    {
        @Override
        public RetrievePersonalFinanceTransactionsResponse createFromParcel(Parcel in)
        {
            return new RetrievePersonalFinanceTransactionsResponse(in);
        }

        @Override
        public RetrievePersonalFinanceTransactionsResponse[] newArray(int size)
        {
            return new RetrievePersonalFinanceTransactionsResponse[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Writes acctId, cursor, datasetsSize, the flag string, lastTranRef, sentRec, payeeNickName
     * and then the list, in that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(acctId);
        dest.writeString(cursor);
        dest.writeInt(datasetsSize);
        dest.writeString(isMoreRecordsAvailble);
        dest.writeString(lastTranRef);
        dest.writeString(sentRec);
        dest.writeString(payeeNickName);
        // writeTypedList calls each Transaction's writeToParcel, and a null list is recorded as a
        // length of -1 so that it reads back as null.
        dest.writeTypedList(transactionList);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; reordering either side shifts every later
     * value into the wrong field.
     */
    protected RetrievePersonalFinanceTransactionsResponse(Parcel in)
    {
        acctId = in.readString();
        cursor = in.readString();
        datasetsSize = in.readInt();
        isMoreRecordsAvailble = in.readString();
        lastTranRef = in.readString();
        sentRec = in.readString();
        payeeNickName = in.readString();
        // createTypedArrayList returns null for a list written as null, so getTransactionList()
        // can return null after unparcelling.
        transactionList = in.createTypedArrayList(Transaction.CREATOR);
    }

    /**
     * All fields start null, zero or false until Gson or a setter fills them.
     */
    public RetrievePersonalFinanceTransactionsResponse()
    {
    }

    /**
     * One transaction row; dates and amounts stay raw strings from the reply and are not parsed
     * here.
     */
    public static class Transaction implements Parcelable,Comparable<Transaction>
    {
        public static final Creator<Transaction> CREATOR = new Creator<Transaction>()
        {
            @Override
            public Transaction createFromParcel(Parcel in)
            {
                return new Transaction(in);
            }

            @Override
            public Transaction[] newArray(int size)
            {
                return new Transaction[size];
            }
        };

        /**
         * Not parcelled, so a Transaction rebuilt from a Parcel has null categories even when the
         * original had a list.
         */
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
        @SerializedName("tranContextualTips")
        private String tranContextualTips;
        @Expose
        @SerializedName("tranCode")
        private String tranCode;
        @Expose
        @SerializedName("CrDr")
        private String crDr;
        @Expose
        private String header;

        /**
         * Gson's default exclusions skip transient fields, and the Parcel skips them too. Only
         * their setters fill them, and a copy rebuilt from a Parcel has them back at null or
         * false.
         */
        private transient String formattedDate;

        private transient String headerText;

        private transient boolean isHeader;

        public Transaction()
        {
        }

        /**
         * Reads sixteen strings, from transbalAmtFormated to header, in the order writeToParcel
         * writes them; categories and the transient fields keep their defaults.
         */
        protected Transaction(Parcel in)
        {
            transbalAmtFormated = in.readString();
            tranCodeDesc = in.readString();
            sPTranRef = in.readString();
            trandate = in.readString();
            descriptionLine1 = in.readString();
            valueDate = in.readString();
            parentCategoryWithChild = in.readString();
            categoryName = in.readString();
            displayTrandate = in.readString();
            tranSeqNum = in.readString();
            displayTranDetailDate = in.readString();
            transAmt = in.readString();
            tranContextualTips = in.readString();
            tranCode = in.readString();
            crDr = in.readString();
            header = in.readString();
        }

        @Override
        public int describeContents()
        {
            return 0;
        }

        /**
         * Must stay in step with the Parcel constructor, so a new field goes at the same position
         * in both.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            dest.writeString(transbalAmtFormated);
            dest.writeString(tranCodeDesc);
            dest.writeString(sPTranRef);
            dest.writeString(trandate);
            dest.writeString(descriptionLine1);
            dest.writeString(valueDate);
            dest.writeString(parentCategoryWithChild);
            dest.writeString(categoryName);
            dest.writeString(displayTrandate);
            dest.writeString(tranSeqNum);
            dest.writeString(displayTranDetailDate);
            dest.writeString(transAmt);
            dest.writeString(tranContextualTips);
            dest.writeString(tranCode);
            dest.writeString(crDr);
            dest.writeString(header);

        }

        /**
         * Compares the other row's trandate against this one, reversing natural string order so a
         * sort puts larger strings first. With this "A" and other "B", "B".compareTo("A") is
         * positive, so this row sorts after the other. The ordering is lexical rather than by
         * parsed date, and both trandate values must be non-null.
         */
        @Override
        public int compareTo(Transaction otherTransaction)
        {
            return otherTransaction.getTrandate().compareTo(this.trandate);
        }

        public List<Object> getCategories()
        {
            return categories;
        }

        public String getCategoryName()
        {
            return categoryName;
        }

        public String getCrDr()
        {
            return crDr;
        }

        public String getDescriptionLine1()
        {
            return descriptionLine1;
        }

        public String getDisplayTranDetailDate()
        {
            return displayTranDetailDate;
        }

        public String getDisplayTrandate()
        {
            return displayTrandate;
        }

        /**
         * Returns only what setFormattedDate stored; nothing here derives it from trandate.
         */
        public String getFormattedDate()
        {
            return formattedDate;
        }

        public String getHeader()
        {
            return header;
        }

        public String getHeaderText()
        {
            return headerText;
        }

        /**
         * False unless setIsHeader(true) was called on this instance.
         */
        public boolean getIsHeader()
        {
            return isHeader;
        }

        public String getParentCategoryWithChild()
        {
            return parentCategoryWithChild;
        }

        /**
         * getSPTranRef and getsPTranRef return the same sPTranRef field, and setSPTranRef and
         * setsPTranRef both write it.
         */
        public String getSPTranRef()
        {
            return sPTranRef;
        }

        public String getTranCode()
        {
            return tranCode;
        }

        public String getTranCodeDesc()
        {
            return tranCodeDesc;
        }

        public String getTranContextualTips()
        {
            return tranContextualTips;
        }

        public String getTranSeqNum()
        {
            return tranSeqNum;
        }

        public String getTrandate()
        {
            return trandate;
        }

        public String getTransAmt()
        {
            return transAmt;
        }

        public String getTransbalAmtFormated()
        {
            return transbalAmtFormated;
        }

        public String getValueDate()
        {
            return valueDate;
        }

        public String getsPTranRef()
        {
            return sPTranRef;
        }

        public void setCategories(List<Object> categories)
        {
            this.categories = categories;
        }

        public void setCategoryName(String categoryName)
        {
            this.categoryName = categoryName;
        }

        public void setCrDr(String crDr)
        {
            this.crDr = crDr;
        }

        public void setDescriptionLine1(String descriptionLine1)
        {
            this.descriptionLine1 = descriptionLine1;
        }

        public void setDisplayTranDetailDate(String displayTranDetailDate)
        {
            this.displayTranDetailDate = displayTranDetailDate;
        }

        public void setDisplayTrandate(String displayTrandate)
        {
            this.displayTrandate = displayTrandate;
        }

        public void setFormattedDate(String formattedDate)
        {
            this.formattedDate = formattedDate;
        }

        public void setHeader(String header)
        {
            this.header = header;
        }

        public void setHeaderText(String headerText)
        {
            this.headerText = headerText;
        }

        public void setIsHeader(boolean isHeader)
        {
            this.isHeader = isHeader;
        }

        public void setParentCategoryWithChild(String parentCategoryWithChild)
        {
            this.parentCategoryWithChild = parentCategoryWithChild;
        }

        public void setSPTranRef(String sPTranRef)
        {
            this.sPTranRef = sPTranRef;
        }

        public void setTranCode(String tranCode)
        {
            this.tranCode = tranCode;
        }

        public void setTranCodeDesc(String tranCodeDesc)
        {
            this.tranCodeDesc = tranCodeDesc;
        }

        public void setTranContextualTips(String tranContextualTips)
        {
            this.tranContextualTips = tranContextualTips;
        }

        public void setTranSeqNum(String tranSeqNum)
        {
            this.tranSeqNum = tranSeqNum;
        }

        public void setTrandate(String trandate)
        {
            this.trandate = trandate;
        }

        public void setTransAmt(String transAmt)
        {
            this.transAmt = transAmt;
        }

        public void setTransbalAmtFormated(String transbalAmtFormated)
        {
            this.transbalAmtFormated = transbalAmtFormated;
        }

        public void setValueDate(String valueDate)
        {
            this.valueDate = valueDate;
        }

        public void setsPTranRef(String sPTranRef)
        {
            this.sPTranRef = sPTranRef;
        }
    }
}
