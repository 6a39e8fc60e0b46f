package com.lorsatix;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;

/**
 * Small helpers of the screens: the location permission check and dimension lookups.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    /**
     * True only when both fine and coarse location are granted.
     */
    public static boolean hasLocationPermissions(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The dimension in whole pixels, as a size (rounded, at least 1 px when not zero).
     */
    public static int getPixelSize(Context context, @DimenRes int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }
}
