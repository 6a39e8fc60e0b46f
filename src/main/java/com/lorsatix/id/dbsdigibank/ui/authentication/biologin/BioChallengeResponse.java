/*
 * Holds the challenge string from a server response, read from JSON key challenge and exposed
 * through getChallenge. The public constructor leaves challenge null until the object is filled
 * from JSON or from a Parcel.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication.biologin;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BioChallengeResponse extends BaseResponse {

    @SerializedName("challenge")
    @Expose
    private String challenge;

    public BioChallengeResponse(){

    }
    protected BioChallengeResponse(Parcel in) {
        super(in);
        challenge = in.readString();
    }

    public static final Parcelable.Creator<BioChallengeResponse> CREATOR = new Parcelable.Creator<BioChallengeResponse>() {
        @Override
        public BioChallengeResponse createFromParcel(Parcel in) {
            return new BioChallengeResponse(in);
        }

        @Override
        public BioChallengeResponse[] newArray(int size) {
            return new BioChallengeResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns null when the response JSON had no challenge key.
     */
    public String getChallenge() {
        return challenge;
    }


    /**
     * Writes base fields and then challenge, matching the read order in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(challenge);
    }
}
