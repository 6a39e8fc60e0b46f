/*
 * Holds a server reply that lists states with their cities, filled by Gson from the JSON keys
 * "CitytoStateDtls", "StateName" and "Cities". The outer response keeps only the list. Each
 * CitytoStateDtlsItem keeps a state name and one cities string. Both levels are Parcelable: the
 * outer writeToParcel passes the list to writeTypedList, which calls each item's writeToParcel,
 * and the outer Parcel constructor rebuilds the list through the item CREATOR.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FaceRecognitionProvinceResponse extends BaseResponse {
    /**
     * Stays null when the JSON lacks the "CitytoStateDtls" key.
     */
    @SerializedName("CitytoStateDtls")
    @Expose
    private List<CitytoStateDtlsItem> citytoStateDtls;

    public FaceRecognitionProvinceResponse(){
        super();
    }

    /**
     * Returns the stored list itself, so changes made by a caller show up in this response.
     */
    public List<CitytoStateDtlsItem> getCitytoStateDtls(){
        return citytoStateDtls;
    }

    @Override
    public String toString(){
        // Items do not override toString, so each entry prints with the default Object form of
        // class name and hash, not its state and cities.
        return
                "Response{" +
                        "citytoStateDtls = '" + citytoStateDtls + '\'' +
                        "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the element count and then each item. A null list is written as a
        // marker that createTypedArrayList turns back into null, and an empty list comes back
        // empty.
        dest.writeTypedList(citytoStateDtls);
    }

    protected FaceRecognitionProvinceResponse(Parcel in) {
        // Reads only the list, matching writeToParcel, which writes no base-class data here.
        citytoStateDtls = in.createTypedArrayList(CitytoStateDtlsItem.CREATOR);
    }

    public static final Parcelable.Creator<FaceRecognitionProvinceResponse> CREATOR = new Parcelable.Creator<FaceRecognitionProvinceResponse>() {
        @Override
        public FaceRecognitionProvinceResponse createFromParcel(Parcel source) {
            return new FaceRecognitionProvinceResponse(source);
        }

        @Override
        public FaceRecognitionProvinceResponse[] newArray(int size) {
            return new FaceRecognitionProvinceResponse[size];
        }
    };

    /**
     * One state entry. Both fields are plain strings that Gson sets by reflection; the no-arg
     * constructor leaves them null until then.
     */
    public static class CitytoStateDtlsItem implements Parcelable {

        @SerializedName("StateName")
        @Expose
        private String stateName;

        /**
         * Cities arrive as one string. Nothing in this class splits it into separate names.
         */
        @SerializedName("Cities")
        @Expose
        private String cities;

        public CitytoStateDtlsItem() {
        }

        public String getCities() {
            return cities;
        }

        public String getStateName() {
            return stateName;
        }

        public void setCities(String cities) {
            this.cities = cities;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Name first, then cities; the Parcel constructor below reads them back in this same
            // order.
            dest.writeString(stateName);
            dest.writeString(cities);
        }

        protected CitytoStateDtlsItem(Parcel in) {
            stateName = in.readString();
            cities = in.readString();
        }

        public static final Creator<CitytoStateDtlsItem> CREATOR = new Creator<CitytoStateDtlsItem>() {
            @Override
            public CitytoStateDtlsItem createFromParcel(Parcel source) {
                return new CitytoStateDtlsItem(source);
            }

            @Override
            public CitytoStateDtlsItem[] newArray(int size) {
                return new CitytoStateDtlsItem[size];
            }
        };
    }
}
