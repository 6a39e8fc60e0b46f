package com.lorsatix;

import android.annotation.TargetApi;
import android.os.Build;

/**
 * Class to host the device API checks for the app
 */

public class DeviceApiChecks {

    /**
     * Returns true if the given SDK level is Jelly Bean MR1 (API 17).
     *
     * @param sdkInt
     */
    @TargetApi(21)
    public static boolean isJellyBeanMr1(int sdkInt) {
        // Exact equality, so levels above 17 return false.
        return sdkInt == Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

}
