/*
 * Date helpers for the purchase flows. They parse and format strings with SimpleDateFormat
 * patterns, shift dates by days, months or years through Calendar, and count tenure months. One
 * rule runs through them: days 29, 30 and 31 of any month are blocked. findStartDebitDate moves a
 * start date past those days, and getFinacleDisableDatesFor2months lists them for three
 * consecutive months. Month numbers are Calendar's 0-based values throughout, and getMonth turns
 * them into short labels such as Mei and Agu. Each call builds its own Calendar and formatter.
 */
package com.lorsatix.utmf.purchase.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateTimeUtil {

    public static final String INPUT_FORMAT_YYYY_MM_DD = "yyyy-MM-dd";
    /**
     * Parses to whole seconds with a literal T; the pattern has no millisecond field.
     */
    public static final String DATE_FORMAT_YYYY_MM_DD_HH_MM_SS_SSS = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String RESULT_FORMAT_EEEE_DD_MMM_YYYY = "EEEE, dd MMM yyyy";
    public static final String OUTPUT_FORMAT_DD_MMM_YYYY = "dd MMM yyyy";
    /**
     * Blocked days, kept in ascending order: getFinacleBlockedDates stops at the first day a month
     * lacks, which is correct only while later entries are larger.
     */
    public static final int[] finacleDisableDays = new int[]{29, 30, 31};

    /**
     * Returns the day after currentDate in toFormat, or the 1st of the following month when that
     * next day is 29, 30 or 31. For example, 2024-01-27 gives 28 Jan, while 2024-01-28 gives 1 Feb
     * because 29 Jan is blocked. A string that fromFormat cannot parse yields an empty string.
     */
    public static String findStartDebitDate(String currentDate, String fromFormat, String toFormat, Locale locale) {
        Calendar c = Calendar.getInstance(locale);
        DateFormat dateFormat = new SimpleDateFormat(fromFormat, locale);
        try {
            Date currentSetDate = dateFormat.parse(currentDate);
            c.setTime(currentSetDate);
            dateFormat = new SimpleDateFormat(toFormat, locale);
            if (!checkForFinacleDisabledDates(getNextCalenderDate(currentSetDate, locale), locale)) {
                return dateFormat.format(getNextCalenderDate(currentSetDate, locale));
            } else {
                return dateFormat.format(getNextMonthCalenderDate(currentSetDate, locale));
            }

        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }


    }

    private static Date getNextCalenderDate(Date date, Locale locale) {
        Calendar c = Calendar.getInstance(locale);
        c.setTime(date);
        c.add(Calendar.DATE, 1);
        return c.getTime();
    }

    /**
     * Adds the month before setting day 1, so 31 Jan 2024 first clamps to 29 Feb and then becomes
     * 1 Feb 2024; the result never skips a month.
     */
    private static Date getNextMonthCalenderDate(Date date, Locale locale) {
        Calendar c = Calendar.getInstance(locale);
        c.setTime(date);
        c.add(Calendar.MONTH, 1);
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c.getTime();
    }

    /**
     * Returns only the 0-based month after the shift, with the year dropped: November (10) plus 3
     * months returns 1, for February.
     */
    public static int getNMonthByDate(Date date, Locale locale, int months) {
        Calendar c = Calendar.getInstance(locale);
        c.setTime(date);
        c.add(Calendar.MONTH, months);
        return c.get(Calendar.MONTH);
    }


    /**
     * monthNo is 0-based. Month and year are set and the day is the 1st; time of day comes from
     * the current moment.
     */
    public static String getFormattedMonthYear(int monthNo, int year, String format, Locale locale) {
        Calendar c = Calendar.getInstance(locale);
        // Forcing day 1 keeps a short month intact: without it, running on the 31st with monthNo 1
        // would let the lenient calendar roll February over into March.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.MONTH, monthNo);
        c.set(Calendar.YEAR, year);
        return new SimpleDateFormat(format, locale).format(c.getTime());
    }

    /**
     * Parses startDate with an English formatter, then formats it in toFormat under a locale built
     * from "ind" and "ID", and swaps Agt for Agu so August matches getMonth. Null returns an empty
     * string, and an empty string returns itself. Any parse or format failure returns the input
     * unchanged.
     */
    public static String getFormatedDateToDisplayDesc(@Nullable String startDate, String fromFormat, String toFormat) {
        if (startDate == null || TextUtils.isEmpty(startDate)) {
            return startDate != null ? startDate : "";
        }

        try {
            Locale inLocale = new Locale("ind", "ID", "ID");
            SimpleDateFormat fromDateFormat = new SimpleDateFormat(fromFormat, Locale.ENGLISH);
            Date ndate = fromDateFormat.parse(startDate);
            SimpleDateFormat targetFormat = new SimpleDateFormat(toFormat, inLocale);
            startDate = ndate != null ? String.format("%s", targetFormat.format(ndate)).replace("Agt", "Agu") : startDate;
        } catch (Exception ignore) {
        }
        return startDate;
    }

    public static int getDayByDate(Date date, Locale locale) {
        Calendar c = Calendar.getInstance(locale);
        c.setTime(date);
        return c.get(Calendar.DATE);
    }

    /**
     * Starts from the current moment and replaces year, 0-based month and day, so the time of day
     * is now. The calendar is lenient, so day 31 with month 1 rolls into March instead of failing.
     */
    public static Date getDateByDayMonthYear(int dayOfTheMonth, int monthValue, int yearValue, Locale locale) {
        Calendar c = Calendar.getInstance(locale);
        c.set(Calendar.YEAR, yearValue);
        c.set(Calendar.MONTH, monthValue);
        c.set(Calendar.DATE, dayOfTheMonth);
        return c.getTime();
    }

    /**
     * Produces unpadded day, getMonth label and year, so 2024-08-05 gives "5 Agu 2024". Because
     * convertToDate falls back to now, an unparsable string yields today's date. Only input that
     * StringUtility.isEmpty accepts returns an empty string.
     */
    public static String getDateInDDMMMYYYYinBahasa(String strDate, Locale locale) {
        if (StringUtility.isEmpty(strDate)) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        Date date = convertToDate(strDate, INPUT_FORMAT_YYYY_MM_DD, locale);
        calendar.setTime(date);
        return String.format("%d %s %d",
                calendar.get(Calendar.DAY_OF_MONTH),
                getMonth(calendar.get(Calendar.MONTH)),
                calendar.get(Calendar.YEAR));

    }

    /**
     * Maps a 0-based Calendar month to its label; September uses four letters, and any value
     * outside 0 to 11 gives an empty string.
     */
    public static String getMonth(int month) {
        String monthName;
        switch (month) {
            case 0:
                monthName = "Jan";
                break;
            case 1:
                monthName = "Feb";
                break;
            case 2:
                monthName = "Mar";
                break;
            case 3:
                monthName = "Apr";
                break;
            case 4:
                monthName = "Mei";
                break;
            case 5:
                monthName = "Jun";
                break;
            case 6:
                monthName = "Jul";
                break;
            case 7:
                monthName = "Agu";
                break;
            case 8:
                monthName = "Sept";
                break;
            case 9:
                monthName = "Okt";
                break;
            case 10:
                monthName = "Nov";
                break;
            case 11:
                monthName = "Des";
                break;
            default:
                monthName = "";
        }
        return monthName;
    }

    /**
     * Counts calendar months from start to end inclusive, ignoring days and time. For example, 31
     * Jan 2024 to 1 Feb 2024 gives 0*12 + 1 - 0 + 1 = 2, and two dates in the same month give 1.
     * An end month before the start month gives 0 or less.
     */
    public static int getTenureMonths(@NonNull Date start, @NonNull Date end) {
        Calendar calStartDate = Calendar.getInstance();
        calStartDate.setTime(start);

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(end);

        int diffYear = endCalendar.get(Calendar.YEAR) - calStartDate.get(Calendar.YEAR);
        int diffMonth = diffYear * 12 + endCalendar.get(Calendar.MONTH) - calStartDate.get(Calendar.MONTH) + 1;
        return diffMonth;
    }

    /**
     * Uses the same inclusive count as the Date overload, with both dates parsed by an English
     * formatter; a null endDate counts up to the current month. A parse failure is passed to
     * Logger.d, which prints only when Logger.debug is set, and the method returns 0.
     */
    public static int getTenureMonths(String format, String startDate, String endDate) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.ENGLISH);

        try {
            Date strDate = dateFormat.parse(startDate);
            Calendar calStartDate = Calendar.getInstance();
            calStartDate.setTime(strDate);

            Calendar endCalendar = null;
            if (endDate != null) {
                Date endDate2 = dateFormat.parse(endDate);
                endCalendar = Calendar.getInstance();
                endCalendar.setTime(endDate2);
            } else {
                endCalendar = Calendar.getInstance();
            }

            int diffYear = endCalendar.get(Calendar.YEAR) - calStartDate.get(Calendar.YEAR);
            int diffMonth = diffYear * 12 + endCalendar.get(Calendar.MONTH) - calStartDate.get(Calendar.MONTH) + 1;
            return diffMonth;

        } catch (ParseException e) {
            Logger.d("format error", e.getLocalizedMessage());

        }

        return 0;
    }

    public static int getNYearByDate(Date date, Locale locale, int years) {
        Calendar c = Calendar.getInstance(locale);
        c.setTime(date);
        c.add(Calendar.YEAR, years);
        return c.get(Calendar.YEAR);
    }

    /**
     * Lists the blocked days that exist in the month of date, keeping its year, month and time of
     * day. February 2023 gives none, February 2024 gives the 29th, and April gives the 29th and
     * 30th.
     */
    private static List<Date> getFinacleBlockedDates(Date date, Locale locale) {
        List<Date> finacleBlockedDates = new ArrayList<>();
        Calendar calendar = Calendar.getInstance(locale);
        calendar.setTime(date);
        for (int blockedDay : finacleDisableDays) {
            if (blockedDay > calendar.getActualMaximum(Calendar.DATE)) {
                break;
            }
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), blockedDay);
            finacleBlockedDates.add(calendar.getTime());
        }
        return finacleBlockedDates;
    }

    /**
     * Collects blocked dates for the month of startDate and the two months after it, three months
     * in all. Adding a month clamps the day, so 31 Jan becomes 29 Feb and no month is skipped. The
     * day itself does not matter because getFinacleBlockedDates replaces it. An unparsable
     * startDate gives an empty array.
     */
    public static Date[] getFinacleDisableDatesFor2months(String startDate, String format, Locale locale) {
        List<Date> finacleBlockedDates = new ArrayList<>();
        DateFormat dateFormat = new SimpleDateFormat(format, locale);
        Calendar calendar = Calendar.getInstance();
        try {
            Date currentSetDate = dateFormat.parse(startDate);
            calendar.setTime(currentSetDate);
            finacleBlockedDates.addAll(getFinacleBlockedDates(calendar.getTime(), locale));
            calendar.add(Calendar.MONTH, 1);
            finacleBlockedDates.addAll(getFinacleBlockedDates(calendar.getTime(), locale));
            calendar.add(Calendar.MONTH, 1);
            finacleBlockedDates.addAll(getFinacleBlockedDates(calendar.getTime(), locale));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return finacleBlockedDates.toArray(new Date[finacleBlockedDates.size()]);
    }

    /**
     * True when the day of month equals any blocked day, whatever the month or year.
     */
    public static boolean checkForFinacleDisabledDates(Date date, Locale locale) {
        Calendar calendar = Calendar.getInstance(locale);
        calendar.setTime(date);
        for (int blockedDay : finacleDisableDays) {
            if (blockedDay == calendar.get(Calendar.DATE)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds two months and reformats; Calendar clamps the day, so 31 Dec 2023 gives 29 Feb 2024. A
     * parse failure returns an empty string.
     */
    public static String dateAfter2Months(String strStartDate, String strInputFormat, String strOutputFormat, Locale locale) {
        DateFormat df = new SimpleDateFormat(strInputFormat, locale);
        try {
            Date startDate = df.parse(strStartDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(startDate);
            calendar.add(Calendar.MONTH, 2);

            df = new SimpleDateFormat(strOutputFormat, locale);
            return df.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static Date convertToDate(String date, String date_format, Locale locale) {
        Date strDate = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat(date_format, locale);

        try {
            strDate = dateFormat.parse(date);

        } catch (ParseException e) {
            // unparsable input falls back to the current date
        }
        return strDate;
    }

    /**
     * Adds years with clamping, so 29 Feb 2024 plus one year gives 28 Feb 2025.
     */
    public static Date getDateAfterNYear(Date now, int years, Locale locale) {
        Calendar calendar = Calendar.getInstance(locale);
        calendar.setTime(now);
        calendar.add(Calendar.YEAR, years);
        return calendar.getTime();

    }

    public static String getFormattedDateByDate(Date date, String dateFormat, Locale locale) {
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, locale);
        return formatter.format(date);
    }


    public static int getMonthFromDate(@NonNull Date fromDate, @NonNull Locale locale) {
        Calendar calendar = Calendar.getInstance(locale);
        calendar.setTime(fromDate);
        return calendar.get(Calendar.MONTH);
    }

    /**
     * Ends 20 years minus one month after startDate: 15 Mar 2024 gives 15 Feb 2044.
     * getTenureMonths on those two dates counts 20*12 + 1 - 2 + 1 = 240 months, matching
     * IConstants.TENURE_PERIOD_20_YEARS.
     */
    @NonNull
    public static Date getDefault20YearEndDateForRSP(@NonNull Date startDate, @NonNull Locale locale) {
        Calendar calendar = Calendar.getInstance(locale);
        calendar.setTime(getDateAfterNYear(startDate, 20, locale));
        calendar.add(Calendar.MONTH, -1);
        Date date20YearToEnd = calendar.getTime();
        return date20YearToEnd;
    }
}
