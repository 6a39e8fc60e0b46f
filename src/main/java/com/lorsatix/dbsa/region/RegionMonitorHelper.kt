package com.lorsatix.dbsa.region

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import com.google.android.gms.location.LocationServices
import com.lorsatix.dbsa.Dbsa
import com.lorsatix.dbsa.utils.Dlog
import com.lorsatix.dbsa.utils.PermissionHandler
import com.lorsatix.dbsa.utils.SharedPrefUtils
import java.util.Locale

/**
 * Region monitoring of the plugin: the broadcast actions and extras of the region receivers, the
 * stored monitoring state and the look-up of the device's current region.
 */
class RegionMonitorHelper {

    companion object {
        const val ACTION_CURRENT_REGION_REQUEST = "com.lorsatix.dbsa.CURRENT_REGION_REQUEST"
        const val ACTION_CURRENT_REGION_RESPONSE = "com.lorsatix.dbsa.CURRENT_REGION_RESPONSE"
        const val ACTION_REGION_ENTRY = "com.lorsatix.dbsa.REGION_ENTRY"
        const val ACTION_REGION_EXIT = "com.lorsatix.dbsa.REGION_EXIT"
        const val ACTION_REGION_ENTRY_ACKNOWLEDGED = "com.lorsatix.dbsa.REGION_ENTRY_ACKNOWLEDGED"
        const val ACTION_REGION_EXIT_ACKNOWLEDGED = "com.lorsatix.dbsa.REGION_EXIT_ACKNOWLEDGED"
        const val ACTION_REGION_MONITORING_OFF = "com.lorsatix.dbsa.REGION_MONITORING_OFF"
        const val ACTION_REGION_MONITORING_ON = "com.lorsatix.dbsa.REGION_MONITORING_ON"

        const val PARAM_BASE_REGION = "BASE_REGION"
        const val PARAM_NEW_LATITUDE = "NEW_LATITUDE"
        const val PARAM_NEW_LONGITUDE = "NEW_LONGITUDE"
        const val PARAM_NEW_REGION = "NEW_REGION"

        const val PREF_REGION_CHANGE_ACK = "PREF_REGION_CHANGE_ACK"
        const val PREF_REGION_CHANGE_NOTIFIED = "PREF_REGION_CHANGE_NOTIFIED"
        const val PREF_REGION_CHANGE_NOTIFIED_TIME = "PREF_REGION_CHANGE_NOTIFIED_TIME"
        const val PREF_REGION_MONITORING_ON = "PREF_REGION_MONITORING_ON"
        const val PREF_BASE_REGION = "PREF_BASE_REGION"

        /**
         * On only when the build enables region monitoring and it has not been turned off.
         */
        fun isRegionMonitoringEnabled(context: Context): Boolean =
            Dbsa.isRegionMonitoringEnabled(context) &&
                    SharedPrefUtils.obj.valueFromPreference(PREF_REGION_MONITORING_ON, true, Boolean::class.java, context)

        fun turnOnRegionMonitoring(context: Context) {
            Dlog.i(context, "Turning region monitoring on")
            SharedPrefUtils.obj.saveInPreference(true, PREF_REGION_MONITORING_ON, context)
        }

        fun turnOffRegionMonitoring(context: Context) {
            Dlog.i(context, "Turning region monitoring off")
            SharedPrefUtils.obj.saveInPreference(false, PREF_REGION_MONITORING_ON, context)
            setRegionChangeNotifiedTo(false, context)
        }

        fun setRegionChangeNotifiedTo(notified: Boolean, context: Context) {
            SharedPrefUtils.obj.saveInPreference(notified, PREF_REGION_CHANGE_NOTIFIED, context)
        }

        /**
         * The stored base region, else the country of the device's locale.
         */
        fun baseRegion(context: Context): String {
            val stored = SharedPrefUtils.obj.valueFromPreference(PREF_BASE_REGION, "", String::class.java, context)
            return if (stored.isNotBlank()) stored else Locale.getDefault().country.uppercase(Locale.ENGLISH)
        }

        /**
         * The addresses the geocoder finds at the point, or null when it finds none or fails.
         */
        @Suppress("DEPRECATION")
        fun getRegionFor(context: Context, latitude: Double, longitude: Double): List<Address>? =
            try {
                Geocoder(context, Locale.ENGLISH).getFromLocation(latitude, longitude, 1)?.takeIf { it.isNotEmpty() }
            } catch (e: Exception) {
                Dlog.e(context, "Error getting region for location", e)
                null
            }

        /**
         * The last known location of the fused provider; without the location permission, or
         * on failure, [failure] gets the reason.
         */
        @SuppressLint("MissingPermission")
        fun getCurrentLocation(context: Context, success: (Location?) -> Unit,
                               failure: (Throwable?) -> Unit = { Dlog.e(context, "Error getting location", it) }) {
            if (!PermissionHandler.isLocationTrackingGranted(context)) {
                failure(SecurityException("Location permission not granted"))
                return
            }
            LocationServices.getFusedLocationProviderClient(context).lastLocation
                .addOnSuccessListener { success(it) }
                .addOnFailureListener { failure(it) }
        }
    }
}
