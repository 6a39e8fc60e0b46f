package com.lorsatix;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates of the chat: message timestamps (ISO 8601, UTC), the dates a date picker sends
 * (yyyy-MM-dd) and the ones it shows.
 */
public final class DateTimeUtils {

    private static final String TIMESTAMP_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    private static final String ISO_DATE_PATTERN = "yyyy-MM-dd";
    private static final String LONG_DATE_PATTERN = "dd MMMM yyyy";

    private DateTimeUtils() {
    }

    public static String formatEpochMillis(long millis) {
        SimpleDateFormat format = new SimpleDateFormat(TIMESTAMP_PATTERN, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    /**
     * The month is 1-based.
     */
    public static String formatIsoDate(int year, int month, int day) {
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }

    /**
     * The month is 1-based.
     */
    public static String formatLongDate(int year, int month, int day) {
        try {
            Date date = new SimpleDateFormat(ISO_DATE_PATTERN, Locale.US).parse(formatIsoDate(year, month, day));
            return new SimpleDateFormat(LONG_DATE_PATTERN, Locale.getDefault()).format(date);
        } catch (ParseException e) {
            Logger5.printTrace(e);
            return formatIsoDate(year, month, day);
        }
    }

    /**
     * A yyyy-MM-dd date as epoch milliseconds (local midnight); 0 when the text is no such date.
     */
    public static long parseDateToMillis(String date) {
        if (date == null) {
            return 0L;
        }
        try {
            return new SimpleDateFormat(ISO_DATE_PATTERN, Locale.US).parse(date).getTime();
        } catch (ParseException e) {
            Logger5.printTrace(e);
            return 0L;
        }
    }
}
