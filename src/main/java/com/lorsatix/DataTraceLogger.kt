/*
 * Times named traces and pairs them with dates kept in an EventBus cache. A start stores the
 * current date under the trace name and logs a cache line. An end stops the trace and, only while
 * that date is still cached, logs a session line, deletes the key and broadcasts identifiers.
 * Journey lists map event names to traces, which are restarted or stopped under a lock on this
 * object.
 */
package com.lorsatix

import android.content.Context

object DataTraceLogger : BaseTraceLogger() {

    /**
     * Empty until setPrimaryGroups replaces it, and while it is empty both flush methods do
     * nothing.
     */
    private var primaryGroups : List<Journey> = emptyList()
    private var secondaryGroups: List<SecondaryJourney> = emptyList()
    /**
     * Reading it before either write method runs throws UninitializedPropertyAccessException.
     */
    private lateinit var lastOutput : String
    @JvmStatic
    fun recordTraceStart(dataCache: EventBus, traceName: String) {
        PerformanceTraceHelper.startTrace(traceName)
        writeCacheLog(dataCache, traceName)
    }

    @JvmStatic
    fun recordTraceEnd(context: Context?, dataCache: EventBus, traceName: String) {
        PerformanceTraceHelper.stopTrace(traceName)
        writeSessionLog(context, dataCache, traceName)
    }

    @JvmStatic
    fun recordTraceBoth(context: Context?, dataCache: EventBus, traceName: String) {
        // writeCacheLog must run before writeSessionLog, which only logs and broadcasts when it
        // finds the date that was just stored.
        PerformanceTraceHelper.startTrace(traceName)
        PerformanceTraceHelper.stopTrace(traceName)
        writeCacheLog(dataCache,traceName)
        writeSessionLog(context, dataCache,traceName)
    }

    @JvmStatic
    fun logEvent(context: Context?, dataCache: EventBus, traceName: String) =
        recordTraceEnd(context, dataCache, traceName)

    @JvmStatic
    fun setPrimaryGroups(s: List<Journey>) {
        primaryGroups = s
    }

    private fun writeCacheLog(dataCache: EventBus, traceName: String) {
        dataCache.putData(traceName, getDateAndTime())
        val format = repeat(3, "%s")
        lastOutput =
            String.format(
                format,
                traceName,
                "",
                getDateAndTime()
            )
        log(cacheTag(), lastOutput)
    }

    @JvmStatic
    fun flushPrimaryGroups(name: String) {
        // Names match ignoring case, so startEvent "Login" and name "LOGIN" both become "login". A
        // duplicated entry restarts the trace once per copy.
        primaryGroups.forEach { journey ->
            journey
                    .startEvent
                    .map(String::lowercase)
                    .filter { it == name.lowercase() }
                    .forEach { _ ->
                        synchronized(this) {
                            // An existing trace of this name is removed first, so the new start
                            // replaces it.
                            if(PerformanceTraceHelper.hasTrace(journey.firebaseTraceName))
                                PerformanceTraceHelper.removeTrace(journey.firebaseTraceName)
                            PerformanceTraceHelper.startTraceWithTribe(
                                journey.firebaseTraceName,
                                journey.tribeName
                            )
                            writeCacheLog(AppContext2.instance.tracer,journey.firebaseTraceName)
                        }
                    }
        }
    }

    @JvmStatic
    fun flushSecondaryGroups(name: String) {
        primaryGroups.forEach { journey ->
            journey
                    .endEvent
                    .map(String::lowercase)
                    .filter { it == name.lowercase() }
                    .filter { PerformanceTraceHelper.hasTrace(journey.firebaseTraceName) }
                    .forEach { _ ->
                        synchronized(this) {
                            PerformanceTraceHelper.stopTrace(journey.firebaseTraceName)
                            val baseAppContext = AppContext2.instance
                            writeSessionLog(baseAppContext,baseAppContext.tracer,journey.firebaseTraceName)
                        }
                    }
        }
    }

    private fun writeSessionLog(context: Context?, dataCache: EventBus, traceName: String) {

        // Null means no start was cached or the trace has already ended; in that case only
        // lastOutput changes.
        val value = dataCache.getData(traceName)
        val date = getDateAndTime()
        val format = repeat(3, "%s")
        lastOutput = String.format(format, traceName, "", date)

        if(value != null) {
            log(sessionTag(), lastOutput)
            // Deleting the key turns a second end for the same name into a no-op until the next
            // start.
            dataCache.removeDataKeys(traceName)
            // A non-empty cached string makes the payload four parts, with that string second;
            // otherwise it is client guid, app id and device identifier.
            val payload4: String = if (isNotEmpty(dataCache.getString("AdobeLCIN", ""))) {
                val arg2 = repeat(Integer.parseInt("4"), "%s")
                String.format(
                    arg2, clientGuid(), dataCache.getString("AdobeLCIN", ""), appId(), getDeviceIdentifier()
                )
            } else {
                val arg2 = repeat(Integer.parseInt("3"), "%s")
                String.format(arg2, clientGuid(), appId(), getDeviceIdentifier())
            }
            sendEventBroadcast(context, traceName, "4", value.toString(), date,  payload4)
        }
    }
}
