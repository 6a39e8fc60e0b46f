/*
 * Collects shared helpers for the library: turning a geofence JSON payload into a
 * GeoFenceDetailsBean, checking network reachability, validating stored location rows, formatting
 * times and stack traces, drawing bounded random numbers, and showing debug notifications and
 * toasts. Callers reach everything through the single instance CommonUtils.obj, whose only state
 * is a main-thread Handler used by toast. The notification and toast paths each run only after two
 * checks in Dbsa pass, isNotifiable and then isDebuggable. Both take their version label from the
 * DBSA_VERSION string resource through pluginVersion.
 */
package com.lorsatix.dbsa.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.core.app.NotificationCompat
import com.lorsatix.dbsa.Dbsa
import com.lorsatix.dbsa.R
import com.lorsatix.dbsa.db.entity.City
import com.lorsatix.dbsa.db.entity.DbsaLocation
import com.lorsatix.dbsa.db.entity.Fence
import com.lorsatix.dbsa.db.entity.GeoFenceDetailsBean
import com.google.gson.Gson
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import org.json.JSONArray
import org.json.JSONObject

/**
 * The private constructor makes obj below the only instance.
 */
class CommonUtils private constructor() {
    /**
     * Bound to the main looper at construction, so toast can be called from any thread and still
     * shows its Toast on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        val obj: CommonUtils = CommonUtils()
    }

    /**
     * Reads the "cityDetails" and "fenceList" keys and accepts either a single JSON object or an
     * array for each; a single object becomes a one-element list, and each array element is
     * converted with Gson into a City or a Fence. If a key holds some other type, such as JSON
     * null or a string, the matching bean field keeps whatever default GeoFenceDetailsBean gives
     * it. A missing key makes JSONObject.get throw a JSONException, which this method does not
     * catch.
     */
    fun buildGeofenceBeanFromJSON(geoFenceDetailsString: String) : GeoFenceDetailsBean {
        val jsonObject           = JSONObject(geoFenceDetailsString)
        val cityDetails :Any?    = jsonObject.get("cityDetails")
        val fenceDetails :Any?   = jsonObject.get("fenceList")
        val gson: Gson           = Gson()
        val geoFenceDetailsBean  = GeoFenceDetailsBean()
        when (cityDetails) {
            is JSONObject -> {
                val cityDetailsObj          = gson.fromJson(cityDetails.toString(), City::class.java)
                geoFenceDetailsBean.cityDetails = arrayListOf(cityDetailsObj)
            }
            is JSONArray-> {
                val cityDetailsJSONArray = jsonObject.get("cityDetails") as JSONArray
                val cityDetailsArrayList   = ArrayList<City>()
                // Each element is turned back into JSON text so Gson can map it onto City; an
                // empty array yields an empty list rather than leaving the field unset.
                for (i in 0 until cityDetailsJSONArray.length()) {
                    val cityDetailsObj = Gson().fromJson(cityDetailsJSONArray.get(i).toString(),City::class.java)
                    cityDetailsArrayList.add(cityDetailsObj)
                }
                geoFenceDetailsBean.cityDetails = cityDetailsArrayList
            }
        }
        when (fenceDetails) {
            is JSONObject -> {
                val fenceDetailsObj          = gson.fromJson(fenceDetails.toString(), Fence::class.java)
                geoFenceDetailsBean.fenceList = arrayListOf(fenceDetailsObj)
            }
            is JSONArray-> {
                val fenceDetailsJSONArray      = jsonObject.get("fenceList") as JSONArray
                val fenceDetailsDetailsArrayList = ArrayList<Fence>()
                for (i in 0 until fenceDetailsJSONArray.length()) {
                    val fenceDetailsObj = Gson().fromJson(fenceDetailsJSONArray.get(i).toString(),Fence::class.java)
                    fenceDetailsDetailsArrayList.add(fenceDetailsObj)
                }
                geoFenceDetailsBean.fenceList = fenceDetailsDetailsArrayList
            }
        }
        return geoFenceDetailsBean
    }

    /**
     * Returns false when there is no active network, when the active network lacks the internet
     * capability, or when any call throws; a thrown error is logged through Dlog.i.
     */
    fun checkInternetConnectivity(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        try {
            // From API 29 (above P) the check uses the active Network and its NetworkCapabilities,
            // where NET_CAPABILITY_INTERNET says the network is meant to reach the internet rather
            // than that it was validated; older releases fall back to NetworkInfo.isConnected.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                val network = connectivityManager.activeNetwork
                if (network != null) {
                    val capability = connectivityManager.getNetworkCapabilities(network)
                    return capability?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            ?: false
                } else {
                    return false
                }
            } else {
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                return activeNetworkInfo != null && activeNetworkInfo.isConnected
            }
        } catch (e: Exception) {
            Dlog.i(context, "Check Internet Connectivity failed")
            return false
        }
    }

    /**
     * Captures the full printed trace, including any causes, as one string for logging.
     */
    fun convertStackTraceToString(exception: Exception): String {
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        exception.printStackTrace(pw)
        return sw.toString()
    }

    /**
     * A new formatter is built on each call, so no SimpleDateFormat instance is shared across
     * threads; the output has millisecond precision and a numeric zone offset such as +0000, and
     * the US locale keeps the digits ASCII.
     */
    fun getCurrentTime() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ", Locale.US).format(Date())

    /**
     * Returns a value in [min, max], inclusive at both ends. Example: min 3 and max 5 give range
     * 3; nextDouble in [0,1) scaled to [0,3) and truncated gives 0, 1 or 2, so the result is 3, 4
     * or 5. When min equals max the result is always min, and min above max throws
     * IllegalArgumentException.
     */
    fun getRandomNumberBetweenRange(min:Int, max: Int): Int {
        val randomTime = Random()
        if (min > max) {
            throw IllegalArgumentException("Start cannot exceed End.")
        }

        //get the range, casting to long to avoid overflow problems
        val range = max.toLong() - min + 1

        // compute a fraction of the range, 0 <= frac < range
        val fraction = (range * randomTime.nextDouble()).toLong()
        // fraction is below range, so fraction + min never exceeds max and fits back into an Int.
        return (fraction + min).toInt()
    }

    /**
     * Returns true when the location row should be treated as bad. That happens when any of
     * provider, time, latitude or longitude holds a character outside the allowed set, or when a
     * coordinate does not parse as a Double (an empty string included). It also happens when
     * latitude is outside [-90, 90] or exactly 0, or longitude is outside [-180, 180] or exactly
     * 0. Example: latitude "12.5" with longitude "0.0" passes the character check but returns true
     * at the longitude test.
     */
    fun isGarbageData(singleDbsaLocation:DbsaLocation): Boolean {
        val locationProvider  = singleDbsaLocation.locationProvider
        val locTime           = singleDbsaLocation.locTime
        val latitude          = singleDbsaLocation.latitude
        val longitude         = singleDbsaLocation.longitude


        // Latitude range must be equal or between [-90 to +90]
        // Latitude range must not be 0
        // Longitude range must be equal or between [-180 to +180]
        // Longitude range must not be 0


        // Only these characters are allowed in provider, time, latitude and longitude
        val patternAlphaNumeric = "^[ A-Za-z0-9_.,:+-]*\$"

        try {
            if (locationProvider.matches(Regex(pattern = patternAlphaNumeric)) && locTime.matches(Regex(pattern = patternAlphaNumeric)) && latitude.matches(Regex(pattern = patternAlphaNumeric)) && longitude.matches(Regex(pattern = patternAlphaNumeric))) {
                if (!(latitude.toDouble() >= -90 && latitude.toDouble() <= 90 && latitude.toDouble() != 0.0)) {
                    return true
                }
                if (!(longitude.toDouble() >= -180 && longitude.toDouble() <= 180 && longitude.toDouble() != 0.0)) {
                    return true
                }
            } else {
                return true
            }
        } catch (e: Exception) {
            return true
        }
        return false
    }

    fun pluginVersion(context: Context): String {
        return context.resources.getString(R.string.DBSA_VERSION)
    }

    /**
     * Shows a low-importance debug notification titled with the version label. Nothing is posted
     * for a null context, when Dbsa.isNotifiable is false or when Dbsa.isDebuggable is false, and
     * any error while posting is swallowed.
     */
    fun sendNotification(
        context: Context?,
        notificationDetails: String
    ) {
        if (context != null) {
            if (!Dbsa.isNotifiable(context)) return
        } else {
            Log.e("DBSA", "sendNotification: Context is null")
            return
        }
        if (Dbsa.isDebuggable(context)) {
            try {
                val notificationManager =
                    context
                        .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Narrowing the millisecond clock to Int keeps its low 32 bits, so calls in
                // different milliseconds usually get distinct IDs and do not replace each other's
                // notification.
                val notificationID = System.currentTimeMillis().toInt()
                val builder: NotificationCompat.Builder =
                    NotificationCompat.Builder(context, "dbsa")

                // On API 26 and later a notification needs an existing channel. The "dbsa" channel
                // is therefore created on the first call that finds it missing, using the same ID
                // the builder uses.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channel = notificationManager
                        .getNotificationChannel("dbsa")
                    if (channel == null) {
                        val notificationChannel = NotificationChannel(
                            "dbsa",
                            "dbsa",
                            NotificationManager.IMPORTANCE_LOW
                        )
                        notificationManager
                            .createNotificationChannel(notificationChannel)
                    }
                }
                builder.setSmallIcon(R.mipmap.ic_launcher)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                    .setColor(
                        Color.RED
                    ).setContentTitle(
                        "DBSA" + " - " + pluginVersion(context)
                    ).setContentText(notificationDetails)
                    .setAutoCancel(true)
                notificationManager.notify(notificationID, builder.build())
            } catch (e: Exception) {
                //ignore
            }
        }
    }

    /**
     * Uses the same checks as sendNotification. The Toast text is prefixed with the version label
     * and is posted through the main-thread handler, so this call returns before the toast
     * appears.
     */
    fun toast(
        context: Context?,
        message: String
    ) {
        if (context != null) {
            if (!Dbsa.isNotifiable(context)) return
        } else {
            Log.e("DBSA", "toast: Context is null")
            return
        }
        if (Dbsa.isDebuggable(context)) {
            handler.post {
                Toast.makeText(
                    context,
                    pluginVersion(context) + " " + message,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
