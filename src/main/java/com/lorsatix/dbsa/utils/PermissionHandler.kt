/*
 * Checks runtime permissions through ContextCompat. Location tracking counts as granted only when
 * fine location is granted and, on API levels above 28, background location is granted too; on 28
 * and below fine location alone is enough. Each outcome is logged through Dlog.i, which only
 * prints in debuggable builds. The storage check is a single comparison.
 */
package com.lorsatix.dbsa.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

object PermissionHandler {

    /**
     * Checks if {@link android.permission.ACCESS_FINE_LOCATION} and
     * {@link android.permission.ACCESS_BACKGROUND_LOCATION} permission is granted or not.
     */
    fun isLocationTrackingGranted(context: Context): Boolean {
        val FineLocation = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // Queried on every call, but its result is only consulted when the SDK is above P.
        val BackgroundlocationPermission: Int = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )

        // Outcomes: fine denied gives false; fine granted on SDK 28 or lower gives true; fine
        // granted on SDK 29 or higher gives whatever the background result is.
        return if (FineLocation == PackageManager.PERMISSION_GRANTED) {

            Dlog.i(context, "Access Location Fine is  granted " + FineLocation)

            // Above P means API 29 (Q) and up, where background location is a separate permission.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {

                Dlog.i(context, "Access Location Background SDK is greater than 28")
                if (BackgroundlocationPermission == PackageManager.PERMISSION_GRANTED) {

                    Dlog.i(context, "Access Location Background is  granted " + BackgroundlocationPermission)

                    return true

                } else {

                    Dlog.i(context, "Access Location Background is not granted " + BackgroundlocationPermission)

                    return false

                }

            } else {

                Dlog.i(context, "Access Location Background SDK is less than 28 , fine location permission is enough")

            }

            // Reached only on SDK 28 or lower, because the newer-SDK branch already returned.
            return true

        } else {

            Dlog.i(context, "Access Location Fine is not granted " + FineLocation)

            return false

        }

    }

    /**
     * Checks if {@link android.permission.WRITE_EXTERNAL_STORAGE} permission is granted or not.
     */
    fun isWriteToStorageGranted(context: Context): Boolean {

        // Any result other than PERMISSION_GRANTED, including denied, gives false.
        return ContextCompat.checkSelfPermission(
            context, Manifest.permission.WRITE_EXTERNAL_STORAGE

        ) == PackageManager.PERMISSION_GRANTED

    }

}
