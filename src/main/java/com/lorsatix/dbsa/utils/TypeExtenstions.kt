/*
 * Converts a Date to and from "yyyy-MM-dd HH:mm:ss" text using the default locale and time zone;
 * parsing throws ParseException on unparsable text.
 */
package com.lorsatix.dbsa.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

fun Date.formatHypenSeparatedyyyyMMddHHmmss():String{

    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(this.time)
    return format
}

@Throws(ParseException::class)
fun String.toDateFromHypenSeparatedyyyyMMddHHmmss():Date {
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(this)
    return format
}
