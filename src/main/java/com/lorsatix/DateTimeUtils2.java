/*
 * Formats millisecond timestamps as "dd MMM yyyy, HH:mm:ss" text with English month names, and
 * measures whole minutes elapsed since a timestamp.
 */
package com.lorsatix;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtils2 {
    public static final String DATE_FORMAT_DD_MM_YYYY_HH_MM_SS = "dd MMM yyyy, HH:mm:ss";

    public static String convertDateFormat(long timestamp) {
        // Builds a new formatter each call, which uses the default time zone.
        return new SimpleDateFormat(DATE_FORMAT_DD_MM_YYYY_HH_MM_SS, Locale.ENGLISH).format(new Date(timestamp));
    }

    public static String convertDateFormat() {
        return new SimpleDateFormat(DATE_FORMAT_DD_MM_YYYY_HH_MM_SS, Locale.ENGLISH).format(new Date(System.currentTimeMillis()));
    }

    public static long getTimeDifferenceInMinutes(long timestamp) {
        Locale locale = Locale.ENGLISH;
        Calendar now = Calendar.getInstance(locale);
        Calendar start = Calendar.getInstance(locale);
        start.setTimeInMillis(timestamp);
        long difference = now.getTimeInMillis() - start.getTimeInMillis();
        long seconds = (difference / 1000) % 60;
        long minutes = (difference / 60000) % 60;
        long hours = (difference / 3600000) % 24;
        // Recombines days, hours and minutes into total minutes; e.g. 90061000 ms gives 1 day, 1
        // hour, 1 minute, so 1440 + 60 + 1 = 1501.
        return (difference / 86400000) * 24 * 60 + hours * 60 + minutes;
    }

    // Intentionally does nothing.
    public static void writeLog(String message, boolean enabled) {
    }
}
