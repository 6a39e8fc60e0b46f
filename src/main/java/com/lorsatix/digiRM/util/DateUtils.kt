/*
 * Formats Date values as strings and parses strings back into dates. Both methods return null
 * instead of throwing when parsing or formatting fails, and the pattern constants are meant to be
 * passed as the pattern argument.
 */
package com.lorsatix.digiRM.util

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {

    val DATE_FORMAT = "yyyy-MM-dd"
    val DATE_FORMAT_dd_MMM_yyyy = "d-MMM-yyyy"
    val DATE_FORMAT_EEE_dd_MMM_yyyy = "EEE, d MMM yyyy"
    /**
     * hh is a 12-hour field, so without the a marker in the next pattern 09:00 and 21:00 format
     * alike.
     */
    val DATE_FORMAT_yyyy_MM_dd_hh_mm = "yyyy-MM-dd hh:mm";
    val DATE_FORMAT_yyyy_MM_dd_hh_mm_a = "yyyy-MM-dd hh:mm a";

    /**
     * Parses in the device's default locale, so MMM and EEE names must match that locale;
     * unparsable or null text yields null.
     */
    fun getDate(date: String?, pattern: String?): Date? {
        val dateFormat: DateFormat = SimpleDateFormat(pattern)
        return try {
            dateFormat.parse(date)
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * Locale.ENGLISH keeps MMM and EEE names in English whatever the device language.
     */
    fun getDateString(date: Date, format: String): String? {
        return try {
            SimpleDateFormat(format,Locale.ENGLISH).format(date)
        } catch (exception: Exception) {
            null
        }
    }
}
