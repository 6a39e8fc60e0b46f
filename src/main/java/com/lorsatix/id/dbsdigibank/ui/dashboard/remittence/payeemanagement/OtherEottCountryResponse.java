/*
 * Maps a JSON response whose CorrriderCurrencies array lists entries with a currency, a
 * countryName, a bankList of strings and an otherBankCodeType list of strings, and makes it
 * Parcelable. It implements Parcelable directly rather than extending BaseResponse, so its parcel
 * holds only the list. The outer list is parceled with writeList and readList. Each
 * CorrriderCurrency writes two strings and then two string lists, and reads them back in the same
 * order.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OtherEottCountryResponse implements Parcelable {


    /**
     * The SerializedName value, not the field name, is matched against the JSON key, so this exact
     * spelling and capital C are what Gson looks for.
     */
    @SerializedName("CorrriderCurrencies")
    @Expose
    private List<CorrriderCurrency> corrriderCurrencies = null;

    protected OtherEottCountryResponse(Parcel in) {
        // A fresh list is needed because readList appends into the list it is given and the field
        // starts as null; a null list written earlier as size -1 comes back empty.
        this.corrriderCurrencies = new ArrayList<CorrriderCurrency>();
        in.readList(this.corrriderCurrencies, CorrriderCurrency.class.getClassLoader());
    }


    public static class CorrriderCurrency implements Parcelable {

        @SerializedName("currency")
        @Expose
        private String currency;
        @SerializedName("countryName")
        @Expose
        private String countryName;
        @SerializedName("bankList")
        @Expose
        private List<String> bankList = null;
        @SerializedName("otherBankCodeType")
        @Expose
        private List<String> otherBankCodeType = null;

        public CorrriderCurrency() {

        }

        public List<String> getBankList() {
            return bankList;
        }

        public String getCountryName() {
            return countryName;
        }

        public String getCurrency() {
            return currency;
        }

        public List<String> getOtherBankCodeType() {
            return otherBankCodeType;
        }

        public void setBankList(List<String> bankList) {
            this.bankList = bankList;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setOtherBankCodeType(List<String> otherBankCode) {
            this.otherBankCodeType = otherBankCode;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.currency);
            dest.writeString(this.countryName);
            // writeStringList writes -1 for a null list and createStringArrayList returns null for
            // -1, so these two lists keep a null through a round trip, unlike the outer list.
            dest.writeStringList(this.bankList);
            dest.writeStringList(this.otherBankCodeType);
        }


        /**
         * Order must match writeToParcel: currency, countryName, bankList, otherBankCodeType.
         */
        protected CorrriderCurrency(Parcel in) {
            this.currency = in.readString();
            this.countryName = in.readString();
            this.bankList = in.createStringArrayList();
            this.otherBankCodeType = in.createStringArrayList();
        }

        public static final Creator<CorrriderCurrency> CREATOR = new Creator<CorrriderCurrency>() {
            @Override
            public CorrriderCurrency createFromParcel(Parcel source) {
                return new CorrriderCurrency(source);
            }

            @Override
            public CorrriderCurrency[] newArray(int size) {
                return new CorrriderCurrency[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each CorrriderCurrency is written with its class name, and the Parcel constructor's
        // readList uses that name with the CorrriderCurrency class loader to find its CREATOR.
        dest.writeList(this.corrriderCurrencies);
    }

    /**
     * Android reads this CREATOR by reflection; it builds objects only through the protected
     * Parcel constructor, the one constructor this class declares.
     */
    public static final Creator<OtherEottCountryResponse> CREATOR = new Creator<OtherEottCountryResponse>() {
        @Override
        public OtherEottCountryResponse createFromParcel(Parcel source) {
            return new OtherEottCountryResponse(source);
        }

        @Override
        public OtherEottCountryResponse[] newArray(int size) {
            return new OtherEottCountryResponse[size];
        }
    };
}
