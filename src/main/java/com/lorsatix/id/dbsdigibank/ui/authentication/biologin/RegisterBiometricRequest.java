/*
 * Builds the request for the service named IAMRegisterBiometric, sending the key set through
 * setPublicKey under JSON key publicKey. Create it with the no-argument constructor, set the key,
 * then hand it on; as a Parcel, publicKey follows the base fields in both directions.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication.biologin;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterBiometricRequest extends MBBaseRequest {

    @SerializedName("publicKey")
    @Expose
    private String publicKey;

    public RegisterBiometricRequest() {
    }
    protected RegisterBiometricRequest(Parcel in) {
        super(in);
        publicKey = in.readString();
    }

    public static final Parcelable.Creator<RegisterBiometricRequest> CREATOR = new Parcelable.Creator<RegisterBiometricRequest>() {
        @Override
        public RegisterBiometricRequest createFromParcel(Parcel in) {
            return new RegisterBiometricRequest(in);
        }

        @Override
        public RegisterBiometricRequest[] newArray(int size) {
            return new RegisterBiometricRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String setServiceID() {
        return "IAMRegisterBiometric";
    }

    /**
     * The string is sent as given; this class does no encoding or checking of it.
     */
    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(publicKey);
    }
}
