/*
 * Maps a JSON response with a sortCodeBanks array and makes it Parcelable; each entry carries
 * bankName, sortCode, subBranchSuffix, branchTitle and fullBankName strings. The outer list goes
 * through writeList and readList. Each SortCodeBank writes its fields with writeValue and reads
 * them with readValue, which tags each value with its type. The Parcel constructor must build a
 * fresh list before reading, because the field starts out null.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FetchSortCodeResponse extends BaseResponse {


    @SerializedName("sortCodeBanks")
    @Expose
    private List<SortCodeBank> sortCodeBanks = null;

    protected FetchSortCodeResponse(Parcel in) {
        // Created before reading because readList adds into the list passed to it and cannot work
        // with null.
        this.sortCodeBanks = new ArrayList<>();
        in.readList(this.sortCodeBanks, SortCodeBank.class.getClassLoader());
    }

    public List<SortCodeBank> getSortCodeBanks() {
        return sortCodeBanks;
    }

    /**
     * Package-private, so only code in this package can name the element type of the list returned
     * by getSortCodeBanks.
     */
    static class SortCodeBank implements Parcelable {

        @SerializedName("bankName")
        @Expose
        private String bankName;

        @SerializedName("sortCode")
        @Expose
        private String sortCode;

        @SerializedName("subBranchSuffix")
        @Expose
        private String subBranchSuffix;

        @SerializedName("branchTitle")
        @Expose
        private String branchTitle;

        @SerializedName("fullBankName")
        @Expose
        private String fullBankName;


        protected SortCodeBank(Parcel in) {
            // Reads the five fields in exactly the order writeToParcel writes them: bankName,
            // sortCode, subBranchSuffix, branchTitle, fullBankName; each readValue reads the type
            // tag and then the string.
            bankName = (String) in.readValue(String.class.getClassLoader());
            sortCode = (String) in.readValue(String.class.getClassLoader());
            subBranchSuffix = (String) in.readValue(String.class.getClassLoader());
            branchTitle = (String) in.readValue(String.class.getClassLoader());
            fullBankName = (String) in.readValue(String.class.getClassLoader());
        }

        public String getBankName() {
            return bankName;
        }

        public String getSortCode() {
            return sortCode;
        }

        public String getSubBranchSuffix() {
            return subBranchSuffix;
        }

        public String getBranchTitle() {
            return branchTitle;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setSortCode(String sortCode) {
            this.sortCode = sortCode;
        }

        public void setSubBranchSuffix(String subBranchSuffix) {
            this.subBranchSuffix = subBranchSuffix;
        }

        public void setBranchTitle(String branchTitle) {
            this.branchTitle = branchTitle;
        }

        public void setFullBankName(String fullBankName) {
            this.fullBankName = fullBankName;
        }

        public String getFullBankName() {
            return fullBankName;
        }

        public SortCodeBank() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeValue stores a type tag before each value, so a null field is written as a null
            // tag and reads back as null.
            dest.writeValue(bankName);
            dest.writeValue(sortCode);
            dest.writeValue(subBranchSuffix);
            dest.writeValue(branchTitle);
            dest.writeValue(fullBankName);
        }

        public static final Parcelable.Creator<SortCodeBank> CREATOR = new Parcelable.Creator<SortCodeBank>() {
            @Override
            public SortCodeBank createFromParcel(Parcel source) {
                return new SortCodeBank(source);
            }

            @Override
            public SortCodeBank[] newArray(int size) {
                return new SortCodeBank[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null sortCodeBanks is written as size -1; the Parcel constructor then keeps its newly
        // built empty list, so null turns into an empty list after a round trip.
        dest.writeList(this.sortCodeBanks);
    }

    /**
     * Leaves sortCodeBanks null until Gson fills it.
     */
    public FetchSortCodeResponse() {


    }

    public static final Creator<FetchSortCodeResponse> CREATOR = new Creator<FetchSortCodeResponse>() {
        @Override
        public FetchSortCodeResponse createFromParcel(Parcel source) {
            return new FetchSortCodeResponse(source);
        }

        @Override
        public FetchSortCodeResponse[] newArray(int size) {
            return new FetchSortCodeResponse[size];
        }
    };
}
