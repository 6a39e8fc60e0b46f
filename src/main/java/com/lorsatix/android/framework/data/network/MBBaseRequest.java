/*
 * Gives app requests their device and app identity fields, set when an object is built, and turns
 * them into default headers and Parcel data. Field initializers fill the device id, a random GUID
 * and the subclass's service id, and the constructor then adds model, OS and maker from Build.
 * writeToParcel and its matching constructor append these fields after BaseRequest's data.
 */
package com.lorsatix.android.framework.data.network;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.Settings;

import com.lorsatix.AppContext2;
import com.lorsatix.RequestParamUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class MBBaseRequest extends BaseRequest {
    /**
     * Needs AppContext2.context set before any request is created.
     */
    public String deviceId = Settings.System.getString(AppContext2.context.getContentResolver(), Settings.Secure.ANDROID_ID);

    public String appID = "DBID";
    public String appVersion = "2.15.01";
    public String appver = "2.15.01";
    public String channel = "rc";
    public String platform = "android";
    public String clientGUID = generateGUID();
    /**
     * setServiceID runs during field initialization, before any subclass field or constructor body
     * has run, so an override must not rely on the subclass's own instance state.
     */
    public String serviceID = setServiceID();
    public String cacheid = "";
    public String deviceModel;
    public String osName;
    public String deviceMake;

    public MBBaseRequest() {
        String userGAID = AppContext2.gaid;
        // String concatenation turns a null gaid into the text null, as in MODEL X GAID:null.
        deviceModel = Build.MODEL + " GAID:" + userGAID;
        osName = "android " + Build.VERSION.RELEASE;
        deviceMake = Build.MANUFACTURER;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Joins two unpadded decimals, so the length varies from 2 to 16 digits; for example, 42 and
     * 1234567 give 421234567.
     */
    public String generateGUID() {
        return generateRandom(0, 99999999) + generateRandom(0, 99999999);
    }

    /**
     * Math.random() lies in [0, 1), so the floored value falls in [min, max]; for 0 and 99999999
     * that is one of 100000000 values.
     */
    public String generateRandom(int min, int max) {
        return String.valueOf((int) Math.floor(Math.random() * (max - min + 1) + min));
    }

    public Map<String, String> getDefaultMSHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("osName", osName);
        // Sends the bare Build.MODEL, not the deviceModel field with its GAID suffix.
        headers.put("deviceModel", Build.MODEL);
        headers.put("deviceMake", deviceMake);
        headers.put("appID", appID);
        headers.put("appver", appver);
        headers.put("appVersion", appVersion);
        headers.put("channel", channel);
        headers.put("platform", platform);
        // A new GUID is drawn on each call, so this header generally differs from the clientGUID
        // field.
        headers.put("clientGUID", generateGUID());
        return headers;
    }

    public String getServiceID() {
        return serviceID;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public abstract String setServiceID();

    @Override
    public String toString() {
        return RequestParamUtils.dumpParams(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.deviceId);
        dest.writeString(this.appID);
        dest.writeString(this.appVersion);
        dest.writeString(this.appver);
        dest.writeString(this.channel);
        dest.writeString(this.platform);
        dest.writeString(this.clientGUID);
        dest.writeString(this.serviceID);
        dest.writeString(this.cacheid);
        dest.writeString(this.deviceModel);
        dest.writeString(this.osName);
        dest.writeString(this.deviceMake);
    }

    /**
     * Field initializers still run here before the reads, so the device-id lookup, the GUID and
     * setServiceID run again and are then overwritten by the parceled values.
     */
    protected MBBaseRequest(Parcel in) {
        super(in);
        this.deviceId = in.readString();
        this.appID = in.readString();
        this.appVersion = in.readString();
        this.appver = in.readString();
        this.channel = in.readString();
        this.platform = in.readString();
        this.clientGUID = in.readString();
        this.serviceID = in.readString();
        this.cacheid = in.readString();
        this.deviceModel = in.readString();
        this.osName = in.readString();
        this.deviceMake = in.readString();
    }

    public static final Creator<MBBaseRequest> CREATOR = new Creator<MBBaseRequest>() {
        @Override
        public MBBaseRequest createFromParcel(Parcel source) {
            // The class is abstract, so unparcelling gives an anonymous subclass whose
            // setServiceID returns the field; that field is still null during initialization until
            // the read fills it.
            return new MBBaseRequest(source) {
                @Override
                public String setServiceID() {
                    return serviceID;
                }
            };
        }

        @Override
        public MBBaseRequest[] newArray(int size) {
            return new MBBaseRequest[size];
        }
    };
}
