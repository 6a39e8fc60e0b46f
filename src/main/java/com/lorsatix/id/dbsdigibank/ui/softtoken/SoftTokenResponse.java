/*
 * Holds four strings from a response: deviceSoftTokenState, tokenSerialNum, tokenAPIN and
 * tokenFirmware. Gson fills them from the matching JSON keys, and the setters can overwrite them
 * afterwards. As a Parcelable, writeToParcel writes the parent's state and then the four strings.
 * The Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.lorsatix.id.dbsdigibank.ui.softtoken;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SoftTokenResponse extends BaseResponse {


    @Expose
    @SerializedName("deviceSoftTokenState")
    private String deviceSoftTokenState;

    @Expose
    @SerializedName("tokenSerialNum")
    private String tokenSerialNum;

    @Expose
    @SerializedName("tokenAPIN")
    private String tokenAPIN;

    @Expose
    @SerializedName("tokenFirmware")
    private String tokenFirmware;

    /**
     * Empty constructor
     */
    public SoftTokenResponse() {
    }

    protected SoftTokenResponse(Parcel in) {
        // The reads must follow the write order exactly: parent, state, serial number, APIN,
        // firmware. Because all four are strings, swapping two lines would silently swap their
        // values rather than fail.
        super(in);
        deviceSoftTokenState = in.readString();
        tokenSerialNum = in.readString();
        tokenAPIN = in.readString();
        tokenFirmware = in.readString();
    }

    public static final Parcelable.Creator<SoftTokenResponse> CREATOR = new Parcelable.Creator<SoftTokenResponse>() {
        @Override
        public SoftTokenResponse createFromParcel(Parcel in) {
            return new SoftTokenResponse(in);
        }

        @Override
        public SoftTokenResponse[] newArray(int size) {
            return new SoftTokenResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent is written first, matching super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(deviceSoftTokenState);
        dest.writeString(tokenSerialNum);
        dest.writeString(tokenAPIN);
        dest.writeString(tokenFirmware);
    }

    /**
     * The setters change a field after parsing, and writeToParcel sends whatever value is current
     * at that moment.
     */
    public void setDeviceSoftTokenState(String deviceSoftTokenState) {
        this.deviceSoftTokenState = deviceSoftTokenState;
    }

    public void setTokenAPIN(String tokenAPIN) {
        this.tokenAPIN = tokenAPIN;
    }

    public void setTokenFirmware(String tokenFirmware) {
        this.tokenFirmware = tokenFirmware;
    }

    public void setTokenSerialNum(String tokenSerialNum) {
        this.tokenSerialNum = tokenSerialNum;
    }


    /**
     * The getters return the stored strings unchanged. A value is null when the JSON lacked the
     * key and no setter ran.
     */
    public String getTokenAPIN() {
        return tokenAPIN;
    }

    public String getTokenFirmware() {
        return tokenFirmware;
    }

    public String getTokenSerialNum() {
        return tokenSerialNum;
    }
}
