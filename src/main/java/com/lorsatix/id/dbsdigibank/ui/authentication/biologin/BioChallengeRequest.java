/*
 * Builds the request for the service named IAMRequestBiometricChallenge, with gcid and customerId
 * serialized to JSON under those keys, and can be passed as a Parcel. Callers use the no-argument
 * constructor and setCustomerId; gcid has no setter in this class.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication.biologin;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BioChallengeRequest extends MBBaseRequest {

    @SerializedName("gcid")
    @Expose
    private String gcid;

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    @SerializedName("customerId")
    @Expose
    private String customerId;

    public BioChallengeRequest() {
    }

    protected BioChallengeRequest(Parcel in) {
        super(in);
        gcid = in.readString();
        customerId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String setServiceID() {
        return "IAMRequestBiometricChallenge";
    }

    public static final Parcelable.Creator<BioChallengeRequest> CREATOR = new Parcelable.Creator<BioChallengeRequest>() {
        @Override
        public BioChallengeRequest createFromParcel(Parcel in) {
            return new BioChallengeRequest(in);
        }

        @Override
        public BioChallengeRequest[] newArray(int size) {
            return new BioChallengeRequest[size];
        }
    };

    /**
     * Writes base fields, then gcid, then customerId, the same order the Parcel constructor reads
     * them; swapping either side would put each value into the other field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(gcid);
        dest.writeString(customerId);
    }
}
