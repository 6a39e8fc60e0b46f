package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Address of a new remittance recipient as the recipient form collects it: the country the
 * recipient is located in, its code, the city, and for US payees the state, province code and
 * postal code. It travels between the add-recipient screens in the arguments bundle.
 */
public class CadPayeeProperties implements Parcelable {
    private String locatedIn;
    private String countryCode;
    private String cityOf;
    private String state;
    private String provinceCode;
    private String postalCode;

    public CadPayeeProperties() {
    }

    /**
     * Reads must mirror writeToParcel exactly, field by field.
     */
    protected CadPayeeProperties(Parcel in) {
        locatedIn = in.readString();
        countryCode = in.readString();
        cityOf = in.readString();
        state = in.readString();
        provinceCode = in.readString();
        postalCode = in.readString();
    }

    public static final Creator<CadPayeeProperties> CREATOR = new Creator<CadPayeeProperties>() {
        @Override
        public CadPayeeProperties createFromParcel(Parcel in) {
            return new CadPayeeProperties(in);
        }

        @Override
        public CadPayeeProperties[] newArray(int size) {
            return new CadPayeeProperties[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(locatedIn);
        dest.writeString(countryCode);
        dest.writeString(cityOf);
        dest.writeString(state);
        dest.writeString(provinceCode);
        dest.writeString(postalCode);
    }

    public String getLocatedIn() {
        return locatedIn;
    }

    public void setLocatedIn(String locatedIn) {
        this.locatedIn = locatedIn;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCityOf() {
        return cityOf;
    }

    public void setCityOf(String cityOf) {
        this.cityOf = cityOf;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }
}
