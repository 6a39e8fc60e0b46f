/*
 * Models a server response holding a list of bank branch entries, each keyed by a BSB code with
 * bank, branch, address and BIC details, which Gson fills from the bsbCodeBanks key. The response
 * and each BsbCodeBank can also travel through an Android Parcel. The outer object writes the
 * whole list with writeList. Each element writes and reads its eight strings in one fixed order,
 * so writer and reader stay aligned.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RetrieveBSBCodeBanksResponse extends BaseResponse {

    /**
     * Stays null when the JSON carries no bsbCodeBanks key, so callers must check it before
     * iterating.
     */
    @Expose
    @SerializedName("bsbCodeBanks")
    private List<BsbCodeBank> bsbCodeBanks = null;

    /**
     * Returns the held list itself, so changes a caller makes to it show up in this response.
     */
    public List<BsbCodeBank> getBsbCodeBanks() {
        return bsbCodeBanks;
    }



    public static final Creator<RetrieveBSBCodeBanksResponse> CREATOR = new Creator<RetrieveBSBCodeBanksResponse>() {
        @Override
        public RetrieveBSBCodeBanksResponse createFromParcel(Parcel in) {
            return new RetrieveBSBCodeBanksResponse(in);
        }

        @Override
        public RetrieveBSBCodeBanksResponse[] newArray(int size) {
            return new RetrieveBSBCodeBanksResponse[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

      @Override
    public void writeToParcel(Parcel parcel, int i) {
          // Writes only the list; readList in the parcel constructor must read exactly this value
          // back and nothing else.
          parcel.writeList(bsbCodeBanks);

    }


    /**
     * Installs a fresh ArrayList before reading because readList appends into an existing list.
     * The BsbCodeBank class loader lets the parcel find that type's CREATOR for each element.
     */
    protected RetrieveBSBCodeBanksResponse(Parcel in) {
         bsbCodeBanks = new ArrayList<>();
         in.readList(bsbCodeBanks, BsbCodeBank.class.getClassLoader());
    }

    public RetrieveBSBCodeBanksResponse() {}


    /**
     * One bank branch row. All eight fields are plain strings, and any of them may be null when
     * the JSON omits it.
     */
    public static class BsbCodeBank implements Parcelable {

        @Expose
        @SerializedName("bankName")
        private String bankName;
        @Expose
        @SerializedName("bsbCode")
        private String bsbCode;
        @Expose
        @SerializedName("branchName")
        private String branchName;
        @Expose
        @SerializedName("address")
        private String address;
        @Expose
        @SerializedName("suburb")
        private String suburb;
        @Expose
        @SerializedName("stateCode")
        private String stateCode;
        @Expose
        @SerializedName("bicCode")
        private String bicCode;
        @Expose
        @SerializedName("bicCode2")
        private String bicCode2;



        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBsbCode() {
            return bsbCode;
        }

        public void setBsbCode(String bsbCode) {
            this.bsbCode = bsbCode;
        }

        public String getBranchName() {
            return branchName;
        }

        public void setBranchName(String branchName) {
            this.branchName = branchName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getSuburb() {
            return suburb;
        }

        public void setSuburb(String suburb) {
            this.suburb = suburb;
        }

        public String getStateCode() {
            return stateCode;
        }

        public void setStateCode(String stateCode) {
            this.stateCode = stateCode;
        }

        public String getBicCode() {
            return bicCode;
        }

        public void setBicCode(String bicCode) {
            this.bicCode = bicCode;
        }

        public String getBicCode2() {
            return bicCode2;
        }

        public void setBicCode2(String bicCode2) {
            this.bicCode2 = bicCode2;
        }



        public static final Creator<BsbCodeBank> CREATOR = new Creator<BsbCodeBank>() {
            @Override
            public BsbCodeBank createFromParcel(Parcel in) {
                return new BsbCodeBank(in);
            }

            @Override
            public BsbCodeBank[] newArray(int size) {
                return new BsbCodeBank[size];
            }
        };


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {

            // Write order must match the read order in BsbCodeBank(Parcel): bankName, bsbCode,
            // branchName, address, suburb, stateCode, bicCode, bicCode2. A new field has to be
            // added at the same position in both.
            parcel.writeString(bankName);
            parcel.writeString(bsbCode);
            parcel.writeString(branchName);
            parcel.writeString(address);
            parcel.writeString(suburb);
            parcel.writeString(stateCode);
            parcel.writeString(bicCode);
            parcel.writeString(bicCode2);

        }


        /**
         * Reads the strings back in the order writeToParcel wrote them. Because all the values are
         * strings, a swap here would silently shift values between fields.
         */
        protected BsbCodeBank(Parcel in) {
            bankName = in.readString();
            bsbCode = in.readString();
            branchName = in.readString();
            address = in.readString();
            suburb = in.readString();
            stateCode = in.readString();
            bicCode = in.readString();
            bicCode2 = in.readString();
        }

        public BsbCodeBank() {}
    }
}
