package com.lorsatix

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Shared helpers of the trace loggers: the time stamp, the log tags and the analytics broadcast
 * that a finished trace is sent with.
 */
abstract class BaseTraceLogger {

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ", Locale.ENGLISH)

    protected fun getDateAndTime(): String = synchronized(dateFormat) { dateFormat.format(Date()) }

    protected fun repeat(count: Int, with: String): String = StringUtils4.repeat(count, with)

    protected fun isNotEmpty(value: String?): Boolean = StringUtils4.isNotEmpty(value)

    protected fun log(tag: String, message: String) = Logger5.debug(tag, message)

    protected fun cacheTag(): String = javaClass.simpleName + "Cache"

    protected fun sessionTag(): String = javaClass.simpleName + "Session"

    protected fun clientGuid(): String = AnalyticsBroadcaster.CLIENT_GUID_PREFIX

    protected fun appId(): String = AnalyticsBroadcaster.APP_ID_PREFIX

    protected fun getDeviceIdentifier(): String = ErrorReporter.getDeviceIdentifier() ?: ""

    protected fun sendEventBroadcast(context: Context?, eventType: String, eventCategory: String,
                                     startTime: String, endTime: String, payload: String) =
        AnalyticsBroadcaster.sendEventBroadcast(context, eventType, eventCategory, startTime, endTime, payload)
}
