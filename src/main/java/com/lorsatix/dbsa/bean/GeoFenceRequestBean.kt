package com.lorsatix.dbsa.bean

/**
 * One geofence transition as the SOI breach service takes it: the fence, the event and the
 * device's push token.
 */
class GeoFenceRequestBean {
    var geoFenceId: String = ""

    var triggerEvent: String = ""

    var deviceToken: String = ""
}
