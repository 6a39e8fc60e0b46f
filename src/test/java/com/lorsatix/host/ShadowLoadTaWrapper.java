/*
 * The host's side of the V-Key trusted-application loader (vkey.android.vtap.LoadTaWrapper): its
 * methods are native and bind to the device's trusted-app VM, a native library that the host here,
 * Robolectric, does not have. As a device without that VM would, it hands out no VM handle (0), so
 * the SDK's token calls report "no token" and its device fingerprint comes from V-OS.
 * Registered for every run in robolectric.properties.
 */
package com.lorsatix.host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import vkey.android.vtap.LoadTaWrapper;

@Implements(LoadTaWrapper.class)
public class ShadowLoadTaWrapper {

    /** No trusted-app VM on this device. */
    private static final int NO_VM = -1;

    @Implementation
    protected long getVmHandle() {
        return 0L;
    }

    @Implementation
    protected void releaseVmHandle() {
    }

    @Implementation
    protected int loadTA(long vm, String taPath, int dummyNoUse, int flagMask) {
        return NO_VM;
    }

    @Implementation
    protected int unLoadTA(long vm, int dummyNoUse, int flagMask) {
        return NO_VM;
    }
}
