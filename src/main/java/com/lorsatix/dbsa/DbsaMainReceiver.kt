/*
 * Starts the plugin when a broadcast carries a device id. onReceive moves the work onto a
 * GlobalScope coroutine, reads "deviceUDID" from the intent extras and passes it to
 * initializeAnalyticsPlugin. That function logs the feature flags and full configuration, and
 * shows the version as toasts and a notification. It then sets a shared-preference flag marking a
 * device upload in progress and starts the device-details upload. Missing extras or a missing id
 * end the work without initializing.
 */
package com.lorsatix.dbsa

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.lorsatix.dbsa.region.RegionMonitorHelper
import com.lorsatix.dbsa.utils.CommonUtils
import com.lorsatix.dbsa.utils.DeviceHelper
import com.lorsatix.dbsa.utils.Dlog
import com.lorsatix.dbsa.utils.SharedPrefUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class DbsaMainReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {

        // Nobody awaits the Deferred, so onReceive returns at once and failures surface only
        // through the completion handler below.
        GlobalScope.async {
            // Without extras nothing can be read, so the error is logged with a stack trace and
            // the coroutine returns early, completing normally.
            val bundle = intent.extras?: run{
                Log.e("DBSA", "Plugin initialization Arguments not available",
                    RuntimeException("Plugin initialization arguments not available"))
                return@async
            }
            val incomingDeviceId: String? = bundle.getString("deviceUDID")
            // A null or absent deviceUDID skips initialization without logging. An Exception
            // thrown during initialization is caught and logged here, so it never reaches the
            // completion handler.
            incomingDeviceId?.let { deviceId ->
                try {
                    initializeAnalyticsPlugin(context,deviceId)
                } catch (exception: Exception) {
                        Log.e("DBSA", "Error in plugin initialization",exception)
                }
            }
        }.invokeOnCompletion {
              // The value is null on normal completion; otherwise it holds the throwable that
              // ended the coroutine.
              if (it != null) {
                  Dlog.e(context, "Error in DbsaMainReceiver :", it)
              }
         }
    }

    companion object{

        /**
         * Initializes the Analytics plugin with the device ID specified as an argument.
         * Logs the plugin configuration, shows the plugin version, marks the device upload
         * as in progress and starts the upload of the device details.
         * @param context Context
         * @param deviceId Device Id
         */
        fun initializeAnalyticsPlugin(context: Context, deviceId:String)
        {

            Log.i("DBSA ++++++++", context.resources.getString(R.string.DBSA_VERSION))

            // This check only chooses which message is logged, and no service is scheduled in
            // either branch. Region monitoring is tested through RegionMonitorHelper here, while
            // the configuration log prints Dbsa's own resource flag.
            if (!RegionMonitorHelper.isRegionMonitoringEnabled(context) &&
                !Dbsa.isGeoLocationEnabled(context) &&
                !Dbsa.isGeoFenceEnabled(context))
            {
                Dlog.i(context,"monitoring or geoLocation or geoFence is disabled, so not scheduling monitoring service")
            }else{
                Dlog.i(context,"monitoring or geoLocation or geoFence is enabled, so  scheduling monitoring service")
            }


            // trimMargin drops everything up to and including each '|', so every entry starts with
            // a literal backslash-n followed by its key and value. The trailing blank line is also
            // removed.
            Dlog.i(context,
                ("Starting DBSA Plugin Service With\n" +
                        "                        |\\nAPPIDX = ${Dbsa.appIDX(context)}\n" +
                        "                        |\\nDevice ID = $deviceId\n" +
                        "                        |\\nPRODUCTION = ${Dbsa.isProduction(context)}\n" +
                        "                        |\\nANALYTICS = ${Dbsa.isAnalyticsEnabled(context)}\n" +
                        "                        |\\nGEO_LOCATION = ${Dbsa.isGeoLocationEnabled(context)}\n" +
                        "                        |\\nGEO_FENCE = ${Dbsa.isGeoFenceEnabled(context)}\n" +
                        "                        |\\nREGION_MONITORING = ${Dbsa.isRegionMonitoringEnabled(context)}\n" +
                        "                        |\\nDEBUG_ENABLED = ${Dbsa.isDebuggable(context)}\n" +
                        "                        |\\nNOTIFICATION_ENABLED = ${Dbsa.isNotifiable(context)}\n" +
                        "                    ").trimMargin()
            )
            CommonUtils.obj.toast(context, "Starting Initilaisation")
            CommonUtils.obj.toast(context, "version ${context.resources.getString(R.string.DBSA_VERSION)}")
            CommonUtils.obj.sendNotification(context, "version ${context.resources.getString(R.string.DBSA_VERSION)}")
            Dlog.i(context,"Device Id $deviceId stored in DB")

            // The flag is set before the upload starts and is not cleared in this function.
            SharedPrefUtils.obj.saveInPreference(true, "ACTION_DEVICE_UPLOAD_IN_PROGRESS", context)
            Dlog.i(context,"Starting Device Details Upload")
            // Upload device details
            DeviceHelper.obj.uploadDeviceDetailsToAWS(deviceId, context)

        }

    }
}
