/*
 * Holds a set of string header values that Gson maps to and from JSON keys through
 * @SerializedName, and that Android can pass between components as a Parcel. Values come in
 * through the public setters, through Gson, or through the Parcel constructor. writeToParcel and
 * that constructor must handle the same 24 fields in the same order, because a Parcel carries no
 * field names.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestHeaders implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name to rebuild instances; createFromParcel
     * hands the Parcel to the protected constructor at the bottom.
     */
    public static final Creator<RequestHeaders> CREATOR = new Creator<RequestHeaders>() {
        public RequestHeaders createFromParcel(Parcel parcel) {
            return new RequestHeaders(parcel);
        }

        // Returns an array of nulls of the requested length, for the framework to fill when it
        // reads a typed array.
        public RequestHeaders[] newArray(int size) {
            return new RequestHeaders[size];
        }
    };
    @SerializedName("actionId")
    @Expose
    private String actionId;
    @SerializedName("adobeId")
    @Expose
    private String adobeId;
    @SerializedName("appVersion")
    @Expose
    private String appVersion;
    @SerializedName("Authorization")
    @Expose
    private String authorization;
    @SerializedName("authType")
    @Expose
    private String authType;
    @SerializedName("channelId")
    @Expose
    private String channelId;
    /**
     * channel has no setter; within this class only the Parcel constructor assigns it.
     */
    @SerializedName("channel")
    @Expose
    private String channel;
    @SerializedName("clientId")
    @Expose
    private String clientId;
    @SerializedName("clientIpAddress")
    @Expose
    private String clientIpAddress;
    @SerializedName("Content-Type")
    @Expose
    private String contentType;
    @SerializedName("deviceMake")
    @Expose
    private String deviceMake;
    @SerializedName("deviceModel")
    @Expose
    private String deviceModel;
    @SerializedName("deviceUuid")
    @Expose
    private String deviceUuid;
    @SerializedName("entryJourney")
    @Expose
    private String entryJourney;
    @SerializedName("osName")
    @Expose
    private String osName;
    @SerializedName("osVersion")
    @Expose
    private String osVersion;
    @SerializedName("X-Version")
    @Expose
    private String xVersion;


    /**
     * Leaves every field null until a setter, Gson or the Parcel constructor fills it.
     */
    public RequestHeaders() {
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setAdobeId(String adobeId) {
        this.adobeId = adobeId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }


    /**
     * Returns 0 because the Parcel holds only strings and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientIpAddress(String clientIpAddress) {
        this.clientIpAddress = clientIpAddress;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setDeviceMake(String deviceMake) {
        this.deviceMake = deviceMake;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }


    public void setDeviceUuid(String deviceUuid) {
        this.deviceUuid = deviceUuid;
    }

    public void setEntryJourney(String entryJourney) {
        this.entryJourney = entryJourney;
    }


    public void setOsName(String osName) {
        this.osName = osName;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setXVersion(String xVersion) {
        this.xVersion = xVersion;
    }


    /**
     * Writes all 24 fields as strings in a fixed order that the Parcel constructor reads back, and
     * a null field goes in and comes out as null. A new field must be added to both lists at the
     * same position. Otherwise every later field shifts: inserting one just before authType here
     * alone would make the constructor read its value into authType and authType's value into
     * channelId.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.deviceMake);
        parcel.writeString(this.authType);
        parcel.writeString(this.channelId);
        parcel.writeString(this.contentType);
        parcel.writeString(this.osName);
        parcel.writeString(this.channel);
        parcel.writeString(this.clientGUID);
        parcel.writeString(this.clientId);
        parcel.writeString(this.deviceUuid);
        parcel.writeString(this.osVersion);
        parcel.writeString(this.adobeId);
        parcel.writeString(this.appID);
        parcel.writeString(this.isAppRelease);
        parcel.writeString(this.deviceModel);
        parcel.writeString(this.xVersion);
        parcel.writeString(this.customerId);
        parcel.writeString(this.clientIpAddress);
        parcel.writeString(this.platform);
        parcel.writeString(this.appVersion);
        parcel.writeString(this.appver);
        parcel.writeString(this.cacheid);
        parcel.writeString(this.actionId);
        parcel.writeString(this.authorization);
        parcel.writeString(this.entryJourney);
    }

    /**
     * Like channel, these seven fields have no setter; in this class only the Parcel constructor
     * assigns them.
     */
    @SerializedName("appID")
    @Expose
    private String appID;
    @SerializedName("appver")
    @Expose
    private String appver;
    @SerializedName("cacheid")
    @Expose
    private String cacheid;
    @SerializedName("clientGUID")
    @Expose
    private String clientGUID;
    @SerializedName("customerId")
    @Expose
    private String customerId;
    @SerializedName("isAppRelease")
    @Expose
    private String isAppRelease;
    @SerializedName("platform")
    @Expose
    private String platform;

    /**
     * Reads the strings in exactly the order writeToParcel wrote them, deviceMake first and
     * entryJourney last; skipping or reordering one read misaligns every field after it.
     */
    protected RequestHeaders(Parcel parcel) {
        this.deviceMake = parcel.readString();
        this.authType = parcel.readString();
        this.channelId = parcel.readString();
        this.contentType = parcel.readString();
        this.osName = parcel.readString();
        this.channel = parcel.readString();
        this.clientGUID = parcel.readString();
        this.clientId = parcel.readString();
        this.deviceUuid = parcel.readString();
        this.osVersion = parcel.readString();
        this.adobeId = parcel.readString();
        this.appID = parcel.readString();
        this.isAppRelease = parcel.readString();
        this.deviceModel = parcel.readString();
        this.xVersion = parcel.readString();
        this.customerId = parcel.readString();
        this.clientIpAddress = parcel.readString();
        this.platform = parcel.readString();
        this.appVersion = parcel.readString();
        this.appver = parcel.readString();
        this.cacheid = parcel.readString();
        this.actionId = parcel.readString();
        this.authorization = parcel.readString();
        this.entryJourney = parcel.readString();
    }
}
