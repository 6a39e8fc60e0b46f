/*
 * Maps the device's current hour to one of three DatePickerStrings values for morning, afternoon
 * or evening.
 */
package com.lorsatix;

import java.util.Calendar;

public class TimeOfDayHelper {

    public static int currentTimeOfDay() {
        int dayOfTime = -1;

//        12:00:00 is AfterNoon
//        16:00:00 is Evening
        Calendar calendar = Calendar.getInstance();
        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        // Hours 0–11 give morning, 12–15 afternoon and 16–23 evening; for example, 15:59 is
        // afternoon.
        if (hourOfDay >= 0 && hourOfDay < 12) {
            dayOfTime = DatePickerStrings.morning;
        } else if (hourOfDay >= 12 && hourOfDay < 16) {
            dayOfTime = DatePickerStrings.afternoon;
        } else if (hourOfDay >= 16 && hourOfDay < 24) {
            dayOfTime = DatePickerStrings.evening;
        }
        return dayOfTime;
    }

}
