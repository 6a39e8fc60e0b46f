/*
 * Carries a list of banks, each with city, country code and name, SWIFT code, bank name and branch
 * name. Gson reads it from swiftCodeBanks, and it sits on top of the fields BaseResponse already
 * holds. The parcel format extends the parent's: the parent writes its data first and the typed
 * bank list follows. The Parcel constructor calls super(in) before reading the list, so both sides
 * consume the same bytes in the same order. Each SwiftCodeBank writes six strings in a fixed order
 * that its Parcel constructor reads back identically.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SwiftCodeDetailsResponse extends BaseResponse {

    @SerializedName("swiftCodeBanks")
    @Expose
    private List<SwiftCodeBank> swiftCodeBanks = null;

    public List<SwiftCodeBank> getSwiftCodeBanks() {
        return swiftCodeBanks;
    }

    public static class SwiftCodeBank implements Parcelable {
        @SerializedName("cityName")
        @Expose
        private String cityName;
        @SerializedName("countryCode")
        @Expose
        private String countryCode;
        @SerializedName("swiftCode")
        @Expose
        private String swiftCode;
        @SerializedName("bankName")
        @Expose
        private String bankName;
        @SerializedName("branchName")
        @Expose
        private String branchName;
        @SerializedName("countryName")
        @Expose
        private String countryName;

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getSwiftCode() {
            return swiftCode;
        }

        public void setSwiftCode(String swiftCode) {
            this.swiftCode = swiftCode;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBranchName() {
            return branchName;
        }

        public void setBranchName(String branchName) {
            this.branchName = branchName;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public SwiftCodeBank() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order is the parcel layout: cityName, countryCode, swiftCode, bankName,
            // branchName, countryName. Since all six are strings, a mismatch with the constructor
            // below fails silently; swapping two reads would put a bank name into swiftCode.
            dest.writeString(this.cityName);
            dest.writeString(this.countryCode);
            dest.writeString(this.swiftCode);
            dest.writeString(this.bankName);
            dest.writeString(this.branchName);
            dest.writeString(this.countryName);
        }

        /**
         * Must read in the same order as writeToParcel above; an added field goes at the same
         * position in both.
         */
        protected SwiftCodeBank(Parcel in) {
            this.cityName = in.readString();
            this.countryCode = in.readString();
            this.swiftCode = in.readString();
            this.bankName = in.readString();
            this.branchName = in.readString();
            this.countryName = in.readString();
        }

        public static final Parcelable.Creator<SwiftCodeBank> CREATOR = new Parcelable.Creator<SwiftCodeBank>() {
            @Override
            public SwiftCodeBank createFromParcel(Parcel source) {
                return new SwiftCodeBank(source);
            }

            @Override
            public SwiftCodeBank[] newArray(int size) {
                return new SwiftCodeBank[size];
            }
        };
    }

    public SwiftCodeDetailsResponse() {
    }

    /**
     * Returns 0 because no file descriptors or other special objects are written, only strings and
     * the list.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields go first; the Parcel constructor's super(in) consumes them before the list
        // is read.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.swiftCodeBanks);
    }

    protected SwiftCodeDetailsResponse(Parcel in) {
        super(in);
        // A null list, written as length -1, is read back as null; otherwise each entry is built
        // through SwiftCodeBank.CREATOR.
        this.swiftCodeBanks = in.createTypedArrayList(SwiftCodeBank.CREATOR);
    }

    /**
     * Required by the Parcelable contract; it builds instances through the protected Parcel
     * constructor, which reads parent fields first.
     */
    public static final Parcelable.Creator<SwiftCodeDetailsResponse> CREATOR =
            new Parcelable.Creator<SwiftCodeDetailsResponse>() {
                @Override
                public SwiftCodeDetailsResponse createFromParcel(Parcel source) {
                    return new SwiftCodeDetailsResponse(source);
                }

                @Override
                public SwiftCodeDetailsResponse[] newArray(int size) {
                    return new SwiftCodeDetailsResponse[size];
                }
            };
}
