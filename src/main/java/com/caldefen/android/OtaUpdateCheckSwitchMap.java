/*
 * Maps each OTAUpdateCheck constant's ordinal to a case number for switch statements: FIRMWARE is
 * 1, SIGNATURE is 2, PROFILE is 3 and any other constant is 0.
 */
package com.caldefen.android;

import com.caldefen.android.vguard.OTAUpdateCheck;

public final class OtaUpdateCheckSwitchMap {

    public static final int[] $SwitchMap$com$vkey$android$vguard$OTAUpdateCheck = new int[OTAUpdateCheck.values().length];

    static {
        // Each catch lets the table load when a named constant does not exist at run time, leaving
        // its slot 0.
        try {
            $SwitchMap$com$vkey$android$vguard$OTAUpdateCheck[OTAUpdateCheck.FIRMWARE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$vkey$android$vguard$OTAUpdateCheck[OTAUpdateCheck.SIGNATURE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$vkey$android$vguard$OTAUpdateCheck[OTAUpdateCheck.PROFILE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
