/*
 * Reports whether the device screen is interactive, answering true whenever the state cannot be
 * read.
 */
package com.lorsatix;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.PowerManager;

/**
 * Utility class to get device state.
 */
public class PowerStateChecker {

    private static final String TAG = LogUtils.getTag(PowerStateChecker.class);

    /**
     * The private constructor blocks instantiation outside the class.
     */
    private PowerStateChecker() {
    }

    /**
     * Return true if the screen is interactive.
     *
     * @param context application context
     * @return true if interactive
     */
    @TargetApi(20)
    public static boolean isDeviceInteractive(Context context) {
        // Off Android there is no PowerManager to ask, so the screen counts as interactive.
        if (!AndroidPlatform.Runtime.isAndroid()) {
            return true;
        }
        if (((AndroidPlatform.Product.Version) null).sdkInt >= AndroidPlatform.Product.VersionCodes.INTERACTIVE_MIN_SDK) {
            try {
                Object powerService = context.getSystemService(Context.POWER_SERVICE);
                // A missing or unexpected service object also yields true instead of failing.
                if (!(powerService instanceof PowerManager)) {
                    return true;
                }
                return ((PowerManager) powerService).isInteractive();
            } catch (SecurityException exception) {
                LogUtils.logger.warn(TAG, "User refuse granting permission {}", exception.toString());
                CrashReporter.report(exception);
            } catch (Exception exception) {
                LogUtils.warn(TAG, exception.toString());
            }
        }
        return true;
    }
}
