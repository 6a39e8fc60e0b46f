/*
 * Exposes the library's build-time settings as static lookups. Each function reads one string,
 * boolean or integer resource through the given Context, so values change only with the resource
 * files and not at run time. appId and appVersion are combined by appIDX into a single identifier
 * string.
 */
package com.lorsatix.dbsa

import android.content.Context
import android.content.pm.PackageManager
import com.lorsatix.dbsa.utils.Dlog

class Dbsa {

    companion object {

        fun appId(context: Context):String{
            return context.resources.getString(R.string.DBSA_APP_NAME)
        }

        /**
         * Returns the installed package's versionName. It returns an empty string when the package
         * manager reports no version name or cannot find the package, and that lookup failure is
         * logged rather than thrown.
         */
        fun appVersion(context: Context):String{
            try {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                return packageInfo.versionName ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                Dlog.e(context, "Error Getting Version", e)
            }
            return ""
        }

        /**
         * Joins the app id and version with underscores and adds an ANDROID suffix. For an id of
         * "A" and version "2.1" the result is "A_2.1_ANDROID", and an empty version gives
         * "A__ANDROID".
         */
        fun appIDX(context: Context):String{
            return "${appId(context)}_${appVersion(context)}_ANDROID"
        }

        fun isDebuggable(context: Context):Boolean{
           return context.resources.getBoolean(R.bool.DBSA_DEBUG_ENABLED)
        }

        fun isRegionMonitoringEnabled(context: Context) :Boolean{
            return context.resources.getBoolean(R.bool.DBSA_REGION_MONITORING)
        }
        fun isGeoFenceEnabled(context: Context) :Boolean{
            return context.resources.getBoolean(R.bool.DBSA_GEOFENCE_ENABLED)
        }
        fun isGeoLocationEnabled(context: Context) :Boolean{
            return context.resources.getBoolean(R.bool.DBSA_GEOLOCATION_ENABLED)
        }

        fun isAnalyticsEnabled(context: Context):Boolean{
            return context.resources.getBoolean(R.bool.DBA_ANALYTICS_ENABLED)
        }
        fun isProduction(context: Context):Boolean{
            return context.resources.getBoolean(R.bool.DBSA_PRODUCTION)
        }
        fun isNotifiable(context: Context):Boolean{
            return context.resources.getBoolean(R.bool.DBSA_NOTIFICATION_ENABLED)
        }
        /**
         * The integer resource is only widened to Long and no unit conversion happens, so the
         * resource must already hold the unit the caller expects.
         */
        fun httpTimeOut(context: Context):Long{
            return context.resources.getInteger(R.integer.HTTP_TIMEOUT).toLong()

        }

        fun locationUpdateIntervalInMilliseconds(context: Context):Long{
            return context.resources.getInteger(R.integer.FREQUENCY_DBSA_LOCATION_UPDATE).toLong()
        }
    }
}
