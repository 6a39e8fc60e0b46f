/*
 * Models a server response listing a country's banks, each with state, city, postal code, address,
 * routing number and transit number, which Gson reads from the countryBanks key. It extends
 * BaseResponse. When parcelled it writes the base class's fields first and the typed list after,
 * and the parcel constructor reads them in that same order. Each CountryBank flattens its eight
 * strings into the parcel in a fixed sequence.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RetrieveTransitCodeBanksResponse extends BaseResponse  {

    /**
     * Left null when the countryBanks key is absent from the JSON.
     */
    @Expose
    @SerializedName("countryBanks")
    private List<CountryBank> countryBanks = null;


    public List<CountryBank> getCountryBanks() {
        return countryBanks;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first; the parcel constructor calls super(in) before reading the list, so
        // both sides agree on position.
        super.writeToParcel(dest, flags);
        // writeTypedList stores a count and then each element through its own writeToParcel; a
        // null list is written as a count of -1.
        dest.writeTypedList(this.countryBanks);
    }

    protected RetrieveTransitCodeBanksResponse(Parcel in) {
        super(in);
        // createTypedArrayList rebuilds the elements with CountryBank.CREATOR and returns null for
        // a list that was written as null, so the field's nullness survives the round trip.
        this.countryBanks = in.createTypedArrayList(CountryBank.CREATOR);
    }


    public static final Creator<RetrieveTransitCodeBanksResponse> CREATOR = new Creator<RetrieveTransitCodeBanksResponse>() {
        @Override
        public RetrieveTransitCodeBanksResponse createFromParcel(Parcel source) {
            return new RetrieveTransitCodeBanksResponse(source);
        }

        @Override
        public RetrieveTransitCodeBanksResponse[] newArray(int size) {
            return new RetrieveTransitCodeBanksResponse[size];
        }
    };


    /**
     * No-arg constructor that Gson calls when deserializing; countryBanks stays null until Gson
     * sets it.
     */
    public RetrieveTransitCodeBanksResponse() {

    }


    /**
     * A single bank entry. All its fields are strings that may be null when missing from the JSON.
     */
    public static class CountryBank implements Parcelable {

        @Expose
        @SerializedName("bankName")
        private String bankName;
        @Expose
        @SerializedName("stateCode")
        private String stateCode;
        @Expose
        @SerializedName("stateName")
        private String stateName;
        @Expose
        @SerializedName("city")
        private String city;
        @Expose
        @SerializedName("postalCode")
        private String postalCode;
        @Expose
        @SerializedName("address")
        private String address;
        @Expose
        @SerializedName("routingNumber")
        private String routingNumber;
        @Expose
        @SerializedName("transitNumber")
        private String transitNumber;


        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getStateCode() {
            return stateCode;
        }

        public void setStateCode(String stateCode) {
            this.stateCode = stateCode;
        }

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getPostalCode() {
            return postalCode;
        }

        public void setPostalCode(String postalCode) {
            this.postalCode = postalCode;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getRoutingNumber() {
            return routingNumber;
        }

        public void setRoutingNumber(String routingNumber) {
            this.routingNumber = routingNumber;
        }

        public String getTransitNumber() {
            return transitNumber;
        }

        public void setTransitNumber(String transitNumber) {
            this.transitNumber = transitNumber;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {

            // Field order here is the contract with CountryBank(Parcel): bankName, stateCode,
            // stateName, city, postalCode, address, routingNumber, transitNumber.
            parcel.writeString(bankName);
            parcel.writeString(stateCode);
            parcel.writeString(stateName);
            parcel.writeString(city);
            parcel.writeString(postalCode);
            parcel.writeString(address);
            parcel.writeString(routingNumber);
            parcel.writeString(transitNumber);

        }

        public static final Creator<CountryBank> CREATOR = new Creator<CountryBank>() {
            @Override
            public CountryBank createFromParcel(Parcel in) {
                return new CountryBank(in);
            }

            @Override
            public CountryBank[] newArray(int size) {
                return new CountryBank[size];
            }
        };

        /**
         * Reads in exactly the write order. Reordering either side without the other would, for
         * example, put the routing number into the address field.
         */
        protected CountryBank(Parcel in) {
            bankName = in.readString();
            stateCode = in.readString();
            stateName = in.readString();
            city = in.readString();
            postalCode = in.readString();
            address = in.readString();
            routingNumber = in.readString();
            transitNumber = in.readString();
        }

        public CountryBank() {}
    }

}
