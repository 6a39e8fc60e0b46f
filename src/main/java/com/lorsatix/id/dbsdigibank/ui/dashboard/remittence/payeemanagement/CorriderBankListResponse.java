/*
 * Maps a JSON response holding a defaultBanks array, where each entry has bankName,
 * bankIdentifierCode, countryCode and countryName strings, and makes it Parcelable. Gson fills
 * defaultBanks. For parceling, the list is written with writeList and rebuilt in the Parcel
 * constructor with readList, which uses the DefaultBank class loader to find each entry's CREATOR.
 * Each DefaultBank writes and reads its four strings in one fixed order.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CorriderBankListResponse extends BaseResponse {


    @SerializedName("defaultBanks")
    @Expose
    private List<DefaultBank> defaultBanks = new ArrayList<DefaultBank>();

    public static final Parcelable.Creator<CorriderBankListResponse> CREATOR = new Parcelable.Creator<CorriderBankListResponse>() {
        @Override
        public CorriderBankListResponse createFromParcel(Parcel source) {
            return new CorriderBankListResponse(source);
        }

        @Override
        public CorriderBankListResponse[] newArray(int size) {
            return new CorriderBankListResponse[size];
        }
    };

    protected CorriderBankListResponse(Parcel in) {
        // readList appends to the list it is given instead of replacing it, so this relies on the
        // field initializer having already created the empty list; entries come back in the order
        // they were written.
        in.readList(this.defaultBanks, DefaultBank.class.getClassLoader());
    }

    public CorriderBankListResponse() {
    }


    public static class DefaultBank implements Parcelable {

        @SerializedName("bankName")
        @Expose
        private String bankName;
        @SerializedName("bankIdentifierCode")
        @Expose
        private String bankIdentifierCode;
        @SerializedName("countryCode")
        @Expose
        private String countryCode;
        @SerializedName("countryName")
        @Expose
        private String countryName;

        public DefaultBank() {

        }

        public String getBankIdentifierCode() {
            return bankIdentifierCode;
        }

        public String getBankName() {
            return bankName;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getCountryName() {
            return countryName;
        }

        /**
         * The parameter is named bankCode, but it sets bankIdentifierCode, the value under the
         * JSON key bankIdentifierCode.
         */
        public void setBankIdentifierCode(String bankCode) {
            this.bankIdentifierCode = bankCode;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.bankName);
            dest.writeString(this.bankIdentifierCode);
            dest.writeString(this.countryCode);
            dest.writeString(this.countryName);
        }


        /**
         * Reads bankName, bankIdentifierCode, countryCode and countryName in the order
         * writeToParcel writes them, since Parcel fields carry no names.
         */
        protected DefaultBank(Parcel in) {
            this.bankName = in.readString();
            this.bankIdentifierCode = in.readString();
            this.countryCode = in.readString();
            this.countryName = in.readString();

        }

        public static final Creator<DefaultBank> CREATOR = new Creator<DefaultBank>() {
            @Override
            public DefaultBank createFromParcel(Parcel source) {
                return new DefaultBank(source);
            }

            @Override
            public DefaultBank[] newArray(int size) {
                return new DefaultBank[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<DefaultBank> getDefaultBanks() {
        return defaultBanks;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes the size and then each DefaultBank with its class name; if the list
        // were null, it would write a size of -1, and the Parcel constructor would then leave an
        // empty list.
        dest.writeList(this.defaultBanks);
    }
}
