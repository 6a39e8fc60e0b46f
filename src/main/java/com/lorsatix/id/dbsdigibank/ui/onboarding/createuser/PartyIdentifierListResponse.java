/*
 * Holds a partner customer id and a partner name. Gson fills them from the JSON keys
 * "PartnerCustId" and "PartnerName", and the object is carried between Android components as a
 * Parcelable.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.createuser;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PartyIdentifierListResponse implements Parcelable {

    public static final Creator<PartyIdentifierListResponse> CREATOR = new Creator<PartyIdentifierListResponse>() {
        @Override
        public PartyIdentifierListResponse createFromParcel(Parcel in) {
            return new PartyIdentifierListResponse(in);
        }

        @Override
        public PartyIdentifierListResponse[] newArray(int size) {
            return new PartyIdentifierListResponse[size];
        }
    };
    @SerializedName("PartnerCustId")
    private final String partnerCustId;
    @SerializedName("PartnerName")
    private final String partnerName;

    /**
     * Reads the two strings in the same order writeToParcel writes them; if either side changed
     * its order, the two values would be swapped.
     */
    protected PartyIdentifierListResponse(Parcel in) {
        partnerCustId = in.readString();
        partnerName = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(partnerCustId);
        dest.writeString(partnerName);
    }
}
