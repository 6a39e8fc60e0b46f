/*
 * Date helpers built on SimpleDateFormat: a day count between yyyy-MM-dd strings, elapsed-second
 * buckets for a countdown listener, and parse and reformat methods. A parse failure is logged and
 * becomes a zero count, a null date or the unchanged input; it is never thrown.
 */
package com.lorsatix;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

public class DateUtils2 {

    @Inject
    public DateUtils2() {

    }

    /**
     * A null date2 means now. The gap is absolute, so argument order does not matter, and 0 is
     * returned if either string fails to parse.
     */
    public static long daysBetween(String date1, String date2) {
        long differenceBetweenDates = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH);
        try {

            Date expireDate = simpleDateFormat.parse(date1);
            Date currentDate;
            if(date2==null){
                currentDate = new Date();
            }else {
                currentDate = simpleDateFormat.parse(date2);
            }
            TimeZone timeZone = simpleDateFormat.getTimeZone();
            // Adding each zone offset moves both values onto local wall-clock time, so a
            // daylight-saving hour cannot shrink a day. Two dates two days apart give 172800000 /
            // 86400000 = 2.
            long expireMillis = expireDate.getTime() + timeZone.getOffset(expireDate.getTime());
            long currentMillis = currentDate.getTime() + timeZone.getOffset(currentDate.getTime());
            differenceBetweenDates = Math.abs(expireMillis - currentMillis) / (24 * 60 * 60 * 1000);
        } catch (ParseException e) {
            Log.d("DateUtils", "parseDate: Exception ");
        }
        return differenceBetweenDates;
    }

    /**
     * Rounds elapsed time up to a bucket: up to 10 s reports 10, up to 24 reports 24, up to 44
     * reports 44, and under 60 reports 60; 30 s reports 44, and 60 s or more calls onTimeout.
     */
    public static void notifyTimeBucket(long longTime, CountdownListener countdownListener) {
        long elapsedTime = System.currentTimeMillis() - longTime;
        int totalSeconds = (int) (elapsedTime / 1000);
        if (totalSeconds <= 10) {
            countdownListener.onElapsed(10);
        } else if (totalSeconds <= 24) {
            countdownListener.onElapsed(24);
        } else if (totalSeconds <= 44) {
            countdownListener.onElapsed(44);
        } else if (totalSeconds < 60) {
            countdownListener.onElapsed(60);
        } else {
            countdownListener.onTimeout();
        }

    }

    /**
     * Returns the input unchanged if any string is empty or parsing fails; a null locale falls
     * back to the device default.
     */
    public String formatDate(String dateToBeConvert, String currentDateFormat, String neededDateFormat, Locale locale) {
        if (locale== null) {
            locale = Locale.getDefault();
        }
        if (StringUtils2.isNotEmpty(dateToBeConvert) && StringUtils2.isNotEmpty(currentDateFormat) && StringUtils2.isNotEmpty(neededDateFormat)) {
            final Date dateObj = parseDate(dateToBeConvert,currentDateFormat, locale);
            if (null != dateObj) {
                String monthDisplay = new SimpleDateFormat(neededDateFormat, locale).format(dateObj);
                // Every "Agt" in the output becomes "Agu", whatever the locale.
                return monthDisplay.replace("Agt", "Agu");
            }
        }
        return dateToBeConvert;
    }

    /**
     * Returns null for an empty string or pattern, or for text that does not match the pattern.
     */
    public Date parseDate(String dateString, String pattern, Locale locale) {
        Date date;
        if (StringUtils2.isNotEmpty(dateString) && StringUtils2.isNotEmpty(pattern)){
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, locale);
            try {
                date = simpleDateFormat.parse(dateString);
            } catch (ParseException e) {
                Log.d("DateUtils", "parseDate: ");
                date = null;
            }
            return date;
        }
        return null;
    }


}
