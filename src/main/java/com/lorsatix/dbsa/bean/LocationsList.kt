/*
 * Bundles app and device identifiers, a request time and a token with stored locations; Gson
 * writes the list as geoLocation.
 */
package com.lorsatix.dbsa.bean

import com.lorsatix.dbsa.db.entity.DbsaLocation
import com.google.gson.annotations.SerializedName

class LocationsList {
    var appId: String = ""

    var deviceUUID: String = ""

    var clientRequestTime: String = ""

    var analyticsToken: String = ""

    @SerializedName("geoLocation")
    var geoDbsaLocation: List<DbsaLocation> = ArrayList()
}
