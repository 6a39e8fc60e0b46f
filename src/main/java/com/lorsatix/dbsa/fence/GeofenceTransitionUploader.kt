/*
 * Reports one geofence transition (a transition label, the fence id and the device location) to
 * one of two web services and reports the outcome through a callback. upload is the entry point:
 * it checks connectivity, registers the device first when no device UUID is stored, then calls
 * uploadToDBIN when the app id equals "DBIN" and uploadToSGMB otherwise. Each path builds its own
 * body and headers, posts through DbsaHttp, shows a toast and a notification with the result, and
 * passes the raw response to processUploadResponse, which turns it into the boolean given to the
 * caller.
 */
package com.lorsatix.dbsa.fence

import android.content.Context
import android.location.Location
import android.os.Build
import com.lorsatix.dbsa.Dbsa
import com.lorsatix.dbsa.bean.GeoFenceRequestBean
import com.lorsatix.dbsa.bean.GeoFenceRequestMasterBean
import com.lorsatix.dbsa.bean.GeoFenceResponseMasterBean
import com.lorsatix.dbsa.db.DBHandler
import com.lorsatix.dbsa.http.DbsaHttp
import com.lorsatix.dbsa.http.DbsaHttpResponse
import com.lorsatix.dbsa.utils.CommonUtils
import com.lorsatix.dbsa.utils.DeviceHelper
import com.lorsatix.dbsa.utils.Dlog
import com.lorsatix.dbsa.utils.StatusClass
import com.google.gson.Gson
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * Holds the data for one transition event, which both upload paths read when they build a request.
 * The properties are mutable, so changes made before upload is called reach the request.
 */
class GeofenceTransitionUploader(var location: Location, var transition: String, var geofenceId: String) {
    /**
     * Used only for the rqdatetime header on the DBIN path, formatted at the moment the request is
     * built.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale.US)
    /**
     * Used only for the rqdatetime body field on the SGMB path, so the two services get timestamps
     * in different layouts.
     */
    val dateFormatSGMB = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ", Locale.US)
    /**
     * Sends the event as a Gson-serialised wrapper bean, with device and location details carried
     * in HTTP headers rather than in the body.
     */
    private fun uploadToDBIN(context: Context, callback: (Boolean, Exception?) -> Unit) {
        val dbHandler = DBHandler(context)
        val gson = Gson()
        val geoFenceBean = GeoFenceRequestBean()
        geoFenceBean.geoFenceId = geofenceId
        geoFenceBean.triggerEvent = transition
        geoFenceBean.deviceToken = ""
        val geoFenceMasterBean = GeoFenceRequestMasterBean()
        geoFenceMasterBean.request = geoFenceBean
        val url: String = StatusClass.instance(context).postGeoFenceBreachWebserviceURL_SOI
        val json: String = gson.toJson(geoFenceMasterBean)
        Dlog.i(context, "uploadToDBIN " + "-Inside SOI webservice with url: $url")
        Dlog.i(context, "uploadToDBIN " + "-With Json $json")
        val headers: HashMap<String, String> = HashMap()
        headers["Content-type"] = "application/json"
        headers["rqclientcountry"] = "IN"
        headers["clientid"] = "DBIN"
        headers["User-Agent"] = "GeoFencePlugin"
        // The timestamp is taken when the request is built, not when the transition happened.
        headers["rqdatetime"] = dateFormat.format(Date())
        headers["uuid"] = DBHandler(context).getDbsaDeviceUUID()
        headers["isLocationOn"] = "Yes"
        headers["os"] = "Android " + Build.VERSION.RELEASE
        headers["deviceid"] = dbHandler.getAppDeviceUDId()
        // Coordinates are sent as plain decimal strings from Double.toString.
        headers["latitude"] = java.lang.Double.toString(location.latitude)
        headers["longitude"] = java.lang.Double.toString(location.longitude)
        headers["Connection"] = "close"
        // The lambda gets the response, a status code (i) and any exception raised by the request.
        DbsaHttp.obj.doPost(context, url, true, headers, json, "1") { response: DbsaHttpResponse, i: Int, e: Exception? ->
            try {
                // The error notice does not return early, so a non-empty response is still parsed
                // and reported after it.
                if (e != null) {
                    val message = "uploadToDBIN " + "-" +
                            transition + ' ' + geofenceId + " response Err"
                    CommonUtils.obj.toast(context, message)
                    CommonUtils.obj.sendNotification(context, message)
                }
                if (!response.isEmpty) {
                    Dlog.i(context, "uploadToDBIN " + "- uploadToDBIN Response = " + response.string)
                    // A body that is not valid JSON for GeoFenceResponseMasterBean throws here and
                    // is handled by the catch below.
                    val geoFenceResponse: GeoFenceResponseMasterBean = gson.fromJson(response.string, GeoFenceResponseMasterBean::class.java)
                    Dlog.i(context, "uploadToDBIN " + "-Received response from SOI Webservice -> " + geoFenceResponse.response?.status)
                    // trimMargin strips the leading newline and the spaces before the bar. For
                    // transition ENTER, id g1 and status OK, the text is "uploadToDBIN -ENTER g1"
                    // followed by a line "upload: OK". A null status prints as "null".
                    val message = ("uploadToDBIN " + "-" + transition + ' ' + geofenceId +
                            "\n                        |upload: " + geoFenceResponse.response?.status).trimMargin()
                    CommonUtils.obj.toast(context, message)
                    CommonUtils.obj.sendNotification(context, message)
                }
            } catch (ex: Exception) {
                Dlog.e(context,
                        "uploadToDBIN " + "-Exception in parsing response from webservice ", ex)
                val message = "uploadToDBIN " + "-" + transition + ' ' + geofenceId + " response Err"
                CommonUtils.obj.toast(context, message)
                CommonUtils.obj.sendNotification(context, message)
            }
            // This runs after the try/catch, so the caller's callback is invoked once per response
            // even when parsing or notifying fails.
            processUploadResponse(context, response, i, e) { status, _, ex -> callback(status, ex) }
        }
    }

    /**
     * Sends every field, including location, device ids and app identity, inside a single JSON
     * body. Only two credential headers are set.
     */
    private fun uploadToSGMB(context: Context, callback: (Boolean, Exception?) -> Unit) {
        val dbHandler = DBHandler(context)
        val jsonObject = JSONObject()
        jsonObject.put("GeoFenceId", geofenceId)
        jsonObject.put("TriggerEvent", transition)
        jsonObject.put("deviceid", dbHandler.getAppDeviceUDId())
        jsonObject.put("latitude", java.lang.Double.toString(location.latitude))
        jsonObject.put("longitude", java.lang.Double.toString(location.longitude))
        jsonObject.put("appid", Dbsa.appId(context))
        jsonObject.put("appCode", getAppCode(context, context.packageName))
        jsonObject.put("appversion", Dbsa.appVersion(context))
        jsonObject.put("os", "Android " + Build.VERSION.RELEASE)
        jsonObject.put("rqclientcountry", "SG")
        jsonObject.put("rqdatetime", dateFormatSGMB.format(Date()))
        jsonObject.put("uuid", dbHandler.getDbsaDeviceUUID())
        // Each call generates a new random msgid, so repeated uploads of the same event carry
        // different ids.
        val uuid = UUID.randomUUID().toString()
        jsonObject.put("msgid", uuid.toUpperCase())
        jsonObject.put("DeviceToken", "")
        val url: String = StatusClass.instance(context).postGeoFenceBreachWebserviceURL_AWS
        val headers: HashMap<String, String> = HashMap()
        headers["dbsakey"] = "YOUR_DBSA_KEY"
        headers["dbsasecret"] = "YOUR_DBSA_SECRET"
        DbsaHttp.obj.doPost(context, url, true, headers, jsonObject.toString(), "2") { response: DbsaHttpResponse, i: Int, e: Exception? ->
            try {
                // The error notice appears only when there is a body and the code is not 200. An
                // empty response with an error code produces no notice here.
                if(!response.isEmpty && i != 200) {
                    val message = "uploadToSGMB" + " -" +
                          transition + ' ' + geofenceId + " response Err"
                    CommonUtils.obj.toast(context, message)
                    CommonUtils.obj.sendNotification(context, message)
                }

                if (!response.isEmpty) {
                    // The raw body is shown as is, without parsing, so any text the service
                    // returns appears in the toast.
                    val responseLocation = response.string
                    Dlog.i(context, "uploadToSGMB" + " - Received response from AWS RestService = " + responseLocation)
                    val message = ("uploadToSGMB" + " -" + transition + ' ' + geofenceId +
                            "\n                        |upload: " + responseLocation).trimMargin()
                    CommonUtils.obj.toast(context, message)
                    CommonUtils.obj.sendNotification(context, message)
                }
            } catch (ex: Exception) {
                // Unlike the DBIN path, a failure here is only logged, with no toast or
                // notification.
                Dlog.e(context,
                        "uploadToSGMB" + " -Exception in parsing response from AWS RestService  ", ex)
            }
            processUploadResponse(context, response, i, e) { status, _, ex -> callback(status, ex) }
        }
    }

    /**
     * Status is true only when the response reports success and its body is not blank, so a
     * successful call with a blank body counts as a failure. The body goes out as result, but both
     * callers ignore it. The exception passes through unchanged.
     */
    private fun processUploadResponse(context: Context, response: DbsaHttpResponse,
                              i:Int, exception: Exception?,
                              callback: (Boolean, String, Exception?) -> Unit
    ) {
        Dlog.i(context, "processUploadResponse - Response code : $i exception: $exception")
        var status = false
        var result = ""
        if (response.isSuccessful && !response.string.isBlank()) {
            status = true
            result = response.string
        }
        callback(status, result, exception)
    }

    /**
     * Suffix checks run on the lowercased package name, so mixed-case names still match. The
     * ignoreCase flag is false because the text is already lowercase. A package that matches
     * neither pair yields an empty string, which is sent as appCode.
     */
    protected fun getAppCode(context: Context, packageName: String): String {
        var code = ""
        if (packageName.toLowerCase().endsWith(".dbsmbanking", false)
            || packageName.toLowerCase().endsWith(".dbsbanking", false)) {
            code = "DBS"
        } else if (packageName.toLowerCase().endsWith(".posbbanking", false)
            || packageName.toLowerCase().endsWith(".posbmbanking", false)) {
            code = "POSB"
        }
        Dlog.i(context, "App code for the package $packageName : $code")
        return code
    }

    /**
     * Every branch ends in exactly one callback call. Offline gives false with a NO_INTERNET
     * exception. A failed registration gives false with the registration's exception. Otherwise
     * the callback fires from the chosen upload path.
     */
    fun upload(context: Context, callback: (Boolean, Exception?) -> Unit) {
        Dlog.i(context, "Calling SOI Webservice")
        if (!CommonUtils.obj.checkInternetConnectivity(context)) {
            Dlog.e(context, "upload -Internet Not available. Cannot Upload now",
                RuntimeException("NO_INTERNET"))
            // A fresh exception is created here, separate from the one that was logged.
            callback(false, RuntimeException("NO_INTERNET"))
        } else {
            Dlog.i(context,
                    "upload -Internet available, uploading the geofence Breach event to SOI")
            val dbsaUuid = DBHandler(context).getDbsaDeviceUUID()
            if (dbsaUuid.isBlank()) {
                // No device UUID yet: register the device first, then upload the event
                Dlog.e(context, "Device is is null going to upload device", null)
                // An empty string is passed as the first argument. Only a non-blank registration
                // id lets the upload continue.
                DeviceHelper.obj.uploadDeviceDetailsToAWS("",
                    context) { registrationId, exception ->
                    if (!registrationId.isBlank()) {
                        // This repeats the routing below because the upload must wait for
                        // registration to finish inside its callback.
                        if (Dbsa.appId(context) == "DBIN") {
                            uploadToDBIN(context, callback)
                        } else {
                            uploadToSGMB(context, callback)
                        }
                    } else {
                        callback(false, exception)
                    }
                }
            } else if (Dbsa.appId(context) == "DBIN") {
                uploadToDBIN(context, callback)
            } else {
                uploadToSGMB(context, callback)
            }
        }
    }
}
