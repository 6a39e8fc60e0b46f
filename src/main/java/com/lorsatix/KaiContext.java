package com.lorsatix;

import java.io.Serializable;

/**
 * The chat's context as the chat page reports it: the user data of the conversation (its
 * session among them), the platform and the device. It travels in the "intent_kai_context"
 * broadcast, hence Serializable.
 */
public class KaiContext implements Serializable {

    private UserData userData;
    private PlatformInfo platformContext;
    private DeviceInfo deviceContext;

    public KaiContext() {
    }

    public KaiContext(UserData userData, PlatformInfo platformContext, DeviceInfo deviceContext) {
        this.userData = userData;
        this.platformContext = platformContext;
        this.deviceContext = deviceContext;
    }

    public UserData getUserData() {
        return userData;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }

    public PlatformInfo getPlatformContext() {
        return platformContext;
    }

    public DeviceInfo getDeviceContext() {
        return deviceContext;
    }
}
