/*
 * Holds a server response with a list of filter strings and an intent string, filled by Gson
 * through the @SerializedName keys and read through two getters. It can also be sent through a
 * Parcel. writeToParcel writes the base response data, then filters, then intent. The protected
 * Parcel constructor reads them back in that same order, so the two methods must change together.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddressFilterResponse extends BaseResponse {

    @SerializedName("filters")
    private List<String> filters;
    @SerializedName("intent")
    private String intent;

    public AddressFilterResponse() {}

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AddressFilterResponse> CREATOR =
            new Parcelable.Creator<AddressFilterResponse>() {
                @Override
                public AddressFilterResponse createFromParcel(Parcel source) {
                    return new AddressFilterResponse(source);
                }

                @Override
                public AddressFilterResponse[] newArray(int size) {
                    return new AddressFilterResponse[size];
                }
            };

    public List<String> getFilters() {
        return filters;
    }

    public String getIntent() {
        return intent;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.filters);
        dest.writeString(this.intent);
    }

    protected AddressFilterResponse(Parcel in) {
        super(in);
        // A null list written by writeStringList comes back as null from createStringArrayList,
        // not as an empty list.
        this.filters = in.createStringArrayList();
        this.intent = in.readString();
    }
}
