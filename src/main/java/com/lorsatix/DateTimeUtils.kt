/*
 * Converts between calendar fields, date strings and epoch milliseconds. Each function builds its
 * formatter on every call, and on any exception it logs the message and returns an empty string or
 * 0 instead of throwing.
 */
@file:JvmName("DateTimeUtils")

package com.lorsatix

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Locale
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

/**
 * Gives ISO-8601 UTC text, so 0 becomes 1970-01-01T00:00:00Z.
 */
fun formatEpochMillis(millisecond: Long): String {
    return Instant.ofEpochMilli(millisecond).toString()
}

fun formatLongDate(year: Int, month: Int, day: Int): String {
    return try {
        // Months start at 1, and an impossible date such as 2021-02-30 throws, which gives an
        // empty string.
        val localDate = LocalDate.of(year, month, day)
        val formatter = DateTimeFormatter.ofPattern("MMMM dd, yyyy").withZone(ZoneId.systemDefault())
        localDate.format(formatter)
    } catch (e: Exception) {
        Log.e("DateTimeUtils", e.message)

        ""
    }
}

fun formatIsoDate(year: Int, month: Int, day: Int): String {
    return try {
        val localDate = LocalDate.of(year, month, day)
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneId.systemDefault())
        localDate.format(formatter)
    } catch (e: Exception) {
        Log.e("DateTimeUtils", e.message)
        ""
    }
}

fun parseDateToMillis(date: String): Long {
    return try {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date1 = format.parse(date)

        // A null parse result also maps to 0, the same value as the epoch itself.
        date1?.time ?: 0
    } catch (e: Exception) {
        Log.e("DateTimeUtils", e.message)
        0
    }
}
