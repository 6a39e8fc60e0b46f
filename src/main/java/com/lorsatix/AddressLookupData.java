/*
 * Holds address lookup lists: cities, sub-districts, districts and postal codes. Gson fills the
 * lists from JSON through the SerializedName keys, and Android carries the object between
 * components as a Parcelable. The Parcel constructor reads the four lists in exactly the order
 * writeToParcel writes them, so any added or reordered field must change both methods together.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddressLookupData implements Parcelable{

    @SerializedName("cities")
    private List<LocationInfo2> cities;

    @SerializedName("subDistricts")
    private List<LocationInfo2> subDistricts;

    @SerializedName("districts")
    private List<LocationInfo2> districts;

    /**
     * The JSON key is postalCodes (plural), while the field and its accessors use postalCode.
     */
    @SerializedName("postalCodes")
    private List<PostalCodeItem> postalCode;

    public AddressLookupData(){}

    /**
     * Reads cities, subDistricts, districts, then postalCode; each list is rebuilt with its
     * element type's CREATOR, so the element types must match what writeToParcel wrote.
     */
    protected AddressLookupData(Parcel in) {
        cities = in.createTypedArrayList(LocationInfo2.CREATOR);
        subDistricts = in.createTypedArrayList(LocationInfo2.CREATOR);
        districts = in.createTypedArrayList(LocationInfo2.CREATOR);
        postalCode = in.createTypedArrayList(PostalCodeItem.CREATOR);
    }

    public List<LocationInfo2> getCities() {
        return cities;
    }

    public List<LocationInfo2> getDistricts() {
        return districts;
    }

    public List<PostalCodeItem> getPostalCode() {
        return postalCode;
    }

    public List<LocationInfo2> getSubDistricts() {
        return subDistricts;
    }

    public void setCities(List<LocationInfo2> cities) {
        this.cities = cities;
    }

    public void setDistricts(List<LocationInfo2> districts) {
        this.districts = districts;
    }

    public void setPostalCode(List<PostalCodeItem> postalCode) {
        this.postalCode = postalCode;
    }

    public void setSubDistricts(List<LocationInfo2> subDistricts) {
        this.subDistricts = subDistricts;
    }

    /**
     * Used by Android to rebuild instances from a Parcel and to allocate typed arrays of them.
     */
    public static final Creator<AddressLookupData> CREATOR = new Creator<AddressLookupData>() {
        @Override
        public AddressLookupData createFromParcel(Parcel in) {
            return new AddressLookupData(in);
        }

        @Override
        public AddressLookupData[] newArray(int size) {
            return new AddressLookupData[size];
        }
    };

    @Override
    public int describeContents(){
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * flags are ignored. A null list is written as a marker, and createTypedArrayList reads it
     * back as null rather than as an empty list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(cities);
        dest.writeTypedList(subDistricts);
        dest.writeTypedList(districts);
        dest.writeTypedList(postalCode);
    }

}
