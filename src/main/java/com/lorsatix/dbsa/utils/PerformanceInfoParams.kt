/*
 * Holds string constants that name performance-event fields, plus one action string; the class has
 * no state or behavior.
 */
package com.lorsatix.dbsa.utils

class PerformanceInfoParams {
    companion object {
        const val APPIDX = "APPIDX"
        const val INTENT_POST_PERFORMANCE_INFO = "com.lorsatix.dbsa.PERFORMANCE_INFO"
        const val APPSID = "APP_SID"
        const val EVENT_TYPE = "EVENT_TYPE"
        const val EVENT_START_TIME = "START_TIME"
        const val EVENT_END_TIME = "END_TIME"
        const val NETWORK_TYPE = "NETWORK_TYPE"
        const val NETWORK_LATENCY = "NETWORK_LATENCY"
        const val EVENT_CATEGORY_ID = "EVENT_CATEGORY_ID"
        /**
         * The stored value is "PLAYLOAD", so any reader must use this constant rather than typing
         * the key by hand.
         */
        const val EVENT_PAYLOAD = "PLAYLOAD"

        /**
         * Same string as the "deviceUDID" key that DeviceHelper puts in its upload map.
         */
        const val deviceUDID = "deviceUDID"
    }
}
