/*
 * Carries gcid and signedResponse to the service named by setServiceID, and can be passed between
 * components as a Parcel. The Parcel constructor reads the base fields and then the two strings in
 * exactly the order writeToParcel writes them, so the two methods must change together.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication.biologin;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BioAuthRequest extends MBBaseRequest {

    @SerializedName("gcid")
    @Expose
    private String gcid;
    @SerializedName("signedResponse")
    @Expose
    private String signedResponse;

    protected BioAuthRequest(Parcel in) {
        super(in);
        gcid = in.readString();
        signedResponse = in.readString();
    }

    /**
     * CREATOR rebuilds instances through the protected Parcel constructor; Android finds it by
     * this exact public static name.
     */
    public static final Parcelable.Creator<BioAuthRequest> CREATOR = new Parcelable.Creator<BioAuthRequest>() {
        @Override
        public BioAuthRequest createFromParcel(Parcel in) {
            return new BioAuthRequest(in);
        }

        @Override
        public BioAuthRequest[] newArray(int size) {
            return new BioAuthRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String setServiceID() {
        return "IAMRequestBiometricChallenge";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(gcid);
        dest.writeString(signedResponse);
    }
}
