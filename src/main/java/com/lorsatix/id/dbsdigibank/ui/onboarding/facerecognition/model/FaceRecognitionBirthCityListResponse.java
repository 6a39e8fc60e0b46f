/*
 * Carries the birth-city list response and makes it Parcelable by writing the BaseResponse state
 * followed by the cities string.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class FaceRecognitionBirthCityListResponse extends BaseResponse {

    /**
     * The JSON value under "CitiesList" is kept as one String and is not split into a list here.
     */
    @SerializedName("CitiesList")
    private String cities;

    public String getCities() {
        return cities;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.cities);
    }

    public FaceRecognitionBirthCityListResponse() {
    }

    protected FaceRecognitionBirthCityListResponse(Parcel in) {
        super(in);
        this.cities = in.readString();
    }

    public static final Parcelable.Creator<FaceRecognitionBirthCityListResponse> CREATOR = new Parcelable.Creator<FaceRecognitionBirthCityListResponse>() {
        @Override
        public FaceRecognitionBirthCityListResponse createFromParcel(Parcel source) {
            return new FaceRecognitionBirthCityListResponse(source);
        }

        @Override
        public FaceRecognitionBirthCityListResponse[] newArray(int size) {
            return new FaceRecognitionBirthCityListResponse[size];
        }
    };
}
