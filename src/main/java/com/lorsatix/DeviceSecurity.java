package com.lorsatix;

/**
 * The device values of the soft-token SDK that a provisioning request carries: the device
 * fingerprint hash and whether a token is already provisioned on this device. Both are read from
 * the shared SecureTokenManager at the time of the call.
 */
public final class DeviceSecurity {

    private DeviceSecurity() {
    }

    public static String getTokenDfpHash() {
        return SecureTokenManager.getInstance2().getDfpHash();
    }

    /** The provisioning state as the requests send it, "true" or "false". */
    public static String getDeviceProvisioningStatus() {
        return String.valueOf(SecureTokenManager.getInstance2().getProvisioningStatus2());
    }
}
