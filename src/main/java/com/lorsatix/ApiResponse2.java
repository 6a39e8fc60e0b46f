/*
 * Holds one parsed service response: a status code and message, an integer opstatus, a failure
 * reason, authentication data such as method, OTP, public key, random number, opaque value, email
 * and expiry time, two service-config status strings, and a payload of type T. Gson fills the
 * fields from JSON by their serialized names, and plain getters and setters expose them to the
 * rest of the program.
 */
package com.lorsatix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponse2<T> extends BaseModel {
    /**
     * Gson reads this field from either "statusCode" or "code" in the JSON, and always writes it
     * back out as "statusCode".
     */
    @SerializedName(value = "statusCode", alternate = {"code"})
    @Expose
    public String statusCode;
    /**
     * Read from either "statusMsg" or "message", and written back out as "statusMsg".
     */
    @SerializedName(value = "statusMsg", alternate = {"message"})
    @Expose
    public String statusMsg;
    /**
     * Boxed Integer, so it stays null when the JSON has no opstatus instead of defaulting to 0 as
     * an int would.
     */
    @SerializedName("opstatus")
    @Expose
    public Integer opstatus;
    @SerializedName("txnFailureRsn")
    @Expose
    public String txnFailureRsn;
    @SerializedName("authMethod")
    @Expose
    public String authMethod;
    @SerializedName("otp")
    @Expose
    public String otp;
    @SerializedName("iamPublicKey")
    @Expose
    public String iamPublicKey;
    @SerializedName("iamAsRandomNumber")
    @Expose
    public String iamAsRandomNumber;
    @SerializedName("opaque")
    @Expose
    public String opaque;
    @SerializedName("cisemail")
    @Expose
    public String ciseMail;
    @SerializedName("authEmailExpiryTime")
    @Expose
    public String authEmailExpiryTime;
    @SerializedName("statusMsgServiceConfig")
    @Expose
    public String statusMsgServiceConfig;
    @SerializedName("statusCodeServiceConfig")
    @Expose
    public String statusCodeServiceConfig;

    /**
     * Gson can build the real type T only when it is given the full generic type, for example
     * through a TypeToken; parsed with the raw class, this field gets Gson's default map or list
     * form.
     */
    @SerializedName("details")
    @Expose
    private T details;

    public AuthResponse authResponse;

    public String getAuthEmailExpiryTime() {
        return authEmailExpiryTime;
    }

    public String getAuthMethod() {
        return authMethod;
    }

    public AuthResponse getAuthResponse() {
        return null;
    }

    public String getCiseMail() {
        return ciseMail;
    }

    /**
     * Returns whatever Gson or setDetails stored, which is null when the JSON had no "details"
     * key.
     */
    public T getDetails() {
        return details;
    }

    public String getIamAsRandomNumber() {
        return iamAsRandomNumber;
    }

    public String getIamPublicKey() {
        return iamPublicKey;
    }

    public String getOpaque() {
        return opaque;
    }

    public Integer getOpstatus() {
        return opstatus;
    }

    public String getOtp() {
        return otp;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusCodeServiceConfig() {
        return statusCodeServiceConfig;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public String getStatusMsgServiceConfig() {
        return statusMsgServiceConfig;
    }

    public String getTxnFailureRsn() {
        return txnFailureRsn;
    }

    public void setAuthEmailExpiryTime(String authEmailExpiryTime) {
        this.authEmailExpiryTime = authEmailExpiryTime;
    }

    public void setAuthMethod(String authMethod) {
        this.authMethod = authMethod;
    }

    public void setAuthResponse(AuthResponse authResponse) {

    }

    public void setCiseMail(String ciseMail) {
        this.ciseMail = ciseMail;
    }

    public void setDetails(T details) {
        this.details = details;
    }

    public void setIamAsRandomNumber(String iamAsRandomNumber) {
        this.iamAsRandomNumber = iamAsRandomNumber;
    }

    public void setIamPublicKey(String iamPublicKey) {
        this.iamPublicKey = iamPublicKey;
    }

    public void setOpaque(String opaque) {
        this.opaque = opaque;
    }

    public void setOpstatus(Integer opstatus) {
        this.opstatus = opstatus;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusCodeServiceConfig(String statusCodeServiceConfig) {
        this.statusCodeServiceConfig = statusCodeServiceConfig;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public void setStatusMsgServiceConfig(String statusMsgServiceConfig) {
        this.statusMsgServiceConfig = statusMsgServiceConfig;
    }

    public void setTxnFailureRsn(String txnFailureRsn) {
        this.txnFailureRsn = txnFailureRsn;
    }


    /**
     * Builds a single-line debug string of the status, auth and service-config fields, each quoted
     * except opstatus.
     */
    @Override
    public String toString() {
        return "BaseResponse{" +
                "statusCode='" + statusCode + '\'' +
                ", statusMsg='" + statusMsg + '\'' +
                ", opstatus=" + opstatus +
                ", txnFailureRsn='" + txnFailureRsn + '\'' +
                ", authMethod='" + authMethod + '\'' +
                ", otp='" + otp + '\'' +
                ", opaque='" + opaque + '\'' +
                ", ciseMail='" + ciseMail + '\'' +
                ", authEmailExpiryTime='" + authEmailExpiryTime + '\'' +
                ", statusMsgServiceConfig='" + statusMsgServiceConfig + '\'' +
                ", statusCodeServiceConfig='" + statusCodeServiceConfig + '\'' +
                '}';
    }
}
