/*
 * Holds two strings from a response, registrationResponse and coolOff, which Gson fills from the
 * matching JSON keys. The object passes between Android components as a Parcelable: the parent's
 * state is written first, then the two strings, and the Parcel constructor reads them back in that
 * order.
 */
package com.lorsatix.id.dbsdigibank.ui.softtoken;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class STRegisterResponse extends BaseResponse {

    @SerializedName("registrationResponse")
    private String registrationResponse;

    @SerializedName("coolOff")
    private String coolOff;

    /**
     * Empty constructor
     */
    public STRegisterResponse() {
    }

    protected STRegisterResponse(Parcel in) {
        // The parent's fields come first in the Parcel, so super(in) must run before the two
        // reads.
        super(in);
        registrationResponse = in.readString();
        coolOff = in.readString();
    }

    public static final Parcelable.Creator<STRegisterResponse> CREATOR = new Parcelable.Creator<STRegisterResponse>() {
        @Override
        public STRegisterResponse createFromParcel(Parcel in) {
            return new STRegisterResponse(in);
        }

        @Override
        public STRegisterResponse[] newArray(int size) {
            return new STRegisterResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(registrationResponse);
        dest.writeString(coolOff);
    }

    /**
     * Returns coolOff as received, unparsed. It is null when the key was absent and Gson left the
     * field unset.
     */
    public String getCoolOff() {
        return coolOff;
    }
}
