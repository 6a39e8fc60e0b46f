/*
 * Holds the bank list a Gson-parsed response carries, nested as banks with their branches and
 * payment systems, and makes every level Parcelable so the whole tree can travel in a Bundle or
 * Intent. Each class reads its fields back from a Parcel in the exact order writeToParcel wrote
 * them. The outer list is rebuilt through the nested CREATOR fields, so BanksList, BranchDetl and
 * PaySystemDetails must each keep their read and write orders in step. Lists start empty, so a key
 * the JSON omits leaves an empty list rather than null when Gson runs the no-arg constructor.
 */
package com.lorsatix.cc_loc.ui.banklist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BanksDetailsResponse implements Parcelable {

    @SerializedName("banksList")
    @Expose
    private List<BanksList> banksList = new ArrayList<>();


    public BanksDetailsResponse() {
    }

    protected BanksDetailsResponse(Parcel in) {
        // Rebuilds the list written by writeTypedList; a null list written there comes back as
        // null here, not as an empty list.
        this.banksList = in.createTypedArrayList(BanksList.CREATOR);
    }

    public static final Creator<BanksDetailsResponse> CREATOR = new Creator<BanksDetailsResponse>() {
        @Override
        public BanksDetailsResponse createFromParcel(Parcel in) {
            return new BanksDetailsResponse(in);
        }

        @Override
        public BanksDetailsResponse[] newArray(int size) {
            return new BanksDetailsResponse[size];
        }
    };

    public List<BanksList> getBanksList() {
        return banksList;
    }

    public void setBanksList(List<BanksList> banksList) {
        this.banksList = banksList;
    }

    @Override
    public int describeContents() {
        // No file descriptors are flattened, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(this.banksList);
    }

    /**
     * One bank with its id, display name, branches and payment-system entries; the adapter and
     * fragment both match and filter banks by bankName.
     */
    public static class BanksList implements Parcelable {

        @SerializedName("bankId")
        @Expose
        private String bankId;

        @SerializedName("branchDetls")
        @Expose
        private List<BranchDetl> branchDetls = new ArrayList<>();

        @SerializedName("bankName")
        @Expose
        private String bankName;

        /**
         * JSON key paySysDetl maps to this differently named field, which is exposed through
         * getPaySystemDetails and setPaySystemDetails.
         */
        @SerializedName("paySysDetl")
        @Expose
        private List<PaySystemDetails> paySysDetails = new ArrayList<>();


        public BanksList() {
        }

        /**
         * Field order here mirrors writeToParcel: bankId, branches, bankName, payment systems;
         * swapping any two reads would feed one field's bytes into another.
         */
        protected BanksList(Parcel parcel){
            this.bankId = parcel.readString();
            this.branchDetls = parcel.createTypedArrayList(BranchDetl.CREATOR);
            this.bankName = parcel.readString();
            this.paySysDetails = parcel.createTypedArrayList(PaySystemDetails.CREATOR);
        }

        public String getBankId() {
            return bankId;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        public List<BranchDetl> getBranchDetls() {
            return branchDetls;
        }

        public void setBranchDetls(List<BranchDetl> branchDetls) {
            this.branchDetls = branchDetls;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public List<PaySystemDetails> getPaySystemDetails() {
            return paySysDetails;
        }

        public void setPaySystemDetails(List<PaySystemDetails> paySystemDetails) {
            this.paySysDetails = paySystemDetails;
        }

        /**
         * Lets Android rebuild BanksList objects and arrays from a Parcel; both the outer Parcel
         * constructor and createTypedArrayList depend on it.
         */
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

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // This write order is the contract the Parcel constructor reads back, so change both
            // together.
            parcel.writeString(this.bankId);
            parcel.writeTypedList(this.branchDetls);
            parcel.writeString(this.bankName);
            parcel.writeTypedList(this.paySysDetails);
        }
    }

    /**
     * A payment system tied to a bank, with its enabled flag kept as the raw string the JSON
     * delivered.
     */
    public static class PaySystemDetails implements Parcelable {

        @SerializedName("paySysId")
        @Expose
        private String paySysId;

        /**
         * Stored as text, not boolean; isEnabled interprets it.
         */
        @SerializedName("enabled")
        @Expose
        private String enabled;


        public PaySystemDetails() {
        }

        protected PaySystemDetails(Parcel parcel){
            this.paySysId = parcel.readString();
            this.enabled = parcel.readString();
        }

        public String getPaySysId() {
            return paySysId;
        }

        public void setPaySysId(String paySysId) {
            this.paySysId = paySysId;
        }

        public boolean isEnabled() {
            // True only for the text true in any letter case, e.g. TRUE or True; null, empty or
            // any other value such as yes gives false, because equalsIgnoreCase(null) is false.
            return "true".equalsIgnoreCase(enabled);
        }

        public void setEnabled(String enabled) {
            this.enabled = enabled;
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

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Writes the raw enabled string, not the derived boolean, so isEnabled gives the same
            // answer after unparceling.
            parcel.writeString(this.paySysId);
            parcel.writeString(this.enabled);
        }
    }

    /**
     * A branch of a bank, carrying its own id, a payBankId and a display name, all as strings.
     */
    public static class BranchDetl implements Parcelable {

        @SerializedName("branchId")
        @Expose
        private String branchId;

        @SerializedName("payBankId")
        @Expose
        private String payBankId;

        @SerializedName("branchName")
        @Expose
        private String branchName;


        public BranchDetl() {
        }

        /**
         * Reads branchId, payBankId and branchName in the order writeToParcel emits them.
         */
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

        public String getBranchId() {
            return branchId;
        }

        public void setBranchId(String branchId) {
            this.branchId = branchId;
        }

        public String getPayBankId() {
            return payBankId;
        }

        public void setPayBankId(String payBankId) {
            this.payBankId = payBankId;
        }

        public String getBranchName() {
            return branchName;
        }

        public void setBranchName(String branchName) {
            this.branchName = branchName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.branchId);
            parcel.writeString(this.payBankId);
            parcel.writeString(this.branchName);
        }
    }

}
