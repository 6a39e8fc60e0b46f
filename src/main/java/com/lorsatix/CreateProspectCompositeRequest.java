/*
 * Carries the fields for the "createProspectComposite" service call: user identity, encrypted
 * password data, device token values, a flow name and a provisioning flag. Callers fill it through
 * plain setters, one per field, and setServiceID hands back the fixed service name instead of
 * storing anything. Instances can be written with Java serialization.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

import java.io.Serializable;

public class CreateProspectCompositeRequest extends MBBaseRequest implements Serializable {
    public boolean deviceProvisoningStatus;
    public String flowName;
    /**
     * Unlike the other fields this one is private with no getter, so outside code can set it but
     * not read it.
     */
    private String oldTokenDFPHash;
    public String passwordEncrypt;
    /**
     * Set by the caller; nothing here checks it against passwordEncrypt.
     */
    public int passwordEncryptLen;
    public String pushToken;
    public String randomNumber;
    public String tokenDFPHash;
    public String tokenSerial;
    public String userId;

    public void setDeviceProvisoningStatus(boolean deviceProvisoningStatus) {
        this.deviceProvisoningStatus = deviceProvisoningStatus;
    }

    public void setFlowName(String flowName) {
        this.flowName = flowName;
    }

    public void setOldTokenDFPHash(String oldTokenDFPHash) {
        this.oldTokenDFPHash = oldTokenDFPHash;
    }

    public void setPasswordEncrypt(String passwordEncrypt) {
        this.passwordEncrypt = passwordEncrypt;
    }

    public void setPasswordEncryptLen(int passwordEncryptLen) {
        this.passwordEncryptLen = passwordEncryptLen;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public void setRandomNumber(String randomNumber) {
        this.randomNumber = randomNumber;
    }

    /**
     * Overrides the base request to supply the service name; it takes no argument and changes no
     * state.
     */
    @Override
    public String setServiceID() {
        return "createProspectComposite";
    }

    public void setTokenDFPHash(String tokenDFPHash) {
        this.tokenDFPHash = tokenDFPHash;
    }

    public void setTokenSerial(String tokenSerial) {
        this.tokenSerial = tokenSerial;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
