/*
 * Holds a login request's credentials, device, token and flow flags, filled through setters and
 * identified by the service id that setServiceID returns. Android passes it between components as
 * a Parcel. writeToParcel and the Parcel constructor move the MBBaseRequest fields first and then
 * every field here in one shared sequence, with booleans as single bytes. Adding or moving a field
 * therefore means editing both methods in the same way.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication.login;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class LoginRequest extends MBBaseRequest {


    private String userId;

    private String encryptedPin;

    private String randomNumber;

    private String pinLength;

    private String pushToken;

    private String lat;

    private String lon;

    private String TroubleShootID;

    private String tokenDFPHash;

    private String tokenSerial;

    /**
     * Set from the device model when an instance is created with new; the Parcel constructor then
     * overwrites it with the parcelled value.
     */
    private String deviceName = Build.MODEL;

    private String tOTP;

    private String deviceCompatibility;

    /**
     * Stays "N" until setRetrieveCreditCards changes it. A parcelled copy carries whatever value
     * was set, including null.
     */
    private String retrieveCreditCards = "N";

    private String NtfnId;

    private String offerId;

    private String oldTokenDFPHash;

    private String combineCode;

    private String userAgent;

    private String systemId;

    private String customerJourney;

    private String MiddlewareURL;

    private boolean imageReq;

    private boolean isNewTokenRequired;

    private boolean deviceProvisoningStatus;

    private String gcid;

    private String signedResponse;

    private String clientRandom;

    private String customerId;

    private boolean isSkippedDCRequest;

    private boolean regTCFlow;

    private String authId;

    /**
     * Leaves every field at its initializer: deviceName from Build.MODEL, retrieveCreditCards as
     * "N", the booleans false and the other strings null.
     */
    public LoginRequest() {
    }

    public void setAuthId(String authId) {
        this.authId = authId;
    }

    /**
     * Despite its name, this override returns a fixed service id and does not store anything.
     */
    @Override
    public String setServiceID() {
        return "digiSTLogin";
    }

    public void settOTP(String tOTP) {
        this.tOTP = tOTP;
    }


    public void setOldTokenDFPHash(String oldTokenDFPHash) {
        this.oldTokenDFPHash = oldTokenDFPHash;
    }

    public void setTroubleShootID(String troubleShootID) {
        this.TroubleShootID = troubleShootID;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setEncryptedPin(String encryptedPin) {
        this.encryptedPin = encryptedPin;
    }

    public void setRandomNumber(String randomNumber) {
        this.randomNumber = randomNumber;
    }

    public void setPinLength(String pinLength) {
        this.pinLength = pinLength;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public void setTokenDFPHash(String tokenDFPHash) {
        this.tokenDFPHash = tokenDFPHash;
    }

    public void setTokenSerial(String tokenSerial) {
        this.tokenSerial = tokenSerial;
    }

    public void setDeviceCompatibility(String deviceCompatibility) {
        this.deviceCompatibility = deviceCompatibility;
    }

    public void setRetrieveCreditCards(String retrieveCreditCards) {
        this.retrieveCreditCards = retrieveCreditCards;
    }

    public void setImageReq(boolean imageReq) {
        this.imageReq = imageReq;
    }

    public void setDeviceProvisoningStatus(boolean deviceProvisoningStatus) {
        this.deviceProvisoningStatus = deviceProvisoningStatus;
    }

    public void setClientRandom(String clientRandom) {
        this.clientRandom = clientRandom;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setSignedResponse(String signedResponse) {
        this.signedResponse = signedResponse;
    }

    /**
     * Stores into isSkippedDCRequest, whose setter name leaves out the "is" prefix.
     */
    public void setSkippedDCRequest(boolean skippedDCRequest) {
        isSkippedDCRequest = skippedDCRequest;
    }

    public void setRegTCFlow(boolean regTCFlow) { this.regTCFlow = regTCFlow; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields come first. The Parcel constructor calls super(in) before its own reads so
        // that both sides line up.
        super.writeToParcel(dest, flags);
        dest.writeString(this.userId);
        dest.writeString(this.encryptedPin);
        dest.writeString(this.randomNumber);
        dest.writeString(this.pinLength);
        dest.writeString(this.pushToken);
        dest.writeString(this.lat);
        dest.writeString(this.lon);
        dest.writeString(this.TroubleShootID);
        dest.writeString(this.tokenDFPHash);
        // oldTokenDFPHash is written here, before tokenSerial, even though it is declared later.
        // The Parcel order is this method's order, not the order of declaration.
        dest.writeString(this.oldTokenDFPHash);
        dest.writeString(this.tokenSerial);
        dest.writeString(this.tOTP);
        dest.writeString(this.deviceCompatibility);
        dest.writeString(this.retrieveCreditCards);
        dest.writeString(this.NtfnId);
        dest.writeString(this.offerId);
        dest.writeString(this.combineCode);
        dest.writeString(this.userAgent);
        dest.writeString(this.systemId);
        dest.writeString(this.customerJourney);
        dest.writeString(this.MiddlewareURL);
        // Each boolean takes one byte, 1 or 0, and the constructor turns any nonzero byte back
        // into true.
        dest.writeByte(this.imageReq ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNewTokenRequired ? (byte) 1 : (byte) 0);
        dest.writeByte(this.deviceProvisoningStatus ? (byte) 1 : (byte) 0);
        dest.writeString(this.gcid);
        dest.writeString(this.signedResponse);
        dest.writeString(this.clientRandom);
        dest.writeString(this.customerId);
        dest.writeByte(this.isSkippedDCRequest ? (byte) 1 : (byte) 0);
        dest.writeByte(this.regTCFlow ? (byte) 1 : (byte) 0);
        dest.writeString(this.authId);
        // deviceName is written last, after authId, and the constructor reads it last as well.
        dest.writeString(this.deviceName);
    }

    /**
     * Reads fields back in writeToParcel's sequence. A wrong count or order would shift every
     * later value, for example putting tokenSerial's string into oldTokenDFPHash.
     */
    protected LoginRequest(Parcel in) {
        super(in);
        this.userId = in.readString();
        this.encryptedPin = in.readString();
        this.randomNumber = in.readString();
        this.pinLength = in.readString();
        this.pushToken = in.readString();
        this.lat = in.readString();
        this.lon = in.readString();
        this.TroubleShootID = in.readString();
        this.tokenDFPHash = in.readString();
        this.oldTokenDFPHash = in.readString();
        this.tokenSerial = in.readString();
        this.tOTP = in.readString();
        this.deviceCompatibility = in.readString();
        this.retrieveCreditCards = in.readString();
        this.NtfnId = in.readString();
        this.offerId = in.readString();
        this.combineCode = in.readString();
        this.userAgent = in.readString();
        this.systemId = in.readString();
        this.customerJourney = in.readString();
        this.MiddlewareURL = in.readString();
        this.imageReq = in.readByte() != 0;
        this.isNewTokenRequired = in.readByte() != 0;
        this.deviceProvisoningStatus = in.readByte() != 0;
        this.gcid = in.readString();
        this.signedResponse = in.readString();
        this.clientRandom = in.readString();
        this.customerId = in.readString();
        this.isSkippedDCRequest = in.readByte() != 0;
        this.regTCFlow = in.readByte() != 0;
        this.authId = in.readString();
        this.deviceName = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild a LoginRequest, or an array of them, from a Parcel.
     */
    public static final Parcelable.Creator<LoginRequest> CREATOR = new Parcelable.Creator<LoginRequest>() {
        @Override
        public LoginRequest createFromParcel(Parcel source) {
            return new LoginRequest(source);
        }

        @Override
        public LoginRequest[] newArray(int size) {
            return new LoginRequest[size];
        }
    };
}
