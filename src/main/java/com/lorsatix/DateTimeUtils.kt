package com.lorsatix

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Returns the result's string form as it is; there is no error handling here, unlike the functions
 * below.
 */
fun formatEpochMillis(millisecond: Long): String {
    return j04.q(millisecond).toString()
}

fun formatLongDate(year: Int, month: Int, day: Int): String {
    // Any exception is logged, and an empty string is returned instead of being thrown.
    return try {
        val localDate = yg4.M(year, month, day)
        val formatter = y22.g("MMMM dd, yyyy").k(f78.l())
        localDate.k(formatter)
    } catch (e: Exception) {
        Log.e("DateTimeUtils", e.message)

        ""
    }
}

/**
 * Same failure rule as formatLongDate: errors give an empty string.
 */
fun formatIsoDate(year: Int, month: Int, day: Int): String {
    return try {
        val localDate = yg4.M(year, month, day)
        val formatter = y22.g("yyyy-MM-dd").k(f78.l())
        localDate.k(formatter)
    } catch (e: Exception) {
        Log.e("DateTimeUtils", e.message)
        ""
    }
}

/**
 * Parses with the default locale and time zone; unparsable text or any exception gives 0.
 */
fun parseDateToMillis(date: String): Long {
    return try {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date1 = format.parse(date)

        date1?.time ?: 0
    } catch (e: Exception) {
        Log.e("DateTimeUtils", e.message)
        0
    }
}
