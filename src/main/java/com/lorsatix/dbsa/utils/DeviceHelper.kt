/*
 * Builds a JSON description of this device (hardware, OS build, screen size, app id and a SHA-256
 * token) and posts it to the server's addDevice endpoint, then reads the device UUID out of the
 * response and passes it to the caller's callback. Work only starts when there is connectivity and
 * neither the device UDID nor the app id is "NA"; otherwise the call just logs and returns.
 * Failures are reported by notification and toast, never through the callback. The
 * "ACTION_DEVICE_UPLOAD_IN_PROGRESS" preference is set to false on both the skipped path and,
 * through finally, once the request attempt has returned or thrown.
 */
package com.lorsatix.dbsa.utils

import android.content.Context
import android.os.Build
import android.util.Log
import com.lorsatix.dbsa.Dbsa
import com.lorsatix.dbsa.db.entity.DeviceDetailsBean
import com.lorsatix.dbsa.http.DbsaHttp
import com.google.gson.GsonBuilder

/**
 * DeviceHelper is used to upload device details
 * to AWS.
 */
class DeviceHelper private constructor() {
    companion object {
        /**
         * The constructor is private, so this is the only instance and all callers share it.
         */
        val obj = DeviceHelper()
    }

    /**
     * Adds this device's details on the AWS server and passes the
     * device UUID returned by the server to [callback].
     */
    fun uploadDeviceDetailsToAWS(
        deviceUDID: String,
        context: Context,
        callback: (deviceUUIDString: String, exception: Exception?) -> Unit = { deviceUUIDString: String, exception: Exception? -> }
    ) {
        // "NA" is treated as a missing value for both ids, and either one being "NA" skips the
        // upload.
        val appIDX = Dbsa.appIDX(context)
        val configVar = StatusClass.instance(context)
        if (CommonUtils.obj.checkInternetConnectivity(context) &&
            !deviceUDID.equals("NA") && !appIDX.equals("NA")
        ) {
            Dlog.i(context, "Inside uploadDeviceDetailsToAWS")
            try {
                val displayMetrics = context.resources.displayMetrics
                val width = displayMetrics.widthPixels
                val height = displayMetrics.heightPixels
                val map = mutableMapOf<String, String>()
                map["deviceUDID"] = deviceUDID
                map["modelNo"] = Build.MODEL
                map["brand"] = Build.MANUFACTURER
                map["product"] = Build.PRODUCT
                map["codeName"] = Build.VERSION.CODENAME
                map["osIncremental"] = Build.VERSION.INCREMENTAL
                map["osRelease"] = Build.VERSION.RELEASE
                map["sdkNumber"] =
                    Build.VERSION.SDK_INT.toString()
                map["screenHeight"] = height.toString()
                map["screenWidth"] = width.toString()
                map["appIdx"] = appIDX
                // The token is the SHA-256 of deviceUDID followed by this exact time string, so
                // the same value must also go into clientRequestTime below.
                val requestTime = CommonUtils.obj.getCurrentTime()
                map["analyticsToken"] =
                    GenerateToken.obj.tokenFor(deviceUDID, requestTime)
                map["clientRequestTime"] = requestTime
                map["deviceUUID"] = "0"
                val builder = GsonBuilder().disableHtmlEscaping()
                val json = builder.create().toJson(map, Map::class.java)
                Dlog.i(context, "Uploading Device Detail to AWS with json data: $json")
                val weburl = configVar.webserviceURL + "analyticsws/rest/devices/addDevice"
                val headers = HashMap<String, String>()
                headers["dbsakey"] = "YOUR_DBSA_KEY"
                headers["dbsasecret"] = "YOUR_DBSA_SECRET"
                DbsaHttp.obj.doPost(
                    context,
                    weburl,
                    true,
                    headers,
                    json,
                    "1",
                ) { dataOrNull, responseCode, exceptionOrNull ->
                    Dlog.i(context, "uploadDeviceDetailsToAWS status: $responseCode")
                    Dlog.i(context, "Received response for uploadDeviceDetailsToAWS is: ${dataOrNull.string}")
                    // Success needs both a non-empty body and HTTP 200; a 200 with an empty body,
                    // or any other code, takes the failure branch and yields null.
                    val strResponse = if (!dataOrNull.isEmpty && responseCode == 200) {
                        dataOrNull.string.also {
                            Dlog.i(context, "Add Device strResponse is $it")
                        }
                    } else {
                        Dlog.e(context, "Add device failed", exceptionOrNull)
                        CommonUtils.obj.sendNotification(
                            context, "Add device failed"
                        )
                        CommonUtils.obj.toast(context, "Add device failed")
                        null
                    }
                    // Returns from the response lambda only, so on failure the callback is not
                    // invoked at all.
                    strResponse ?: return@doPost
                    val gResponse = GsonBuilder().create()
                    val responseDeviceBean = gResponse.fromJson(strResponse, DeviceDetailsBean::class.java)
                    val deviceUUIDString = responseDeviceBean.deviceUUID
                    Dlog.i(context, "Adding device id to DB")
                    // The callback is only ever given a null exception; callers learn of failure
                    // by not being called.
                    callback(deviceUUIDString, null)
                    Dlog.i(context, "Device UUID received from AWS: $deviceUUIDString")
                    CommonUtils.obj.sendNotification(context, "UUID: $deviceUUIDString")
                }
            } catch (e: Exception) {
                Dlog.i(context, "uploadDeviceDetailsToAWS Interrupted")
                Dlog.i(context, CommonUtils.obj.convertStackTraceToString(e))
                CommonUtils.obj.sendNotification(
                    context, "Add device failed"
                )
                CommonUtils.obj.toast(context, "Add device failed")
            } finally {
                // Runs whether the try succeeded or threw, so the in-progress flag is not left set
                // by this branch.
                try {
                    SharedPrefUtils.obj.saveInPreference(
                        false,
                        "ACTION_DEVICE_UPLOAD_IN_PROGRESS",
                        context
                    )
                } catch (e: Exception) {
                    Log.e("DBSA", "Error while disconnecting HTTP Connection", e)
                }
            }
        } else {
            // Also cleared when the upload is skipped, so a skipped attempt does not leave the
            // flag set.
            SharedPrefUtils.obj.saveInPreference(
                false,
                "ACTION_DEVICE_UPLOAD_IN_PROGRESS",
                context
            )
            // Connectivity is checked again for this message, so the logged value can differ from
            // the one that chose this branch.
            Dlog.i(
                context,
                "uploadDeviceDetailsToAWS Status: checkInternetConnectivity -> ${CommonUtils.obj.checkInternetConnectivity(
                    context
                )} " +
                        "deviceUDID:$deviceUDID appIdx:$appIDX"
            )
        }
    }
}
