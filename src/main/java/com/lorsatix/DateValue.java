package com.lorsatix;

/**
 * The date input of a chat card: the date it starts on, the earliest and latest dates that may be
 * picked, and the hint shown before a date is chosen.
 */
public class DateValue {

    private final String currentDate;

    private final String minDate;

    private final String maxDate;

    private final String placeholder;

    public DateValue(String currentDate, String minDate, String maxDate, String placeholder) {
        this.currentDate = currentDate;
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.placeholder = placeholder;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public String getMinDate() {
        return minDate;
    }

    public String getMaxDate() {
        return maxDate;
    }

    public String getPlaceholder() {
        return placeholder;
    }
}
