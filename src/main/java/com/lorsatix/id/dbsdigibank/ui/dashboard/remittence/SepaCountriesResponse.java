/*
 * Holds a country list that Gson fills from the CountryList key. Each entry carries a name, a
 * startsWith string and an optional maxLength. Both types are Parcelable so they can pass between
 * Android components. The outer parcel is just the typed list; each entry writes its two strings,
 * then a presence byte and maxLength. The reading constructors consume fields in exactly that
 * order, so a new field must be added at the same position in both places.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SepaCountriesResponse implements Parcelable {

    @SerializedName("CountryList")
    @Expose
    private List<SepaCountries> sepaCountries = null;

    public List<SepaCountries> getSepaCountries() {
        return sepaCountries;
    }



    public static class SepaCountries implements Parcelable {

        @SerializedName("CountryName")
        @Expose
        private String countryName;

        @SerializedName("startsWith")
        @Expose
        private String startsWith;

        /**
         * Boxed so that a missing maxLength stays null instead of becoming 0.
         */
        @SerializedName("maxLength")
        @Expose
        private Integer maxLength;


        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public String getStartsWith() {
            return startsWith;
        }

        public void setStartsWith(String startsWith) {
            this.startsWith = startsWith;
        }

        public Integer getMaxLength() {
            return maxLength;
        }

        public void setMaxLength(Integer maxLength) {
            this.maxLength = maxLength;
        }

        public SepaCountries() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.countryName);
            dest.writeString(this.startsWith);
            // The flag byte lets the reader tell a missing value from a real number: maxLength 22
            // writes 1 then 22, while null writes only 0.
            if (this.maxLength == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.maxLength);
            }
        }

        protected SepaCountries(Parcel in) {
            this.countryName = in.readString();
            this.startsWith = in.readString();
            // Reads the flag written by writeToParcel; the string reads before it must stay in the
            // same order as the writes.
            if (in.readByte() == 0) {
                this.maxLength = null;
            } else {
                this.maxLength = in.readInt();
            }
        }

        public static final Parcelable.Creator<SepaCountries> CREATOR = new Parcelable.Creator<SepaCountries>() {
            @Override
            public SepaCountries createFromParcel(Parcel source) {
                return new SepaCountries(source);
            }

            @Override
            public SepaCountries[] newArray(int size) {
                return new SepaCountries[size];
            }
        };
    }

    public SepaCountriesResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a length of -1 and createTypedArrayList returns null for it,
        // so null survives the round trip.
        dest.writeTypedList(this.sepaCountries);
    }

    protected SepaCountriesResponse(Parcel in) {
        // Entries are rebuilt one by one through SepaCountries.CREATOR, the counterpart of
        // writeTypedList above.
        this.sepaCountries = in.createTypedArrayList(SepaCountries.CREATOR);
    }

    public static final Parcelable.Creator<SepaCountriesResponse> CREATOR =
            new Parcelable.Creator<SepaCountriesResponse>() {
                @Override
                public SepaCountriesResponse createFromParcel(Parcel source) {
                    return new SepaCountriesResponse(source);
                }

                @Override
                public SepaCountriesResponse[] newArray(int size) {
                    return new SepaCountriesResponse[size];
                }
            };
}
