package com.lorsatix.dbsa.bean

/**
 * The SOI breach service's answer: its status under "response".
 */
class GeoFenceResponseMasterBean {
    var response: Response? = null

    class Response {
        var status: String? = null
    }
}
