/*
 * Holds an authentication response whose JSON keys Gson maps onto private String fields through
 * @SerializedName. Getters expose part of those fields, toString prints every field, and the
 * Parcelable methods let the object travel in an Intent or Bundle. writeToParcel and the Parcel
 * constructor each start with the BaseResponse part and then handle the fields in one fixed order.
 * The two lists must stay aligned, or values land in the wrong fields after unparceling.
 */
package com.lorsatix.id.dbsdigibank.kasistowrapper.wrapper.models;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

/**
 * The lint warning is suppressed, yet a CREATOR field is still declared below.
 */
@SuppressLint("ParcelCreator")
public class KasistoEncryptionAuthResponse extends BaseResponse {

    @SerializedName("custSubSeg")
    private String custSubSeg;
    @SerializedName("dateTime")
    private String dateTime;
    @SerializedName("cif")
    private String cif;
    @SerializedName("appVersion")
    private String appVersion;
    @SerializedName("appver")
    private String appver;
    @SerializedName("channel")
    private String channel;
    @SerializedName("currentDate")
    private String currentDate;
    @SerializedName("prefferedNumber")
    private String prefferedNumber;
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("extSessionId")
    private String extSessionId;
    @SerializedName("clientCtry")
    private String clientCtry;
    @SerializedName("platform")
    private String platform;
    @SerializedName("encryptedServiceInputs")
    private String encryptedServiceInputs;
    @SerializedName("salute")
    private String salute;
    @SerializedName("eRegStatus")
    private String eRegStatus;
    @SerializedName("current_appID")
    private String current_appID;
    @SerializedName("pCountry")
    private String pCountry;
    @SerializedName("kasistosessionID")
    private String kasistosessionID;
    @SerializedName("orgCode")
    private String orgCode;
    @SerializedName("callStatus")
    private String callStatus;
    @SerializedName("regNo2")
    private String regNo2;
    @SerializedName("regNo1")
    private String regNo1;
    @SerializedName("lang")
    private String lang;
    @SerializedName("authType")
    private String authType;
    @SerializedName("sysRef")
    private String sysRef;
    @SerializedName("channelId")
    private String channelId;
    @SerializedName("current_serviceID")
    private String current_serviceID;
    @SerializedName("clientId")
    private String clientId;
    @SerializedName("extUserId")
    private String extUserId;
    @SerializedName("osName")
    private String osName;
    @SerializedName("rqClientOrg")
    private String rqClientOrg;
    @SerializedName("nric")
    private String nric;
    @SerializedName("userId")
    private String userId;
    @SerializedName("cacheid")
    private String cacheid;
    @SerializedName("appID")
    private String appID;
    @SerializedName("custSeg")
    private String custSeg;
    @SerializedName("name")
    private String name;
    @SerializedName("curent_apiVersion")
    private String curent_apiVersion;
    @SerializedName("httpStatusCode")
    private String httpStatusCode;
    @SerializedName("eCustSeg")
    private String eCustSeg;
    @SerializedName("email")
    private String email;
    @SerializedName("transitID")
    private String transitID;
    /**
     * This is one of the fields whose Java name differs from its key: the JSON key "access_token"
     * is stored in accessToken.
     */
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("cifForBot")
    private String cifForBot;

    /**
     * Gson uses a no-argument constructor when one is present, so fields missing from the JSON
     * stay null.
     */
    public KasistoEncryptionAuthResponse() {
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors or other special objects.
        return 0;
    }

    /**
     * Only part of the fields have getters. Others, such as dateTime or deviceId, are set by Gson
     * and written to the parcel, but are read only through toString or by unparceling.
     */
    public String getAccessToken() {
        return accessToken;
    }

    public String getAuthType() {
        return authType;
    }

    public String getCallStatus() {
        return callStatus;
    }

    public String getCif() {
        return cif;
    }

    public String getCifForBot() {
        return cifForBot;
    }

    public String getCustSeg() {
        return custSeg;
    }

    public String getCustSubSeg() {
        return custSubSeg;
    }

    public String getEmail() {
        return email;
    }

    public String getExtUserId() {
        return extUserId;
    }

    public String getKasistosessionID() {
        return kasistosessionID;
    }

    public String getLang() {
        return lang;
    }

    public String getName() {
        return name;
    }

    public String getNric() {
        return nric;
    }

    public String getRegNo1() {
        return regNo1;
    }

    public String getSalute() {
        return salute;
    }

    public String getTransitID() {
        return transitID;
    }

    public String getUserId() {
        return userId;
    }

    public String geteCustSeg() {
        return eCustSeg;
    }

    public String geteRegStatus() {
        return eRegStatus;
    }

    public String getpCountry() {
        return pCountry;
    }

    @Override
    public String toString() {
        // Concatenates every field, so null ones print as the text null. The fields inherited from
        // BaseResponse are not included.
        return "KasistoEncryptionAuthResponse{" +
                "custSubSeg='" + custSubSeg + '\'' +
                ", dateTime='" + dateTime + '\'' +
                ", cif='" + cif + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", appver='" + appver + '\'' +
                ", channel='" + channel + '\'' +
                ", currentDate='" + currentDate + '\'' +
                ", prefferedNumber='" + prefferedNumber + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", extSessionId='" + extSessionId + '\'' +
                ", clientCtry='" + clientCtry + '\'' +
                ", platform='" + platform + '\'' +
                ", encryptedServiceInputs='" + encryptedServiceInputs + '\'' +
                ", salute='" + salute + '\'' +
                ", eRegStatus='" + eRegStatus + '\'' +
                ", current_appID='" + current_appID + '\'' +
                ", pCountry='" + pCountry + '\'' +
                ", kasistosessionID='" + kasistosessionID + '\'' +
                ", orgCode='" + orgCode + '\'' +
                ", callStatus='" + callStatus + '\'' +
                ", regNo2='" + regNo2 + '\'' +
                ", regNo1='" + regNo1 + '\'' +
                ", lang='" + lang + '\'' +
                ", authType='" + authType + '\'' +
                ", sysRef='" + sysRef + '\'' +
                ", channelId='" + channelId + '\'' +
                ", current_serviceID='" + current_serviceID + '\'' +
                ", clientId='" + clientId + '\'' +
                ", extUserId='" + extUserId + '\'' +
                ", osName='" + osName + '\'' +
                ", rqClientOrg='" + rqClientOrg + '\'' +
                ", nric='" + nric + '\'' +
                ", userId='" + userId + '\'' +
                ", cacheid='" + cacheid + '\'' +
                ", appID='" + appID + '\'' +
                ", custSeg='" + custSeg + '\'' +
                ", name='" + name + '\'' +
                ", curent_apiVersion='" + curent_apiVersion + '\'' +
                ", httpStatusCode='" + httpStatusCode + '\'' +
                ", eCustSeg='" + eCustSeg + '\'' +
                ", email='" + email + '\'' +
                ", transitID='" + transitID + '\'' +
                ", accessToken='" + accessToken + '\'' +
                ", cifForBot='" + cifForBot + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // The superclass's fields must be written first, because the Parcel constructor calls
        // super(in) before reading its own fields.
        super.writeToParcel(parcel, flags);
        // Each writeString here matches one readString in the constructor, in the same position.
        // Adding a field between cif and appVersion in only one of the two lists would shift every
        // later value by one.
        parcel.writeString(this.custSubSeg);
        parcel.writeString(this.dateTime);
        parcel.writeString(this.cif);
        parcel.writeString(this.appVersion);
        parcel.writeString(this.appver);
        parcel.writeString(this.channel);
        parcel.writeString(this.currentDate);
        parcel.writeString(this.prefferedNumber);
        parcel.writeString(this.deviceId);
        parcel.writeString(this.extSessionId);
        parcel.writeString(this.clientCtry);
        parcel.writeString(this.platform);
        parcel.writeString(this.encryptedServiceInputs);
        parcel.writeString(this.salute);
        parcel.writeString(this.eRegStatus);
        parcel.writeString(this.current_appID);
        parcel.writeString(this.pCountry);
        parcel.writeString(this.kasistosessionID);
        parcel.writeString(this.orgCode);
        parcel.writeString(this.callStatus);
        parcel.writeString(this.regNo2);
        parcel.writeString(this.regNo1);
        parcel.writeString(this.lang);
        parcel.writeString(this.authType);
        parcel.writeString(this.sysRef);
        parcel.writeString(this.channelId);
        parcel.writeString(this.current_serviceID);
        parcel.writeString(this.clientId);
        parcel.writeString(this.extUserId);
        parcel.writeString(this.osName);
        parcel.writeString(this.rqClientOrg);
        parcel.writeString(this.nric);
        parcel.writeString(this.userId);
        parcel.writeString(this.cacheid);
        parcel.writeString(this.appID);
        parcel.writeString(this.custSeg);
        parcel.writeString(this.name);
        parcel.writeString(this.curent_apiVersion);
        parcel.writeString(this.httpStatusCode);
        parcel.writeString(this.eCustSeg);
        parcel.writeString(this.email);
        parcel.writeString(this.transitID);
        parcel.writeString(this.accessToken);
        // cifForBot is written last and read last. A new field should go after it in both lists.
        parcel.writeString(this.cifForBot);
    }

    /**
     * Android finds this static field by its name, CREATOR, when rebuilding the object from a
     * Parcel.
     */
    public static final Parcelable.Creator<KasistoEncryptionAuthResponse> CREATOR = new Parcelable.Creator<KasistoEncryptionAuthResponse>() {
        @Override
        public KasistoEncryptionAuthResponse createFromParcel(final Parcel source) {
            // Delegates to the protected Parcel constructor, which reads the fields in the order
            // writeToParcel wrote them.
            return new KasistoEncryptionAuthResponse(source);
        }

        @Override
        public KasistoEncryptionAuthResponse[] newArray(final int size) {
            // Returns an array of nulls of the requested size, which Android fills as it reads a
            // parcelled array.
            return new KasistoEncryptionAuthResponse[size];
        }
    };

    /**
     * Used only through CREATOR. A null written by writeString comes back as null from readString.
     */
    protected KasistoEncryptionAuthResponse(final Parcel in) {
        super(in);
        this.custSubSeg = in.readString();
        this.dateTime = in.readString();
        this.cif = in.readString();
        this.appVersion = in.readString();
        this.appver = in.readString();
        this.channel = in.readString();
        this.currentDate = in.readString();
        this.prefferedNumber = in.readString();
        this.deviceId = in.readString();
        this.extSessionId = in.readString();
        this.clientCtry = in.readString();
        this.platform = in.readString();
        this.encryptedServiceInputs = in.readString();
        this.salute = in.readString();
        this.eRegStatus = in.readString();
        this.current_appID = in.readString();
        this.pCountry = in.readString();
        this.kasistosessionID = in.readString();
        this.orgCode = in.readString();
        this.callStatus = in.readString();
        this.regNo2 = in.readString();
        this.regNo1 = in.readString();
        this.lang = in.readString();
        this.authType = in.readString();
        this.sysRef = in.readString();
        this.channelId = in.readString();
        this.current_serviceID = in.readString();
        this.clientId = in.readString();
        this.extUserId = in.readString();
        this.osName = in.readString();
        this.rqClientOrg = in.readString();
        this.nric = in.readString();
        this.userId = in.readString();
        this.cacheid = in.readString();
        this.appID = in.readString();
        this.custSeg = in.readString();
        this.name = in.readString();
        this.curent_apiVersion = in.readString();
        this.httpStatusCode = in.readString();
        this.eCustSeg = in.readString();
        this.email = in.readString();
        this.transitID = in.readString();
        this.accessToken = in.readString();
        this.cifForBot = in.readString();
    }

}
