/*
 * Holds the endpoint URLs for geofence download, breach posting to two destinations,
 * performance-data upload, and a base URL and certificate base. It picks production or test hosts
 * once, at construction, from Dbsa.isProduction. instance() builds the single object on its first
 * call, so the context passed then fixes the environment for the life of the process and later
 * contexts are ignored. The companion also holds flags, action-name strings, an input pattern and
 * a map from base URLs to certificate file names.
 */
package com.lorsatix.dbsa.utils

import android.content.Context
import com.lorsatix.dbsa.Dbsa

class StatusClass private constructor(context: Context) {
    lateinit var getGeoFencesWebserviceURL: String
    lateinit var postGeoFenceBreachWebserviceURL_SOI: String
    lateinit var postGeoFenceBreachWebserviceURL_AWS: String
    lateinit var postPerformanceDataWebserviceURL_AWS: String

    lateinit var webserviceURL: String

    lateinit var certUrl: String

    companion object {
        const val useSSL = true

        const val ACTION_DOWNLOAD_GEOFENCE_IN_PROGRESS = "ACTION_DOWNLOAD_GEOFENCE_IN_PROGRESS"
        const val ACTION_DEVICE_UPLOAD_IN_PROGRESS = "ACTION_DEVICE_UPLOAD_IN_PROGRESS"

        /**
         * Matches whole strings made only of spaces, letters, digits and _ . , : + -; "Zone-1, A"
         * matches, "a/b" does not, and the empty string matches because of the *.
         */
        const val REGEX = "^[ A-Za-z0-9_.,:+-]*$"

        // Maps server base URLs to their certificate file names
        val URL_CERT_MAP: Map<String, String> = mutableMapOf(
            Pair("https://analytics.example", "prod_server.cer"),
            Pair("https://consumers.api.example", "prod_geofence.cer"),
            Pair("https://uat-analytics.example", "uat_server.cer"),
            Pair("https://uat-partners.api.example", "uat_geofence.cer"))

        private var obj: StatusClass? = null

        /**
         * The object is created lazily on the first call; every later call returns it unchanged.
         */
        fun instance(context: Context): StatusClass {
            if (obj == null) {
                obj = StatusClass(context)
            }
            return obj!!

        }

    }

    /**
     * Every lateinit property is assigned in both branches, so none is left uninitialized after
     * construction.
     */
    init {
        if (Dbsa.isProduction(context)) {
            this.webserviceURL = "https://analytics.example/"
            this.postGeoFenceBreachWebserviceURL_SOI = "https://consumers.api.example/apis/v1_0/SAS/RecordDeviceGeoLocationDetls"
            this.getGeoFencesWebserviceURL = "https://analytics.example/analyticsws/rest/geofences/getGeoFencesWithCityInfo"
            this.postGeoFenceBreachWebserviceURL_AWS = "https://analytics.example/analyticsws/rest/fence/fencebreach"
            this.postPerformanceDataWebserviceURL_AWS = "https://analytics.example/analyticsws/rest/eventLogger/addEventLogMb"
            this.certUrl = "https://analytics.example/"
        } else {
            this.webserviceURL = "https://uat-analytics.example/"
            this.postGeoFenceBreachWebserviceURL_SOI = "https://uat-partners.api.example/apis/v1_0/SAS/RecordDeviceGeoLocationDetls"
            this.getGeoFencesWebserviceURL = "https://uat-analytics.example/analyticsws/rest/geofences/getGeoFencesWithCityInfo"
            this.postGeoFenceBreachWebserviceURL_AWS = "https://uat-analytics.example/analyticsws/rest/fence/fencebreach"
            this.postPerformanceDataWebserviceURL_AWS = "https://uat-analytics.example/analyticsws/rest/eventLogger/addEventLogMb"
            this.certUrl = "https://uat-analytics.example/"
        }
    }

}
