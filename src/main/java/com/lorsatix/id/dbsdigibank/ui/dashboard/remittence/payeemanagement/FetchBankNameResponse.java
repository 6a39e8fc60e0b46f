package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;
import java.util.List;

/**
 * Banks and branches found for a SWIFT code search by country (getSwiftCodeByCountry).
 */
public class FetchBankNameResponse extends BaseResponse {

    @Expose
    @SerializedName("swiftCodeBanks")
    private List<CountryBankList> swiftCodeBanks;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.swiftCodeBanks);
    }

    public FetchBankNameResponse() {
    }

    protected FetchBankNameResponse(Parcel in) {
        super(in);
        this.swiftCodeBanks = in.createTypedArrayList(CountryBankList.CREATOR);
    }

    public static final Creator<FetchBankNameResponse> CREATOR = new Creator<FetchBankNameResponse>() {
        @Override
        public FetchBankNameResponse createFromParcel(Parcel source) {
            return new FetchBankNameResponse(source);
        }

        @Override
        public FetchBankNameResponse[] newArray(int size) {
            return new FetchBankNameResponse[size];
        }
    };

    public List<CountryBankList> getSwiftCodeBanks() {
        return swiftCodeBanks;
    }

    public static class CountryBankList implements Parcelable {

        @Expose
        @SerializedName("bankName")
        private String bankName;

        @Expose
        @SerializedName("branchName")
        private String branchName;

        @Expose
        @SerializedName("cityName")
        private String cityName;

        @Expose
        @SerializedName("swiftCode")
        private String swiftCode;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.bankName);
            dest.writeString(this.branchName);
            dest.writeString(this.cityName);
            dest.writeString(this.swiftCode);
        }

        public CountryBankList() {
        }

        protected CountryBankList(Parcel in) {
            this.bankName = in.readString();
            this.branchName = in.readString();
            this.cityName = in.readString();
            this.swiftCode = in.readString();
        }

        public static final Creator<CountryBankList> CREATOR = new Creator<CountryBankList>() {
            @Override
            public CountryBankList createFromParcel(Parcel source) {
                return new CountryBankList(source);
            }

            @Override
            public CountryBankList[] newArray(int size) {
                return new CountryBankList[size];
            }
        };

        public String getBankName() {
            return bankName;
        }

        public String getBranchName() {
            return branchName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getSwiftCode() {
            return swiftCode;
        }
    }
}
