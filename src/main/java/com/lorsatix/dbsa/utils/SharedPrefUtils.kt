/*
 * Keeps a few pieces of app state in one private preference file: a pipe-joined list of active
 * fence ids, the epoch-millisecond time of the last fence activation, and the last location as
 * "latitude|longitude". Writes go through saveInPreference, which hands the value to putValue;
 * putValue picks the typed setter from the value's runtime type and commits. Reads go through
 * valueFromPreference, which picks the typed getter from a Class argument. Most public methods are
 * @Synchronized on the one shared instance, so the read-then-append in saveActiveFenceToList
 * cannot interleave with another synchronized call on it.
 */
package com.lorsatix.dbsa.utils

import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import java.util.Arrays
import java.util.Calendar
import java.util.Date

/**
 * This class retrieves and stores information in the shared preference.
 */
class SharedPrefUtils private constructor() {

    val sharedPrefFileName = "com.lorsatix.dbsa"
    val ACTIVE_FENCE_LIST = "ACTIVE_FENCE_LIST"
    val FENCE_ACTIVATED_TIME = "FENCE_ACTIVATED_TIME"

    companion object {
        val obj: SharedPrefUtils = SharedPrefUtils()
    }

    private fun <T> putValue(editor: SharedPreferences.Editor, value: T, key: String) {
        // Branches are tried in order, and anything not matched reaches the String cast. The Set
        // branch passes an empty set when the cast yields null.
        when (value) {
            is Int -> editor.putInt(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            is Set<*> -> editor.putStringSet(key, value as MutableSet<String>?
                ?: mutableSetOf<String>())
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value as String)
        }
        // commit writes synchronously and blocks until the write is done, unlike the apply used in
        // clearFromPreferenceForKey.
        editor.commit()
    }

    @Synchronized
    fun clearActiveFenceList(context: Context) {
        Dlog.i(context, "Clearing active Fence list")
        // Stores an empty string rather than removing the key, and getActiveFences reads that as
        // no fences.
        saveInPreference("", ACTIVE_FENCE_LIST, context)
    }

    @Synchronized
    fun clearFenceActivatedTime(context: Context) {
        Dlog.i(context, "clearFenceActivatedTime")
        clearFromPreferenceForKey(context, FENCE_ACTIVATED_TIME)
    }

    /**
     * This method is not synchronized and uses apply, so the in-memory removal happens at once
     * while the disk write happens later.
     */
    fun clearFromPreferenceForKey(context: Context, key: String) {
        val prefs = context.getSharedPreferences(sharedPrefFileName, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.remove(key)
        editor.apply()
    }

    fun getActiveFences(context: Context): MutableList<String> {
        // The non-null default means a missing key yields "", which makes the !! hold for that
        // case.
        val fences = valueFromPreference<String?>(ACTIVE_FENCE_LIST, "", String::class.java, context)!!
        Dlog.i(context, "get Fence List = " + fences)
        // For example, "a|b|" splits to ["a","b",""] and the trailing empties are dropped, leaving
        // two ids; "" ends up as an empty array.
        var fenceArray: Array<String> = fences.split("|").dropLastWhile { it.isEmpty() }.toTypedArray()
        Dlog.i(context, "split array = " + fenceArray.size)
        // A whitespace-only value such as "  " would otherwise give a one-element list, so the
        // blank check returns a fresh empty list. Otherwise the list is a fixed-size view backed
        // by the array.
        val fenceList: MutableList<String> = if ("" != fences.trim { it <= ' ' }) Arrays.asList(*fenceArray) else mutableListOf<String>()

        return fenceList
    }

    // Stored location is kept as "latitude|longitude"
    @Synchronized fun getLatestSavedLocation(context: Context): Location? {
        // This key must match the literal used in saveLatestLocation.
        val latlong = valueFromPreference<String?>("LATEST_LOCATION", "", String::class.java, context)!!
        if (latlong.isBlank()) {
            Dlog.i(context, "Stored location is BLANK")
            return null
        }
        var latlongArray: Array<String> = latlong.split("|").dropLastWhile { it.isEmpty() }.toTypedArray()
        var location: Location? = null
        // Exactly two parts are required; "12.5|77.1" gives latitude 12.5 and longitude 77.1,
        // while a non-numeric part is logged and null is returned.
        if (latlongArray.size == 2) {
            try {
                Dlog.i(context, String.format("getLatestSavedLocation: Building location with lat=%s lang=%s", latlongArray[0], latlongArray[1]))
                val newLocation = Location("FUSED")
                newLocation.latitude = latlongArray[0].toDouble()
                newLocation.longitude = latlongArray[1].toDouble()
                location = newLocation
            } catch (e: NumberFormatException) {
                Dlog.i(context, "Number format Exception while parsing saved location")
            }

        } else {
            Dlog.i(context, "getLatestSavedLocation-String split has item length " + latlongArray.size)
        }

        return location
    }

    /**
     * Updates the latest activated fence time to the current time
     */
    @Synchronized fun recordFenceActivatedTime(context: Context) {
        val cal = Calendar.getInstance()
        // Epoch milliseconds, the unit timeSinceLastActivationInSeconds subtracts from.
        val now = cal.timeInMillis
        Dlog.i(context, "recordFenceActivatedTime=" + Date().toString())
        saveInPreference(now, FENCE_ACTIVATED_TIME, context)
    }

    @Synchronized fun saveActiveFenceToList(context: Context, fenceId: String) {
        // The literal matches ACTIVE_FENCE_LIST. No duplicate check is made, so saving "f1" twice
        // stores "f1|f1".
        val existingFenceList = valueFromPreference("ACTIVE_FENCE_LIST", "", String::class.java, context)
        var newList = fenceId
        if (existingFenceList != "") {
            newList = existingFenceList + "|" + fenceId
        }
        Dlog.i(context, "save Fence list = " + newList)
        saveInPreference(newList, ACTIVE_FENCE_LIST, context)
    }

    /**
     * Returns true whenever both context and key are non-null, without looking at the result of
     * the commit inside putValue.
     */
    @Synchronized fun <T> saveInPreference(value: T, keys: String?, withContext: Context?): Boolean {
        var successful = false

        val prefs: SharedPreferences
        var editor: SharedPreferences.Editor
        if (withContext != null && keys != null) {
            prefs = withContext.getSharedPreferences(sharedPrefFileName, Context.MODE_PRIVATE)
            editor = prefs.edit()
            putValue(editor, value, keys)
            successful = true
        }

        return successful
    }

    //Save lat and long to preference as a single pipe-separated value
    @Synchronized fun saveLatestLocation(context: Context, latitude: Double, longitude: Double) {
        // Double.toString keeps full precision, for example 12.5 and 77.1 become "12.5|77.1",
        // which getLatestSavedLocation splits back apart.
        val latlong = latitude.toString() + "|" + longitude
        Dlog.i(context, "saveLatestLocation = " + latlong)
        saveInPreference(latlong, "LATEST_LOCATION", context)
    }

    @Synchronized fun timeSinceLastActivationInSeconds(context: Context): Long {
        //If there isn't a stored fence activated time, then return -1
        val fenceActivatedTime: Long = valueFromPreference<Long?>(FENCE_ACTIVATED_TIME, -1L, Long::class.java, context)!!
        // -1 is the default for a missing key, so callers get -1 both after
        // clearFenceActivatedTime and before any activation is recorded.
        if (fenceActivatedTime == -1L) {
            Dlog.i(context, "timeSinceLastActivationInSeconds = " + "-1")
            return -1
        }

        //Elapsed time since the last fence activation, in seconds
        val now = Date()
        // Integer division truncates, so 2500 ms elapsed gives 2 seconds.
        val elapsedTimeInSeconds = (now.time - fenceActivatedTime) / 1000

        Dlog.i(context, "timeSinceLastActivationInSeconds = " + elapsedTimeInSeconds)
        return elapsedTimeInSeconds
    }

    /**
     * Long::class.java is the primitive long class, so it matches the Long.TYPE branch, while
     * String::class.java falls through to getString. The HashSet branch matches any valueClass
     * that HashSet can be assigned to, such as Set.
     */
    @Synchronized fun <T> valueFromPreference(forKey: String, defaultVal: T, valueClass: Class<*>, withContext: Context): T {
        val prefs = withContext.getSharedPreferences(sharedPrefFileName, Context.MODE_PRIVATE)
        var value: Any?

        when {
            java.lang.Integer.TYPE.isAssignableFrom(valueClass) -> value = prefs.getInt(forKey, (defaultVal as Int?)!!)
            java.lang.Integer.TYPE.isAssignableFrom(valueClass) -> value = prefs.getInt(forKey, (defaultVal as Int?)!!)
            java.lang.Float.TYPE.isAssignableFrom(valueClass) -> value = prefs.getFloat(forKey, (defaultVal as Float?)!!)
            java.lang.Long.TYPE.isAssignableFrom(valueClass) -> value = prefs.getLong(forKey, (defaultVal as Long?)!!)
            java.lang.Long.TYPE.isAssignableFrom(valueClass) -> value = prefs.getLong(forKey, (defaultVal as Long?)!!)
            valueClass.isAssignableFrom(HashSet::class.java) -> value = prefs.getStringSet(forKey, defaultVal as? MutableSet<String>
                ?: emptySet<String>())
            java.lang.Boolean.TYPE.isAssignableFrom(valueClass) -> value = prefs.getBoolean(forKey, (defaultVal as Boolean?)!!)
            java.lang.Boolean.TYPE.isAssignableFrom(valueClass) -> value = prefs.getBoolean(forKey, (defaultVal as Boolean?)!!)
            else -> value = prefs.getString(forKey, defaultVal as String?)
        }

        // Unchecked cast; the caller's T must agree with the getter chosen from valueClass.
        return value as T
    }
}
