/*
 * Carries key-exchange and setup values from a server response, mapped from JSON by
 * @SerializedName: server keys, server random, system time, SDK settings and a biometric fallback
 * flag. Callers read values through getters, and two boolean helpers turn the
 * biometricFallBackFlag string into flow decisions. The whole object can be written to and rebuilt
 * from a Parcel. The base class state goes first, and the eighteen strings follow in a fixed
 * order.
 */
package com.lorsatix.id.dbsdigibank.ui.logout;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.StringUtils2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenerateRandomPublicKeyResponse extends BaseResponse {

    @SerializedName("dataPublicKey")
    private String dataPublicKey;

    @SerializedName("serverPublicKeyPIN")
    private String serverPublicKeyPIN;

    @SerializedName("systemTime")
    private String systemTime;

    @SerializedName("serverRandom")
    private String serverRandom;

    @SerializedName("serverPublicKey")
    private String serverPublicKey;

    @Expose
    @SerializedName("splashPWEBURL1")
    private String splashPWEBURL1;

    @Expose
    @SerializedName("splashPWEBURL2")
    private String splashPWEBURL2;

    @Expose
    @SerializedName("splashPWEBURL3")
    private String splashPWEBURL3;

    @Expose
    @SerializedName("splashPWEBURL4")
    private String splashPWEBURL4;

    @Expose
    @SerializedName("stubTMSVkey")
    private String stubTMSVkey;

    @Expose
    @SerializedName("VTAPURL")
    private String VTAPURL;

    @Expose
    @SerializedName("SDKCredentials")
    private String SDKCredentials;

    @Expose
    @SerializedName("SDKConfig")
    private String SDKConfig;

    @Expose
    @SerializedName("isFPLEnabled")
    private String isFPLEnabled;

    @Expose
    @SerializedName("Origin_URL_UL")
    private String Origin_URL_UL;

    @Expose
    @SerializedName("origin_URL_CC")
    private String origin_URL_CC;

    /**
     * Kept as a raw string; the two helpers below compare it case-sensitively against "true" and
     * "false".
     */
    @Expose
    @SerializedName("biometricFallBackFlag")
    private String biometricFallBackFlag;

    @Expose
    @SerializedName("authIdForV2")
    private String authIdForV2;

    public String getAuthIdForV2() {
        return this.authIdForV2;
    }

    public String getServerPublicKeyPIN() {
        return serverPublicKeyPIN;
    }

    public String getDataPublicKey() {
        return this.dataPublicKey;
    }

    public String getServerRandom() {
        return this.serverRandom;
    }

    public String getServerPublicKey() {
        return this.serverPublicKey;
    }

    public String getSystemTime() {
        return systemTime;
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getStubTMSVkey() {
        return this.stubTMSVkey;
    }

    public String getsDKCredentials() {
        return this.SDKCredentials;
    }

    public String getsDKConfig() {
        return this.SDKConfig;
    }

    public String getOrigin_URL_UL() {
        return this.Origin_URL_UL;
    }

    public String getOrigin_URL_CC() {
        return this.origin_URL_CC;
    }

    public String getBiometricFallBackFlag() {
        return this.biometricFallBackFlag;
    }

    /**
     * Returns false only when the flag is non-empty and exactly "true". Null, empty, "false",
     * "TRUE" or any other text all give true. The equals call is reached only after
     * StringUtils2.isNotEmpty accepts the flag.
     */
    public boolean isBiometricIamFlowRequired(){
        if(!StringUtils2.isNotEmpty(getBiometricFallBackFlag())||!getBiometricFallBackFlag().equals("true")  ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Tells whether the flag holds a recognised value: "true" or "false" give true. A flag
     * rejected by StringUtils2.isNotEmpty, or any other text such as "yes", gives false. For
     * "false" both helpers return true; for "true" only this one does.
     */
    public boolean isBioFallBackFlowRequired() {
        boolean required = false;
        if (!StringUtils2.isNotEmpty(getBiometricFallBackFlag())) {
            return false;
        }
        if (getBiometricFallBackFlag().equals("true") || getBiometricFallBackFlag().equals("false")) {
            required = true;
        }
        return required;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base class state is written first, so the parcel constructor must call super(in) before
        // reading its own strings.
        super.writeToParcel(dest, flags);
        // Eighteen strings follow in this order, and the parcel constructor reads them back in the
        // same sequence. Adding or moving a field needs the same change in both places.
        dest.writeString(this.dataPublicKey);
        dest.writeString(this.serverPublicKeyPIN);
        dest.writeString(this.systemTime);
        dest.writeString(this.serverRandom);
        dest.writeString(this.serverPublicKey);
        dest.writeString(this.splashPWEBURL1);
        dest.writeString(this.splashPWEBURL2);
        dest.writeString(this.splashPWEBURL3);
        dest.writeString(this.splashPWEBURL4);
        dest.writeString(this.stubTMSVkey);
        dest.writeString(this.VTAPURL);
        dest.writeString(this.SDKCredentials);
        dest.writeString(this.SDKConfig);
        dest.writeString(this.isFPLEnabled);
        dest.writeString(this.Origin_URL_UL);
        dest.writeString(this.origin_URL_CC);
        dest.writeString(this.biometricFallBackFlag);
        dest.writeString(this.authIdForV2);
    }

    /**
     * Fields start null and stay so until filled from JSON or from a Parcel.
     */
    public GenerateRandomPublicKeyResponse() {
    }

    protected GenerateRandomPublicKeyResponse(Parcel in) {
        // Consumes the base class data first, matching the super.writeToParcel call, then reads
        // the strings in write order.
        super(in);
        this.dataPublicKey = in.readString();
        this.serverPublicKeyPIN = in.readString();
        this.systemTime = in.readString();
        this.serverRandom = in.readString();
        this.serverPublicKey = in.readString();
        this.splashPWEBURL1 = in.readString();
        this.splashPWEBURL2 = in.readString();
        this.splashPWEBURL3 = in.readString();
        this.splashPWEBURL4 = in.readString();
        this.stubTMSVkey = in.readString();
        this.VTAPURL = in.readString();
        this.SDKCredentials = in.readString();
        this.SDKConfig = in.readString();
        this.isFPLEnabled = in.readString();
        this.Origin_URL_UL = in.readString();
        this.origin_URL_CC = in.readString();
        this.biometricFallBackFlag = in.readString();
        this.authIdForV2 = in.readString();
    }

    /**
     * Android uses this to recreate the response from a Parcel and to allocate typed arrays.
     */
    public static final Parcelable.Creator<GenerateRandomPublicKeyResponse> CREATOR = new Parcelable.Creator<GenerateRandomPublicKeyResponse>() {
        @Override
        public GenerateRandomPublicKeyResponse createFromParcel(Parcel source) {
            return new GenerateRandomPublicKeyResponse(source);
        }

        @Override
        public GenerateRandomPublicKeyResponse[] newArray(int size) {
            return new GenerateRandomPublicKeyResponse[size];
        }
    };
}
