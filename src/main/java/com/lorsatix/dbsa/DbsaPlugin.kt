package com.lorsatix.dbsa

/**
 * Neither method reads its arguments. initializeAnalyticsPlugin here does not call
 * DbsaMainReceiver.initializeAnalyticsPlugin, so passing a device ID uploads nothing.
 */
class DbsaPlugin {
    /**
     * Initialize DBSA Plugin. Currently does nothing.
     * @param deviceUDID Device Id
     */
    fun initializeAnalyticsPlugin( deviceUDID: String) {
    }

    /**
     * Audit a performance event. Currently does nothing.
     * @param eventType Event type
     * @param eventCategory Event Category
     * @param startTime Event Start time
     * @param endTime Event End Time
     * @param eventPayload Event Payload
     * @param networkType Network Type
     * @param networkLatency Network Latency
     * @param appsid App ID
     */
    fun auditPerformanceEvent(eventType: String,
        eventCategory: String,
        startTime: String,
        endTime: String,
        eventPayload: String,
        networkType: String,
        networkLatency: String,
        appsid: String
    ) {
    }
}
