package com.lorsatix;

import java.util.Calendar;
import java.util.Date;

/**
 * Date comparisons of the date pickers.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /**
     * Whether both dates fall on the same calendar day; false when either is missing.
     */
    public static boolean isSameDate(Date first, Date second) {
        if (first == null || second == null) {
            return false;
        }
        Calendar firstCal = Calendar.getInstance();
        firstCal.setTime(first);
        Calendar secondCal = Calendar.getInstance();
        secondCal.setTime(second);
        return firstCal.get(Calendar.YEAR) == secondCal.get(Calendar.YEAR)
                && firstCal.get(Calendar.DAY_OF_YEAR) == secondCal.get(Calendar.DAY_OF_YEAR);
    }
}
