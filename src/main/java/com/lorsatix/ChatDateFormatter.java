package com.lorsatix;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of the chat's date picker items. A selection is one yyyy-MM-dd date or a range
 * "start,end" of two; it is shown as long dates, a range as "start - end".
 */
public final class ChatDateFormatter {

    private static final String ISO_DATE_PATTERN = "yyyy-MM-dd";
    private static final String LONG_DATE_PATTERN = "dd MMMM yyyy";

    private ChatDateFormatter() {
    }

    /**
     * The yyyy-MM-dd date at the start of the text (a date, or a timestamp that begins with one);
     * null for null or an unparsable text.
     */
    public static String parse(String date) {
        Date parsed = toDate(date);
        return parsed != null ? new SimpleDateFormat(ISO_DATE_PATTERN, Locale.US).format(parsed) : null;
    }

    /**
     * The selection as it is sent: its dates as yyyy-MM-dd, a range joined by a comma.
     */
    public static String toSelectionValue(String selection) {
        if (selection == null) {
            return null;
        }
        String[] parts = selection.split(",");
        StringBuilder value = new StringBuilder();
        for (String part : parts) {
            String iso = parse(part);
            if (value.length() > 0) {
                value.append(',');
            }
            value.append(iso != null ? iso : part.trim());
        }
        return value.toString();
    }

    /**
     * The selection as it is shown: long dates, a range as "start - end".
     */
    public static String toDisplayText(String selection) {
        if (selection == null) {
            return null;
        }
        String[] parts = selection.split(",");
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            Date date = toDate(part);
            if (text.length() > 0) {
                text.append(" - ");
            }
            text.append(date != null ? new SimpleDateFormat(LONG_DATE_PATTERN, Locale.getDefault()).format(date) : part.trim());
        }
        return text.toString();
    }

    private static Date toDate(String date) {
        if (date == null || date.trim().length() < ISO_DATE_PATTERN.length()) {
            return null;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat(ISO_DATE_PATTERN, Locale.US);
            format.setLenient(false);
            return format.parse(date.trim().substring(0, ISO_DATE_PATTERN.length()));
        } catch (ParseException e) {
            Logger5.printTrace(e);
            return null;
        }
    }
}
