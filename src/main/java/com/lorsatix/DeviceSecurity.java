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

    /** Whether a soft token is provisioned on this device. */
    public static boolean getDeviceProvisioningStatus() {
        return SecureTokenManager.getInstance2().getProvisioningStatus2();
    }
}
