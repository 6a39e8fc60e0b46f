/*
 * Decides whether geofence definitions should be fetched from a server and, when due, posts a
 * signed request and stores the returned details. start runs on a GlobalScope coroutine and
 * checks, in order, the cooling period since the last request, the expiry since the last completed
 * download, whether geofencing is enabled, connectivity, and an in-progress flag. Both timestamps
 * live in DBHandler config, while the in-progress flag lives in shared preferences. start sets
 * that flag before calling download, and download's finally block clears it. A successful download
 * leads start to record the completion time and activate the fences.
 */
package com.lorsatix.dbsa.fence

import android.content.Context
import android.util.Log
import com.lorsatix.dbsa.Dbsa
import com.lorsatix.dbsa.R
import com.lorsatix.dbsa.db.DBHandler
import com.lorsatix.dbsa.db.entity.GeoFenceDetailsBean
import com.lorsatix.dbsa.http.DbsaHttp
import com.lorsatix.dbsa.utils.CommonUtils
import com.lorsatix.dbsa.utils.DeviceHelper
import com.lorsatix.dbsa.utils.Dlog
import com.lorsatix.dbsa.utils.GenerateToken
import com.lorsatix.dbsa.utils.SharedPrefUtils
import com.lorsatix.dbsa.utils.StatusClass
import com.google.gson.GsonBuilder
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class GeoFenceDownloader {
    companion object {
        val obj = GeoFenceDownloader()
    }

    /**
     * Reads the in-progress flag that start sets and download clears; a missing or null value
     * counts as false, so a download may proceed.
     */
    fun checkForPreviousDownload(context: Context): Boolean {
        val inprogress = SharedPrefUtils.obj.valueFromPreference(
            "ACTION_DOWNLOAD_GEOFENCE_IN_PROGRESS",
            false,
            Boolean::class.java,
            context
        ) ?: false
        return inprogress
    }

    /**
     * Reports expired when no details are stored, or when either the city details or the fence
     * list is empty. Otherwise it compares the time since the last completed download with the
     * configured interval.
     */
    fun isFenceDownloadExpired(context: Context): Boolean {
        val handler = DBHandler(context)
        val geoFenceDetails = handler.getGeoFenceDetails()

        if (geoFenceDetails != null) {
            if (geoFenceDetails.cityDetails.isNotEmpty() && geoFenceDetails.fenceList.isNotEmpty()) {
                // The resource value is in hours and is converted to milliseconds; for example, 24
                // gives 24 * 60 * 60 * 1000 = 86,400,000 ms.
                val fenceExpiryTime =
                    (context.resources.getInteger(R.integer.FENCE_DOWNLOAD_INTERVAL) * 60 * 60 * 1000).toLong()
                // When no completion time is stored, the default lies 10 seconds beyond the expiry
                // window, so the elapsed time is about fenceExpiryTime + 10000 and the check
                // reports expired.
                val lastFenceDownloadTime = handler.getConfig(
                    "FENCE_DOWNLOAD_COMPLETE_TIME",
                    Date(Date().time - fenceExpiryTime - 10000)
                )
                val elapsedTime = Date().time - lastFenceDownloadTime.time
                val isExpired = elapsedTime >= fenceExpiryTime
                Dlog.i(
                    context,
                    "isFenceDownloadExpired" +
                            " - Elapsed Time = " + elapsedTime + "  AND expiry time = " + fenceExpiryTime
                )
                return isExpired
            } else {
                Dlog.i(
                    context,
                    "isFenceDownloadExpired" +
                            " - Fence in DB is empty. Fence expired"
                )
                return true
            }
        }
        // A null details record is treated as expired so that a fresh download is attempted.
        return true
    }

    fun registerDownloadCompletedTime(
        context: Context
    ) {
        // Records the time read by isFenceDownloadExpired; start calls this only after download
        // reports success.
        DBHandler(context).saveConfig("FENCE_DOWNLOAD_COMPLETE_TIME", Date())
    }

    fun registerServiceStartTime(
        context: Context
    ) {
        // Records the time read by hasCrossedCoolingPeriod.
        DBHandler(context).saveConfig("FENCE_DOWNLOAD_REQ_TIME", Date())
    }

    /**
     * The callback gets true only for a non-empty response with status 200. A non-empty response
     * with another status gives false with the error, or an "Empty response" RuntimeException when
     * error is null. An empty response deletes the stored fence details and also gives false.
     * Exceptions thrown while the request is built or posted are only logged, and on that path the
     * callback is not invoked.
     */
    fun download(applicationContext: Context, callback: (Boolean, Exception?) -> Unit) {
        try {

            val handler = DBHandler(applicationContext)
            val deviceId = handler.getDbsaDeviceUUID()
            val uuid = handler.getAppDeviceUDId()
            // With no stored device UUID, device details are uploaded first, but the request below
            // still carries the empty deviceId read above.
            if (deviceId.isEmpty()) {
                DeviceHelper.obj.uploadDeviceDetailsToAWS("", applicationContext)
            }
            val obj = mutableMapOf<String, Any>()
            val clientRequestTime: String = CommonUtils.obj.getCurrentTime()
            obj["deviceUUID"] = deviceId
            // The token is built from the app device UDID and the same clientRequestTime string
            // placed in the body, so both must use one value.
            obj["analyticsToken"] = GenerateToken.obj.tokenFor(uuid, clientRequestTime)
            obj["clientRequestTime"] = clientRequestTime
            obj["appID"] = Dbsa.appId(applicationContext)

            val gson = GsonBuilder().disableHtmlEscaping().create()
            val rqJson = gson.toJson(obj, MutableMap::class.java)

            val HEADER_API_VERSION = "1"

            val headers = hashMapOf(
                "dbsakey" to "YOUR_DBSA_KEY",
                "dbsasecret" to "YOUR_DBSA_SECRET"
            )

            val dbsaHttp = DbsaHttp.obj
            var stringArrayURL: String = StatusClass.instance(applicationContext).getGeoFencesWebserviceURL
            dbsaHttp.doPost(
                applicationContext,
                stringArrayURL,
                true,
                headers,
                rqJson,
                HEADER_API_VERSION
            ) { responseResponse, statusCode, error ->
                Dlog.i(
                    applicationContext,
                    """Response from Server after Downloading Geofences:$statusCode and data =
                                |$responseResponse""".trimMargin()
                )
                // Emptiness is checked before status, so an empty body takes the delete path
                // whatever the status code.
                if (!responseResponse.isEmpty) {
                    if (statusCode == 200) {
                        val jsonString: String = responseResponse.string
                        Dlog.i(
                            applicationContext,
                            "Received response for  Geofences downloaded from server are: $jsonString"
                        )
                        CommonUtils.obj.sendNotification(applicationContext, "Fence Downloaded")
                        CommonUtils.obj.toast(applicationContext, "Fence Downloaded")
                        val geoFenceDetailsBean: GeoFenceDetailsBean =
                            GsonBuilder().create().fromJson(
                                jsonString,
                                GeoFenceDetailsBean::class.java
                            )
                        // Replaces the stored details, which isFenceDownloadExpired later inspects
                        // for empty city and fence lists.
                        handler.setGeoFenceDetails(geoFenceDetailsBean)
                        callback(true, null)
                    } else {
                        Dlog.e(applicationContext, "Fence download Failed", error)
                        callback(
                            false,
                            error ?: RuntimeException(
                                "Empty response"
                            )
                        )
                        CommonUtils.obj.sendNotification(applicationContext, "Fence download Failed")
                        CommonUtils.obj.toast(applicationContext, "Fence Download Failed")
                    }
                } else {
                    Dlog.i(
                        applicationContext,
                        "Download webservice called failed Response : null"
                    )
                    // Clearing the stored details means the next isFenceDownloadExpired call
                    // reports expired.
                    handler.deleteGeoFenceDetails()
                    callback(
                        false,
                        error ?: RuntimeException(
                            "Empty response"
                        )
                    )
                }
            }
        } catch (e: IOException) {
            Dlog.i(applicationContext, CommonUtils.obj.convertStackTraceToString(e))
        } catch (e1: Exception) {
            Dlog.i(applicationContext, CommonUtils.obj.convertStackTraceToString(e1))
        } finally {
            // Clears the in-progress flag whether the try block succeeded or threw, as soon as
            // doPost returns.
            try {
                SharedPrefUtils.obj.saveInPreference(
                    false,
                    "ACTION_DOWNLOAD_GEOFENCE_IN_PROGRESS",
                    applicationContext
                )
            } catch (e: Exception) {
                Log.e("DBSA", "Error while disconnecting HTTP Connection", e)
            }
        }
    }


    /**
     * The resource value is compared directly in milliseconds. A missing request time defaults to
     * COOLING_PERIOD + 10000 ms ago, so the first run passes. With a period of 60000 and a request
     * 30 s ago, 30000 < 60000 gives false.
     */
    fun hasCrossedCoolingPeriod(context: Context): Boolean {
        val prevReqTime = DBHandler(context)
        val COOLING_PERIOD =
            (context.resources.getInteger(R.integer.DOWNLOAD_SERVICE_COOLING_PERIOD)).toLong()
        val lastProcessedRequest =
            prevReqTime.getConfig(
                "FENCE_DOWNLOAD_REQ_TIME",
                Date(Date().time - COOLING_PERIOD - 10000)
            )
        val elapsedTime = Date().time - lastProcessedRequest.time
        Dlog.i(
            context,
            "Download Service:hasCrossedCoolingPeriod Elapsed Time =  " + elapsedTime + " and cooling Time = " + COOLING_PERIOD
        )
        return elapsedTime >= COOLING_PERIOD
    }


    fun start(applicationContext: Context) {
        // The Deferred is never awaited; invokeOnCompletion only logs a failure thrown inside the
        // block.
        GlobalScope.async {
            if (hasCrossedCoolingPeriod(applicationContext)) {
                if (isFenceDownloadExpired(applicationContext)) {
                    // The request time is saved before the enabled and connectivity checks, so a
                    // run skipped for those reasons still starts a new cooling period.
                    registerServiceStartTime(applicationContext)
                    Dlog.i(applicationContext, "Download Service Started")
                    if (Dbsa.isGeoFenceEnabled(applicationContext)) {
                        if (CommonUtils.obj.checkInternetConnectivity(applicationContext)) {
                            val inprogress = checkForPreviousDownload(applicationContext)
                            Dlog.i(
                                applicationContext,
                                "Internet available, downloading the geofences"
                            )

                            // When the flag is still set, this run only logs and shows a toast; it
                            // does not queue a retry.
                            if (inprogress) {
                                Dlog.i(
                                    applicationContext,
                                    "Previous download in progress waiting to complete"
                                )
                                CommonUtils.obj.toast(
                                    applicationContext,
                                    "Previous fence download in progress"
                                )
                            } else {

                                Dlog.i(applicationContext, "No Download in progress")
                                // The flag is set before download starts, so a concurrent start
                                // that reaches the check sees a download in progress.
                                SharedPrefUtils.obj.saveInPreference(
                                    true, "ACTION_DOWNLOAD_GEOFENCE_IN_PROGRESS",
                                    applicationContext
                                )
                                // A new instance is used here instead of obj; the completion time
                                // is recorded and fences are activated only when the callback
                                // reports success.
                                GeoFenceDownloader().download(applicationContext) { success, _ ->
                                    if (success) {
                                        registerDownloadCompletedTime(applicationContext)
                                        GeoFenceActivator.obj.activate(applicationContext)
                                    }
                                }

                                Dlog.i(applicationContext, "Download  task executed")

                            }

                        } else {
                            Dlog.i(
                                applicationContext,
                                "No Internet Connection Dowloading geofences cancelled"
                            )

                        }
                    }
                } else {
                    Dlog.i(applicationContext, "Fence Download not expired. Not going to download")
                }
            } else {
                Dlog.i(applicationContext, "Download Service Cooling period not expired")

            }
        }.invokeOnCompletion { throwable ->
            if (throwable != null) {
                Dlog.e(applicationContext, "Error in GeoFenceDownloader :", throwable)
            }
        }

    }
}
