package com.lorsatix.dbsa.bean

/**
 * The SOI breach request's envelope: the transition under "request".
 */
class GeoFenceRequestMasterBean {
    var request: GeoFenceRequestBean? = null
}
