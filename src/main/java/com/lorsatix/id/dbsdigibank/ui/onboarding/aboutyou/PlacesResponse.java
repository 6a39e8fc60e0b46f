package com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.List;

/**
 * Place autocomplete answer: the predictions for the typed text. Screens read the fields
 * directly and pass a chosen Prediction on as a Parcelable extra.
 */
public class PlacesResponse extends BaseResponse {

    @Expose
    @SerializedName("predictions")
    public List<Prediction> predictions;

    @Expose
    @SerializedName("status")
    public String status;

    public static class Prediction implements Parcelable {

        @Expose
        @SerializedName("description")
        public String description;

        @Expose
        @SerializedName("place_id")
        public String placeId;

        public Prediction() {
        }

        protected Prediction(Parcel in) {
            this.description = in.readString();
            this.placeId = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.description);
            dest.writeString(this.placeId);
        }

        public static final Creator<Prediction> CREATOR = new Creator<Prediction>() {
            @Override
            public Prediction createFromParcel(Parcel source) {
                return new Prediction(source);
            }

            @Override
            public Prediction[] newArray(int size) {
                return new Prediction[size];
            }
        };
    }
}
