package com.lorsatix;

import android.annotation.TargetApi;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * This class is used to get the IMEI in android 8.0
 *
 */
public class TelephonyUtils {

    /**
     * @param telephonyManager {@link TelephonyManager}
     * @param slotIndex        {@code int} slot ID
     * @return {@code int} the state of the device SIM card.
     * @throws SecurityException
     * @throws Exception
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static int getSimState(TelephonyManager telephonyManager, int slotIndex)
            throws SecurityException, Exception {
        return telephonyManager.getSimState(slotIndex);
    }

    /**
     * @param telephonyManager {@link TelephonyManager}
     * @param slotIndex        {@code int} slot ID
     * @return {@code String} the IMEI of the device,If found<br>IMEI Number.</br>
     *         <br>otherwise, MEID number.</br>
     * @throws SecurityException
     * @throws Exception
     */

    @TargetApi(Build.VERSION_CODES.O)
    public static String getImei(TelephonyManager telephonyManager, int slotIndex)
            throws SecurityException, Exception {
        String imei;
        // A negative slot index selects the no-argument overload, which uses the default slot.
        imei = (slotIndex < 0 ? telephonyManager.getImei() : telephonyManager.getImei(slotIndex));
        // Falls back to the MEID when there is no IMEI. The result can still be null if both are
        // absent.
        if (imei == null) {
            imei = (slotIndex < 0 ? telephonyManager.getMeid() : telephonyManager.getMeid(slotIndex));
        }
        return imei;
    }
}
