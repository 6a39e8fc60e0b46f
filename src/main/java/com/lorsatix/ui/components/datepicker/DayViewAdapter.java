package com.lorsatix.ui.components.datepicker;

/**
 * Fills a calendar cell with its views (at least the day-of-month text and the background image).
 */
public interface DayViewAdapter {
    void makeCellView(CalendarCellView parent);
}
