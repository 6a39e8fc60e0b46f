/*
 * Holds the common fields of a service reply, filled by Gson from JSON through the SerializedName
 * keys, and decides whether the reply succeeded. isValid prefers the body's statusCode and falls
 * back on the HTTP status in httpCode when statusCode is blank. writeToParcel and the Parcel
 * constructor copy the fields in one fixed order, with the nested HttpResponse carried as its own
 * Parcelable, so a reply can be handed between Android components. The response code set through
 * setResponseCode stays in memory only.
 */
package com.lorsatix.android.framework.data.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.AuthConstants;
import com.lorsatix.StringUtils4;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseResponse implements Parcelable {

    @SerializedName("messageCode")
    public String messageCode;

    @SerializedName("tokenId")
    private String eAPITokenId;

    @Expose
    @SerializedName("sign1Param")
    public String sign1Param;

    /**
     * Filled from the capitalised key StatusCode, which Gson treats as distinct from statusCode
     * below, so each field keeps its own value.
     */
    @Expose
    @SerializedName("StatusCode")
    public String customStatusCode;

    @Expose
    @SerializedName("statusCode")
    public String statusCode;

    @Expose
    @SerializedName("errorMessage")
    public String errorMessage;

    @Expose
    @SerializedName("clientGUID")
    public String clientGUID;

    /**
     * A primitive int, so it reads 0 when the key is absent from the JSON.
     */
    @Expose
    @SerializedName("opstatus")
    public int opstatus;

    @Expose
    @SerializedName("statusDesc")
    public String statusDesc;

    @Expose
    @SerializedName("errDesc")
    public String errDesc;

    @Expose
    @SerializedName("msgUID")
    public String msgUID;

    @Expose
    @SerializedName("httpresponse")
    public HttpResponse httpresponse;

    @Expose
    @SerializedName("perTranRTOLAmnt")
    public String perTranRTOLAmnt;

    @Expose
    @SerializedName("formattedAvailDailyLimitAmt")
    public String formattedAvailDailyLimitAmt;

    @Expose
    @SerializedName("formattedDailyLimitAmnt")
    public String formattedDailyLimitAmnt;

    @Expose
    @SerializedName("headerText")
    public String headerText;

    @Expose
    @SerializedName("serviceID")
    private String serviceId;

    @Expose
    @SerializedName("iamNGToken")
    private String iamNGToken;

    @Expose
    @SerializedName("serviceStartTime")
    private String serviceStartTime;

    @Expose
    @SerializedName("serviceEndTime")
    private String serviceEndTime;

    /**
     * Stays 0 unless the JSON carries httpCode or setHttpCode is called; isHttpCodeSuccess counts
     * 0 as a failure.
     */
    @Expose
    @SerializedName("httpCode")
    private int httpCode;

    /**
     * Package-private with no getter or setter; it still travels through JSON, the Parcel and
     * toString.
     */
    @SerializedName("traceId")
    String traceId;

    /**
     * Without SerializedName, Gson maps isSecureRes and encryptedResult to JSON keys equal to
     * their field names; both are also parceled.
     */
    private String isSecureRes;

    private String encryptedResult;

    /**
     * Marked transient, so Gson neither reads nor writes it, and writeToParcel leaves it out; it
     * reaches getResponseCode only through setResponseCode on this same object.
     */
    private transient String code;

    public static Parcelable.Creator<BaseResponse> getCREATOR() {
        return CREATOR;
    }

    public String getClientGUID() {
        return clientGUID;
    }

    public String getCustomStatusCode() {
        return customStatusCode;
    }

    public String getEncryptedResult() {
        return encryptedResult;
    }

    public String getErrDesc() {
        return errDesc;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getFormattedAvailDailyLimitAmt() {
        return formattedAvailDailyLimitAmt;
    }

    public String getFormattedDailyLimitAmnt() {
        return formattedDailyLimitAmnt;
    }

    public String getHeaderText() {
        return headerText;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public HttpResponse getHttpresponse() {
        return httpresponse;
    }

    public String getIamNGToken() {
        return iamNGToken;
    }

    public String getIsSecureRes() {
        return isSecureRes;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public String getMsgUID() {
        return msgUID;
    }

    public int getOpstatus() {
        return opstatus;
    }

    public String getPerTranRTOLAmnt() {
        return perTranRTOLAmnt;
    }

    /**
     * Returns the transient code field, so a copy rebuilt from a Parcel or from JSON returns null
     * here.
     */
    public String getResponseCode() {
        return code;
    }

    public String getServiceEndTime() {
        return serviceEndTime;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceStartTime() {
        return serviceStartTime;
    }

    public String getSign1Param() {
        return sign1Param;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String geteAPITokenId() {
        return eAPITokenId;
    }

    /**
     * Half-open range of 2xx statuses: 200 and 299 pass, while 300 and the default 0 fail.
     */
    public boolean isHttpCodeSuccess() {
        return httpCode >= 200 && httpCode < 300;
    }

    /**
     * Example: a null statusCode with httpCode 204 gives true, while a set statusCode is judged
     * only by membership in AuthConstants.successCodes, even when httpCode is 200.
     */
    public boolean isValid() {
        // When the body has no statusCode, the HTTP status decides.
        if (StringUtils4.isEmptyOrNull(statusCode)) {
            return isHttpCodeSuccess();
        }
        return AuthConstants.successCodes.contains(statusCode);
    }

    public void setClientGUID(String clientGUID) {
        this.clientGUID = clientGUID;
    }

    public void setCustomStatusCode(String customStatusCode) {
        this.customStatusCode = customStatusCode;
    }

    public void setEncryptedResult(String encryptedResult) {
        this.encryptedResult = encryptedResult;
    }

    public void setErrDesc(String errDesc) {
        this.errDesc = errDesc;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }

    public void setHttpresponse(HttpResponse httpresponse) {
        this.httpresponse = httpresponse;
    }

    public void setIamNGToken(String iamNGToken) {
        this.iamNGToken = iamNGToken;
    }

    public void setIsSecureRes(String encryptState) {
        this.isSecureRes = encryptState;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public void setMsgUID(String msgUID) {
        this.msgUID = msgUID;
    }

    public void setOpstatus(int opstatus) {
        this.opstatus = opstatus;
    }

    /**
     * Sets the transient code field that getResponseCode reads; the value is lost when the object
     * is parceled.
     */
    public void setResponseCode(String code) {
        this.code = code;
    }

    public void setServiceEndTime(String serviceEndTime) {
        this.serviceEndTime = serviceEndTime;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceStartTime(String serviceStartTime) {
        this.serviceStartTime = serviceStartTime;
    }

    public void setSign1Param(String sign1Param) {
        this.sign1Param = sign1Param;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void seteAPITokenId(String eAPITokenId) {
        this.eAPITokenId = eAPITokenId;
    }

    @Override
    public String toString() {
        // Prints only eleven fields. Among those left out are customStatusCode, errDesc,
        // eAPITokenId, httpresponse and httpCode, while the transient code is included.
        return "BaseResponse{" +
                "statusCode=" + statusCode +
                ", errorMessage='" + errorMessage + '\'' +
                ", clientGUID='" + clientGUID + '\'' +
                ", opstatus=" + opstatus +
                ", statusDesc='" + statusDesc + '\'' +
                ", msgUID='" + msgUID + '\'' +
                ", sign1Param='" + sign1Param + '\'' +
                ", headerText='" + headerText + '\'' +
                ", iamNGToken='" + iamNGToken + '\'' +
                ", traceId='" + traceId + '\'' +
                ", code='" + code + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read order in the Parcel constructor must match this write order exactly, since a
        // Parcel holds values by position, not by name; a new field must be added at the same spot
        // in both.
        dest.writeString(this.sign1Param);
        dest.writeString(this.customStatusCode);
        dest.writeString(this.statusCode);
        dest.writeString(this.errorMessage);
        dest.writeString(this.clientGUID);
        dest.writeInt(this.opstatus);
        dest.writeString(this.statusDesc);
        dest.writeString(this.errDesc);
        dest.writeString(this.msgUID);
        // Written as a Parcelable with the flags passed through; writeParcelable accepts a null
        // httpresponse, which reads back as null.
        dest.writeParcelable(this.httpresponse, flags);
        dest.writeString(this.perTranRTOLAmnt);
        dest.writeString(this.formattedAvailDailyLimitAmt);
        dest.writeString(this.formattedDailyLimitAmnt);
        dest.writeString(this.headerText);
        dest.writeString(this.serviceId);
        dest.writeString(this.isSecureRes);
        dest.writeString(this.encryptedResult);
        dest.writeString(this.messageCode);
        dest.writeString(this.eAPITokenId);
        dest.writeString(this.iamNGToken);
        dest.writeString(this.serviceStartTime);
        dest.writeString(this.serviceEndTime);
        dest.writeInt(this.httpCode);
        // traceId is written last, after httpCode, so it must also be read last.
        dest.writeString(traceId);
    }

    public BaseResponse() {
    }

    /**
     * Mirrors writeToParcel field for field; the transient code is not read and stays null.
     */
    protected BaseResponse(Parcel in) {
        this.sign1Param = in.readString();
        this.customStatusCode = in.readString();
        this.statusCode = in.readString();
        this.errorMessage = in.readString();
        this.clientGUID = in.readString();
        this.opstatus = in.readInt();
        this.statusDesc = in.readString();
        this.errDesc = in.readString();
        this.msgUID = in.readString();
        // Uses HttpResponse's class loader so the nested Parcelable's CREATOR can be found.
        this.httpresponse = in.readParcelable(HttpResponse.class.getClassLoader());
        this.perTranRTOLAmnt = in.readString();
        this.formattedAvailDailyLimitAmt = in.readString();
        this.formattedDailyLimitAmnt = in.readString();
        this.headerText = in.readString();
        this.serviceId = in.readString();
        this.isSecureRes = in.readString();
        this.encryptedResult = in.readString();
        this.messageCode = in.readString();
        this.eAPITokenId = in.readString();
        this.iamNGToken = in.readString();
        this.serviceStartTime = in.readString();
        this.serviceEndTime = in.readString();
        this.httpCode = in.readInt();
        this.traceId = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the protected constructor.
     */
    public static final Creator<BaseResponse> CREATOR = new Creator<BaseResponse>() {
        @Override
        public BaseResponse createFromParcel(Parcel source) {
            return new BaseResponse(source);
        }

        @Override
        public BaseResponse[] newArray(int size) {
            return new BaseResponse[size];
        }
    };
}
