/*
 * Request sent under the service ID "setAESPassword". It holds an encrypted password that can be
 * set only through the setter and has no getter.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class SetAesPasswordRequest extends MBBaseRequest {

    private String encryptedPassword;

    public void setEncryptedPassword(String encryptedPassword) {
        this.encryptedPassword = encryptedPassword;
    }

    @Override
    public String setServiceID() {
        return "setAESPassword";
    }

}
