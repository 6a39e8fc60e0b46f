/*
 * Holds a parsed account-retrieval response. Gson fills the AcctDetl list from the JSON key
 * AcctDetl, and each AcctDetl carries ten strings mapped from their own JSON keys. Both classes
 * implement Parcelable. RegistrationDOBFragment stores a response with a non-empty list in
 * preferences2. The outer class parcels the base response first and the typed list after it; each
 * AcctDetl writes its fields in one fixed order, which its Parcel constructor has to mirror.
 */
package com.lorsatix.id.dbsdigibank.ui.registration;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RetrieveAccountsResponse extends BaseResponse {

    @SerializedName("AcctDetl")
    @Expose
    private List<AcctDetl> acctDetl = null;

    /**
     * Returns the stored list itself, so any change a caller makes shows up in this response.
     */
    public List<AcctDetl> getAcctDetl() {
        return acctDetl;
    }

    public RetrieveAccountsResponse() {
        super();
    }

    /**
     * One account entry. Every field is a nullable string kept as received; for example,
     * acctOpenDate is not parsed into a date.
     */
    public static class AcctDetl implements Parcelable {

        @SerializedName("AcctCur")
        @Expose
        private String acctCur;
        @SerializedName("SchemeType")
        @Expose
        private String schemeType;
        @SerializedName("AcctId")
        @Expose
        private String acctId;
        @SerializedName("AcctName")
        @Expose
        private String acctName;
        @SerializedName("AcctStatus")
        @Expose
        private String acctStatus;
        @SerializedName("LinkCardInd")
        @Expose
        private String linkCardInd;
        @SerializedName("AcctSignType")
        @Expose
        private String acctSignType;
        @SerializedName("ProdType")
        @Expose
        private String prodType;
        @SerializedName("AcctOpenDate")
        @Expose
        private String acctOpenDate;
        @SerializedName("SchemeName")
        @Expose
        private String schemeName;

        /**
         * No-argument constructor, which Gson can use when it creates entries from JSON.
         */
        public AcctDetl() {
        }

        public String getAcctCur() {
            return acctCur;
        }

        public String getAcctId() {
            return acctId;
        }

        public String getAcctName() {
            return acctName;
        }

        public String getAcctOpenDate() {
            return acctOpenDate;
        }

        public String getAcctSignType() {
            return acctSignType;
        }

        public String getAcctStatus() {
            return acctStatus;
        }

        public String getLinkCardInd() {
            return linkCardInd;
        }

        public String getProdType() {
            return prodType;
        }

        public String getSchemeName() {
            return schemeName;
        }

        public String getSchemeType() {
            return schemeType;
        }

        public void setAcctCur(String acctCur) {
            this.acctCur = acctCur;
        }

        public void setAcctId(String acctId) {
            this.acctId = acctId;
        }

        public void setAcctName(String acctName) {
            this.acctName = acctName;
        }

        public void setAcctOpenDate(String acctOpenDate) {
            this.acctOpenDate = acctOpenDate;
        }

        public void setAcctSignType(String acctSignType) {
            this.acctSignType = acctSignType;
        }

        public void setAcctStatus(String acctStatus) {
            this.acctStatus = acctStatus;
        }

        public void setLinkCardInd(String linkCardInd) {
            this.linkCardInd = linkCardInd;
        }

        public void setProdType(String prodType) {
            this.prodType = prodType;
        }

        public void setSchemeName(String schemeName) {
            this.schemeName = schemeName;
        }

        public void setSchemeType(String schemeType) {
            this.schemeType = schemeType;
        }

        /**
         * None of the fields is a file descriptor, so no content flags are reported.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Write order: currency, scheme type, id, name, status, link card indicator, sign type,
         * product type, open date, scheme name. writeString accepts null, so missing JSON fields
         * survive the round trip. A new field has to be added at the same position here and in the
         * Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.acctCur);
            dest.writeString(this.schemeType);
            dest.writeString(this.acctId);
            dest.writeString(this.acctName);
            dest.writeString(this.acctStatus);
            dest.writeString(this.linkCardInd);
            dest.writeString(this.acctSignType);
            dest.writeString(this.prodType);
            dest.writeString(this.acctOpenDate);
            dest.writeString(this.schemeName);
        }

        /**
         * Reads the fields back in writeToParcel order. Any mismatch silently shifts values into
         * the wrong fields instead of failing.
         */
        protected AcctDetl(Parcel in) {
            this.acctCur = in.readString();
            this.schemeType = in.readString();
            this.acctId = in.readString();
            this.acctName = in.readString();
            this.acctStatus = in.readString();
            this.linkCardInd = in.readString();
            this.acctSignType = in.readString();
            this.prodType = in.readString();
            this.acctOpenDate = in.readString();
            this.schemeName = in.readString();
        }

        /**
         * Parcelable requires this; the outer class's createTypedArrayList uses it to rebuild each
         * entry.
         */
        public static final Creator<AcctDetl> CREATOR = new Creator<AcctDetl>() {
            @Override
            public AcctDetl createFromParcel(Parcel source) {
                return new AcctDetl(source);
            }

            @Override
            public AcctDetl[] newArray(int size) {
                return new AcctDetl[size];
            }
        };

        /**
         * The parameter order follows the parcel order, not the order of the getters.
         */
        public AcctDetl(String acctCur, String schemeType, String acctId, String acctName, String acctStatus, String linkCardInd, String acctSignType, String prodType, String acctOpenDate, String schemeName) {
            this.acctCur = acctCur;
            this.schemeType = schemeType;
            this.acctId = acctId;
            this.acctName = acctName;
            this.acctStatus = acctStatus;
            this.linkCardInd = linkCardInd;
            this.acctSignType = acctSignType;
            this.prodType = prodType;
            this.acctOpenDate = acctOpenDate;
            this.schemeName = schemeName;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Base fields come first and then the list, which is why the Parcel constructor calls
     * super(in) before reading the list. writeTypedList writes a marker for a null list, and
     * createTypedArrayList turns that marker back into null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.acctDetl);
    }

    protected RetrieveAccountsResponse(Parcel in) {
        super(in);
        this.acctDetl = in.createTypedArrayList(AcctDetl.CREATOR);
    }

    /**
     * Rebuilds a response through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<RetrieveAccountsResponse> CREATOR = new Parcelable.Creator<RetrieveAccountsResponse>() {
        @Override
        public RetrieveAccountsResponse createFromParcel(Parcel source) {
            return new RetrieveAccountsResponse(source);
        }

        @Override
        public RetrieveAccountsResponse[] newArray(int size) {
            return new RetrieveAccountsResponse[size];
        }
    };
}
