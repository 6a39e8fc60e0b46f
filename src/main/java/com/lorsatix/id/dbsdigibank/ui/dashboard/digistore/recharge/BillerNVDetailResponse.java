/*
 * Holds one name/value pair that Gson fills from the "nvPairName" and "nvPairValue" keys and that
 * travels between Android components as a Parcelable.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillerNVDetailResponse implements Parcelable {
    @SerializedName("nvPairName")
    @Expose
    private String nvPairName;
    @SerializedName("nvPairValue")
    @Expose
    private String nvPairValue;


    /**
     * Reads the two strings in the order writeToParcel writes them; changing one order without the
     * other swaps name and value.
     */
    protected BillerNVDetailResponse(Parcel in) {
        nvPairName = in.readString();
        nvPairValue = in.readString();
    }

    public static final Creator<BillerNVDetailResponse> CREATOR = new Creator<BillerNVDetailResponse>() {
        @Override
        public BillerNVDetailResponse createFromParcel(Parcel in) {
            return new BillerNVDetailResponse(in);
        }

        @Override
        public BillerNVDetailResponse[] newArray(int size) {
            // Creates an array of the requested size with every slot null.
            return new BillerNVDetailResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nvPairName);
        dest.writeString(nvPairValue);
    }
}
