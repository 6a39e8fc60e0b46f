/*
 * Models a server response carrying a country list of name and code pairs, plus a message and a
 * category string, which Gson fills from the JSON keys shown. When parcelled it writes the base
 * response first, then message, category and the typed country list. The parcel constructor reads
 * them back in that same order. Each CountryList writes its name before its code.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.recipientdetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RemittanceCountryListResponse extends BaseResponse {

    /**
     * Starts as an empty list, so a Gson result without a countryList key still returns a list;
     * after parcelling, a list that was written as null comes back null.
     */
    @Expose
    @SerializedName("countryList")
    private ArrayList<CountryList> countryList = new ArrayList<>();

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("category")
    private String category;

    /**
     * Returns the held list, not a copy.
     */
    public ArrayList<CountryList> getCountryList() {
        return countryList;
    }


    /* =======================Parcel========================== */

    public static final Creator<RemittanceCountryListResponse> CREATOR = new Creator<RemittanceCountryListResponse>() {
        @Override
        public RemittanceCountryListResponse createFromParcel(Parcel in) {
            return new RemittanceCountryListResponse(in);
        }

        @Override
        public RemittanceCountryListResponse[] newArray(int size) {
            return new RemittanceCountryListResponse[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

      @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Base fields go first, matching the super(in) call at the start of the parcel
        // constructor.
        super.writeToParcel(parcel, i);
        parcel.writeString(message);
        parcel.writeString(category);
        parcel.writeTypedList(this.countryList);

    }


    protected RemittanceCountryListResponse(Parcel in) {
        super(in);
        message = in.readString();
        category = in.readString();
        // Rebuilds each entry with CountryList.CREATOR, replacing the empty list set by the field
        // initializer.
        countryList = in.createTypedArrayList(CountryList.CREATOR);
    }

    public RemittanceCountryListResponse() {}


    public static class CountryList implements Parcelable {

        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("code")
        private String code;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {

            // Name, then code; CountryList(Parcel) must read them in this order or the two values
            // swap.
            parcel.writeString(name);
            parcel.writeString(code);

        }


        protected CountryList(Parcel in) {
            name = in.readString();
            code = in.readString();
        }


        public static final Creator<CountryList> CREATOR = new Creator<CountryList>() {
            @Override
            public CountryList createFromParcel(Parcel in) {
                return new CountryList(in);
            }

            @Override
            public CountryList[] newArray(int size) {
                return new CountryList[size];
            }
        };
    }
}
