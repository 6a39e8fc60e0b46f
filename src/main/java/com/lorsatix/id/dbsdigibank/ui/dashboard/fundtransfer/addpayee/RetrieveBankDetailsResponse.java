/*
 * Models a bank-details response whose fields Gson fills from JSON and which can also be passed
 * between Android components as a Parcelable. The response holds two lists of BanksList, and each
 * bank carries its branches and its payment-system entries. Each of the four types writes its
 * fields to a Parcel in the same order its Parcel constructor reads them back. Banks also report a
 * fixed view type and sort by name.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.ViewTyped2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RetrieveBankDetailsResponse extends BaseResponse {
    /**
     * Filled from the JSON key named in the annotation; the no-argument constructor starts it
     * empty, so a response that omits the key leaves an empty list rather than null.
     */
    @Expose
    @SerializedName("banksList")
    private List<BanksList> banksList;
    /**
     * Same element type as banksList, but kept as a separate list and written to the parcel after
     * it.
     */
    @Expose
    @SerializedName("disburseBankList")
    private List<BanksList> disburseBankList;

    public RetrieveBankDetailsResponse() {
        banksList = new ArrayList<>();
        disburseBankList = new ArrayList<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public List<BanksList> getBanksList() {
        return banksList;
    }

    public List<BanksList> getDisburseBankList() {
        return disburseBankList;
    }

    /**
     * One bank entry, parcelled as bankId, branch list, bankName, then payment-system list; any
     * change to writeToParcel must be mirrored in the Parcel constructor.
     */
    public static class BanksList implements Parcelable, ViewTyped2, Comparable<BanksList> {
        /**
         * Value that getViewType returns for every bank entry.
         */
        public final static int TYPE_BANK = 1;
        @Expose
        @SerializedName("bankId")
        private String bankId;
        @Expose
        @SerializedName("bankName")
        private String bankName;
        @Expose
        @SerializedName("branchDetls")
        private List<BranchDetl> branchDetls;
        @Expose
        @SerializedName("paySysDetl")
        private List<PaySystemDetails> paySysDetl;

        public BanksList() {
            branchDetls = new ArrayList<>();
            paySysDetl = new ArrayList<>();
        }

        /**
         * Reads the fields in exactly the order writeToParcel wrote them; each list is rebuilt
         * with its element type's CREATOR, and a list written as null comes back null.
         */
        protected BanksList(Parcel in) {
            bankId = in.readString();
            branchDetls = in.createTypedArrayList(BranchDetl.CREATOR);
            bankName = in.readString();
            paySysDetl = in.createTypedArrayList(PaySystemDetails.CREATOR);
        }

        public static final Creator<BanksList> CREATOR = new Creator<BanksList>() {
            @Override
            public BanksList createFromParcel(Parcel in) {
                return new BanksList(in);
            }

            @Override
            public BanksList[] newArray(int size) {
                return new BanksList[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public String getBankId() {
            return bankId;
        }

        public String getBankName() {
            return bankName;
        }

        public List<BranchDetl> getBranchDetails() {
            return branchDetls;
        }

        public List<PaySystemDetails> getPaySysDetails() {
            return paySysDetl;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        /**
         * Replaces the list outright, so a null passed here is what getBranchDetails and the
         * parcel carry from then on.
         */
        public void setBranchDetls(List<BranchDetl> branchDetls) {
            this.branchDetls = branchDetls;
        }

        public void setPaySysDetl(List<PaySystemDetails> paySysDetl) {
            this.paySysDetl = paySysDetl;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(bankId);
            dest.writeTypedList(branchDetls);
            dest.writeString(bankName);
            dest.writeTypedList(paySysDetl);
        }

        @Override
        public int getViewType() {
            return TYPE_BANK;
        }

        /**
         * Orders banks by the natural String order of bankName, which is case-sensitive: given the
         * names "abc" and "Bank", "Bank" sorts first because uppercase letters come before
         * lowercase.
         */
        @Override
        public int compareTo(BanksList banksList) {
            return bankName.compareTo(banksList.bankName);
        }
    }

    /**
     * Branch of a bank, parcelled as branchId, payBankId, branchName; the Parcel constructor reads
     * them back in that same order.
     */
    public static class BranchDetl implements Parcelable {
        @Expose
        @SerializedName("branchId")
        private String branchId;
        @Expose
        @SerializedName("payBankId")
        private String payBankId;
        @Expose
        @SerializedName("branchName")
        private String branchName;

        public BranchDetl() {
        }

        protected BranchDetl(Parcel in) {
            branchId = in.readString();
            payBankId = in.readString();
            branchName = in.readString();
        }

        public static final Creator<BranchDetl> CREATOR = new Creator<BranchDetl>() {
            @Override
            public BranchDetl createFromParcel(Parcel in) {
                return new BranchDetl(in);
            }

            @Override
            public BranchDetl[] newArray(int size) {
                return new BranchDetl[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public String getBranchId() {
            return branchId;
        }

        public String getBranchName() {
            return branchName;
        }

        public String getPayBankId() {
            return payBankId;
        }

        public void setBranchId(String branchId) {
            this.branchId = branchId;
        }

        public void setBranchName(String branchName) {
            this.branchName = branchName;
        }

        public void setPayBankId(String payBankId) {
            this.payBankId = payBankId;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(branchId);
            parcel.writeString(payBankId);
            parcel.writeString(branchName);
        }
    }

    /**
     * Payment-system entry whose enabled flag is kept as the raw string received and is turned
     * into a boolean only by isEnabled.
     */
    public static class PaySystemDetails implements Parcelable {
        @Expose
        @SerializedName("paySysId")
        private String paySysId;
        @Expose
        @SerializedName("enabled")
        private String enabled;

        public PaySystemDetails() {
        }

        protected PaySystemDetails(Parcel in) {
            paySysId = in.readString();
            enabled = in.readString();
        }

        public static final Creator<PaySystemDetails> CREATOR = new Creator<PaySystemDetails>() {
            @Override
            public PaySystemDetails createFromParcel(Parcel in) {
                return new PaySystemDetails(in);
            }

            @Override
            public PaySystemDetails[] newArray(int size) {
                return new PaySystemDetails[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public String getPaySysId() {
            return paySysId;
        }

        /**
         * Case-insensitive match on "true": "TRUE" and "True" give true, while null, "yes" or "1"
         * give false. A null value never throws, because the literal is the receiver of the call.
         */
        public boolean isEnabled() {
            return "true".equalsIgnoreCase(enabled);
        }

        public void setEnabled(String enabled) {
            this.enabled = enabled;
        }

        public void setPaySysId(String paySysId) {
            this.paySysId = paySysId;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(paySysId);
            parcel.writeString(enabled);
        }
    }

    /**
     * The base response's fields are written first, then both lists; the Parcel constructor below
     * must read them back in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(banksList);
        dest.writeTypedList(disburseBankList);
    }

    /**
     * Reads the superclass's part first, matching writeToParcel, then banksList before
     * disburseBankList.
     */
    protected RetrieveBankDetailsResponse(Parcel in) {
        super(in);
        banksList = in.createTypedArrayList(BanksList.CREATOR);
        disburseBankList = in.createTypedArrayList(BanksList.CREATOR);
    }

    /**
     * Used by Android to rebuild the response from a Parcel and to create typed arrays of it.
     */
    public static final Creator<RetrieveBankDetailsResponse> CREATOR = new Creator<RetrieveBankDetailsResponse>() {
        @Override
        public RetrieveBankDetailsResponse createFromParcel(Parcel in) {
            return new RetrieveBankDetailsResponse(in);
        }

        @Override
        public RetrieveBankDetailsResponse[] newArray(int size) {
            return new RetrieveBankDetailsResponse[size];
        }
    };
}
