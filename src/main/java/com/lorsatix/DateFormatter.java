package com.lorsatix;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats timestamps as text with a SimpleDateFormat pattern in the default locale and time zone.
 */
public final class DateFormatter {

    private DateFormatter() {
    }

    /**
     * Formats epoch milliseconds with the given pattern, e.g. "yyyy-MM-dd HH:mm:ss.SSSZ".
     */
    public static String formatDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Formats epoch milliseconds with the given pattern; an empty pattern gives an empty string.
     */
    public static String format(long millis, String pattern) {
        return formatDate(millis, pattern);
    }

    /**
     * Formats a date with the given pattern; an empty pattern gives an empty string.
     */
    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** The current time in the pattern, written in the locale. */
    public static String format(String pattern, java.util.Locale locale) {
        return new java.text.SimpleDateFormat(pattern, locale).format(new java.util.Date());
    }

    /**
     * The date part ("yyyy-MM-dd") of a server date-time, as FnaFlagHelper reads it: the text before
     * the first 'T'; null or empty stays as it is.
     */
    public static String formatDate(String dateTime) {
        return dateTime == null || dateTime.isEmpty() ? dateTime : dateTime.split("T")[0];
    }
}
