package com.lorsatix.ui.components.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A scrolling list of months between a first and a last date, in which the user picks one date,
 * several dates or a range of dates. Set it up with {@link #init(Date, Date)} and the returned
 * {@link FluentInitializer}.
 */
public class CalendarPickerView extends ListView {

    public enum SelectionMode {
        /** One date at a time. */
        SINGLE,
        /** Any number of dates, each tap toggles one. */
        MULTIPLE,
        /** A first and a last date and every day between them. */
        RANGE
    }

    public interface OnDateSelectedListener {
        void onDateSelected(Date date);

        void onDateUnselected(Date date);
    }

    public interface DateSelectableFilter {
        boolean isDateSelectable(Date date);
    }

    /** Told of the two ends of a range as they are picked. */
    public interface RangeDatesSelected {
        void firstDateselected(Date date);

        void lastDateselected(Date date);
    }

    /** Asked on every tap of a day; a tap counts only when it answers true. */
    public interface CalendarTapListener {
        boolean onCalendarTapped();
    }

    private static final String CURRENT_DATE_PATTERN = "yyyy-MM-dd";
    private static final String MONTH_TITLE_PATTERN = "MMMM yyyy";

    private final MonthAdapter adapter = new MonthAdapter();
    private final List<MonthDescriptor> months = new ArrayList<>();
    private final List<List<List<MonthCellDescriptor>>> cells = new ArrayList<>();
    private final List<Calendar> selectedCals = new ArrayList<>();
    private final List<Calendar> highlightedCals = new ArrayList<>();
    private final DayViewAdapter dayViewAdapter = new DefaultDayViewAdapter();

    private Locale locale = Locale.getDefault();
    private Calendar minCal;
    private Calendar maxCal;
    private Calendar today = Calendar.getInstance();
    private SelectionMode selectionMode = SelectionMode.SINGLE;
    private boolean highlightToday = true;
    private boolean todayClickable = true;
    private int selectableRangeInDays;
    private boolean forEffectiveDate;

    private OnDateSelectedListener dateListener;
    private DateSelectableFilter dateConfiguredListener;
    private RangeDatesSelected rangeListener;
    private CalendarTapListener txnDateClickedListener;

    private final MonthView.Listener cellClickedListener = (cellView, cell) -> onCellClicked(cell);
    private final CalendarTapListener cellTapListener = () -> true;

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
        setDividerHeight(0);
        setAdapter(adapter);
    }

    /** Fluent set-up after {@link #init(Date, Date)}. */
    public class FluentInitializer {
        public FluentInitializer inMode(SelectionMode mode) {
            selectionMode = mode;
            validateAndUpdate();
            return this;
        }

        public FluentInitializer withSelectedDate(Date date) {
            List<Date> dates = new ArrayList<>();
            dates.add(date);
            return withSelectedDates(dates);
        }

        public FluentInitializer withSelectedDates(Collection<Date> dates) {
            if (selectionMode == SelectionMode.SINGLE && dates != null && dates.size() > 1) {
                throw new IllegalArgumentException("SINGLE mode can't be used with multiple selectedDates");
            }
            if (dates != null) {
                for (Date date : dates) {
                    selectDate(date);
                }
            }
            validateAndUpdate();
            return this;
        }
    }

    /**
     * Shows the months from minDate's month to maxDate's month; days from minDate to maxDate (both
     * included) can be picked. Any earlier selection is dropped.
     */
    public FluentInitializer init(Date minDate, Date maxDate) {
        if (minDate == null || maxDate == null) {
            throw new IllegalArgumentException("minDate and maxDate must be non-null.");
        }
        if (minDate.after(maxDate)) {
            throw new IllegalArgumentException("minDate must be before maxDate.");
        }
        selectionMode = SelectionMode.SINGLE;
        selectedCals.clear();
        highlightedCals.clear();

        minCal = Calendar.getInstance(locale);
        minCal.setTime(minDate);
        setMidnight(minCal);
        maxCal = Calendar.getInstance(locale);
        maxCal.setTime(maxDate);
        setMidnight(maxCal);

        months.clear();
        Calendar monthCounter = Calendar.getInstance(locale);
        monthCounter.setTime(minCal.getTime());
        monthCounter.set(Calendar.DAY_OF_MONTH, 1);
        SimpleDateFormat titleFormat = new SimpleDateFormat(MONTH_TITLE_PATTERN, locale);
        while (monthCounter.get(Calendar.YEAR) < maxCal.get(Calendar.YEAR)
                || (monthCounter.get(Calendar.YEAR) == maxCal.get(Calendar.YEAR)
                && monthCounter.get(Calendar.MONTH) <= maxCal.get(Calendar.MONTH))) {
            Date date = monthCounter.getTime();
            months.add(new MonthDescriptor(monthCounter.get(Calendar.MONTH), monthCounter.get(Calendar.YEAR), date, titleFormat.format(date)));
            monthCounter.add(Calendar.MONTH, 1);
        }
        validateAndUpdate();
        return new FluentInitializer();
    }

    public void setLocale(Locale locale) {
        if (locale != null) {
            this.locale = locale;
        }
    }

    /** Whether today's cell is marked as today. */
    public void highlightCurrentDate(boolean highlight) {
        this.highlightToday = highlight;
        validateAndUpdate();
    }

    /**
     * The date the calendar takes as today, as yyyy-MM-dd (a longer value is read up to the day).
     * A missing or unreadable value leaves the device's date.
     */
    public void setCurrentDate(String currentDate) {
        Calendar cal = Calendar.getInstance(locale);
        if (currentDate != null && currentDate.length() >= CURRENT_DATE_PATTERN.length()) {
            try {
                cal.setTime(new SimpleDateFormat(CURRENT_DATE_PATTERN, Locale.US).parse(currentDate.substring(0, CURRENT_DATE_PATTERN.length())));
            } catch (ParseException e) {
                cal = Calendar.getInstance(locale);
            }
        }
        setMidnight(cal);
        today = cal;
        validateAndUpdate();
    }

    /** Whether today's date can be picked. */
    public void setCurrentDateClickable(boolean clickable) {
        this.todayClickable = clickable;
        validateAndUpdate();
    }

    /**
     * Longest range, in days, that can be picked while the transaction listener answers true;
     * 0 means no limit.
     */
    public void setSelectableRangeInDays(int days) {
        this.selectableRangeInDays = days;
    }

    public void setIsItForEffectiveDate(boolean forEffectiveDate) {
        this.forEffectiveDate = forEffectiveDate;
    }

    public boolean isItForEffectiveDate() {
        return forEffectiveDate;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.dateListener = listener;
    }

    public void setDateSelectableFilter(DateSelectableFilter filter) {
        this.dateConfiguredListener = filter;
        validateAndUpdate();
    }

    public void setRangeDatesSelectedlistener(RangeDatesSelected listener) {
        this.rangeListener = listener;
    }

    /** Asked whether the picker serves the transaction history, where the range limit applies. */
    public void setOnTxnDateClickedListener(CalendarTapListener listener) {
        this.txnDateClickedListener = listener;
    }

    /** This view shows no tool tip of its own, so there is none to take down. */
    public void immediatelyDismissToolTipDialog() {
    }

    public List<Date> getSelectedDates() {
        List<Date> dates = new ArrayList<>();
        for (Calendar cal : selectedCals) {
            dates.add(cal.getTime());
        }
        return dates;
    }

    public void clearHighlightedDates() {
        highlightedCals.clear();
        clearSelection();
        validateAndUpdate();
    }

    /**
     * Scrolls to the month of the date and gives that month's position, or -1 when the date's
     * month is not shown.
     */
    public int scrollToDate(Date date) {
        return scrollToDate(date, false, false);
    }

    public int scrollToDate(Date date, boolean smoothScroll, boolean delayed) {
        Calendar cal = Calendar.getInstance(locale);
        cal.setTime(date);
        for (int i = 0; i < months.size(); i++) {
            MonthDescriptor month = months.get(i);
            if (month.getYear() == cal.get(Calendar.YEAR) && month.getMonth() == cal.get(Calendar.MONTH)) {
                final int position = i;
                Runnable scroll = () -> {
                    if (smoothScroll) {
                        smoothScrollToPosition(position);
                    } else {
                        setSelection(position);
                    }
                };
                if (delayed) {
                    post(scroll);
                } else {
                    scroll.run();
                }
                return position;
            }
        }
        return -1;
    }

    private void onCellClicked(MonthCellDescriptor cell) {
        Date date = cell.getDate();
        if (!isInRange(date) || !isSelectable(date)) {
            return;
        }
        boolean selected = doSelectDate(date);
        validateAndUpdate();
        if (dateListener != null) {
            if (selected) {
                dateListener.onDateSelected(date);
            } else {
                dateListener.onDateUnselected(date);
            }
        }
    }

    /** Selection from code: no listener is told. */
    private void selectDate(Date date) {
        if (date == null || !isInRange(date)) {
            return;
        }
        doSelectDate(date);
    }

    /** Applies a tap on the date by the selection mode; gives whether the date ends up selected. */
    private boolean doSelectDate(Date date) {
        Calendar newCal = Calendar.getInstance(locale);
        newCal.setTime(date);
        setMidnight(newCal);

        switch (selectionMode) {
            case RANGE:
                if (selectedCals.size() > 1 || (selectedCals.size() == 1 && newCal.before(selectedCals.get(0)))) {
                    // a finished range, or a day before the first end, starts a new range
                    clearSelection();
                }
                if (selectedCals.size() == 1 && sameDate(selectedCals.get(0), newCal)) {
                    // the same day twice makes a one-day range
                    selectedCals.add(newCal);
                    if (rangeListener != null) {
                        rangeListener.lastDateselected(newCal.getTime());
                    }
                    return true;
                }
                selectedCals.add(newCal);
                if (rangeListener != null) {
                    if (selectedCals.size() == 1) {
                        rangeListener.firstDateselected(newCal.getTime());
                    } else {
                        rangeListener.lastDateselected(newCal.getTime());
                    }
                }
                return true;
            case MULTIPLE:
                for (int i = 0; i < selectedCals.size(); i++) {
                    if (sameDate(selectedCals.get(i), newCal)) {
                        selectedCals.remove(i);
                        return false;
                    }
                }
                selectedCals.add(newCal);
                return true;
            case SINGLE:
            default:
                clearSelection();
                selectedCals.add(newCal);
                if (rangeListener != null) {
                    rangeListener.firstDateselected(newCal.getTime());
                }
                return true;
        }
    }

    private void clearSelection() {
        selectedCals.clear();
    }

    private boolean isInRange(Date date) {
        Calendar cal = Calendar.getInstance(locale);
        cal.setTime(date);
        setMidnight(cal);
        return minCal != null && maxCal != null && !cal.before(minCal) && !cal.after(maxCal);
    }

    private boolean isSelectable(Date date) {
        Calendar cal = Calendar.getInstance(locale);
        cal.setTime(date);
        setMidnight(cal);
        if (!todayClickable && sameDate(cal, today)) {
            return false;
        }
        if (dateConfiguredListener != null && !dateConfiguredListener.isDateSelectable(date)) {
            return false;
        }
        // with the first end of a range picked, the other end may lie at most the limit away
        if (selectionMode == SelectionMode.RANGE && selectableRangeInDays > 0 && selectedCals.size() == 1
                && txnDateClickedListener != null && txnDateClickedListener.onCalendarTapped()) {
            long days = Math.abs(daysBetween(selectedCals.get(0), cal));
            return days < selectableRangeInDays;
        }
        return true;
    }

    private void validateAndUpdate() {
        cells.clear();
        for (MonthDescriptor month : months) {
            cells.add(getMonthCells(month));
        }
        adapter.notifyDataSetChanged();
    }

    private List<List<MonthCellDescriptor>> getMonthCells(MonthDescriptor month) {
        Calendar cal = Calendar.getInstance(locale);
        cal.setTime(month.getDate());
        cal.set(Calendar.DAY_OF_MONTH, 1);
        setMidnight(cal);
        int offset = cal.getFirstDayOfWeek() - cal.get(Calendar.DAY_OF_WEEK);
        if (offset > 0) {
            offset -= 7;
        }
        cal.add(Calendar.DATE, offset);

        Calendar firstSelected = selectedCals.isEmpty() ? null : minOf(selectedCals);
        Calendar lastSelected = selectedCals.isEmpty() ? null : maxOf(selectedCals);

        List<List<MonthCellDescriptor>> weeks = new ArrayList<>();
        while ((cal.get(Calendar.MONTH) < month.getMonth() + 1 || cal.get(Calendar.YEAR) < month.getYear())
                && cal.get(Calendar.YEAR) <= month.getYear()) {
            List<MonthCellDescriptor> week = new ArrayList<>();
            for (int c = 0; c < 7; c++) {
                Date date = cal.getTime();
                boolean currentMonth = cal.get(Calendar.MONTH) == month.getMonth();
                boolean selected = currentMonth && containsDate(selectedCals, cal);
                boolean selectable = currentMonth && isInRange(date) && isSelectable(date);
                boolean isToday = highlightToday && sameDate(cal, today);
                boolean highlighted = containsDate(highlightedCals, cal);
                int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
                boolean weekend = dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY;
                int value = cal.get(Calendar.DAY_OF_MONTH);

                MonthCellDescriptor.RangeState rangeState = MonthCellDescriptor.RangeState.NONE;
                if (currentMonth && firstSelected != null) {
                    if (selectionMode == SelectionMode.RANGE && selectedCals.size() > 1 && !sameDate(firstSelected, lastSelected)) {
                        if (sameDate(cal, firstSelected)) {
                            rangeState = MonthCellDescriptor.RangeState.RANGE_FIRST_DAY;
                        } else if (sameDate(cal, lastSelected)) {
                            rangeState = MonthCellDescriptor.RangeState.RANGE_LAST_DAY;
                        } else if (cal.after(firstSelected) && cal.before(lastSelected)) {
                            boolean monthEdge = value == 1 || value == cal.getActualMaximum(Calendar.DAY_OF_MONTH);
                            rangeState = monthEdge ? MonthCellDescriptor.RangeState.RANGE_FIRST_OR_LAST_DAY_OF_MONTH
                                    : MonthCellDescriptor.RangeState.RANGE_MIDDLE_DAYS;
                            selected = true;
                        }
                    } else if (selected) {
                        rangeState = MonthCellDescriptor.RangeState.SINGLE_DAY;
                    }
                }
                week.add(new MonthCellDescriptor(date, currentMonth, selectable, selected, isToday, highlighted, weekend, value, rangeState));
                cal.add(Calendar.DATE, 1);
            }
            weeks.add(week);
        }
        return weeks;
    }

    private static long daysBetween(Calendar from, Calendar to) {
        Calendar a = (Calendar) from.clone();
        Calendar b = (Calendar) to.clone();
        setMidnight(a);
        setMidnight(b);
        // whole days, rounded so that a daylight-saving hour does not cut a day off
        return Math.round((b.getTimeInMillis() - a.getTimeInMillis()) / 86_400_000d);
    }

    private static Calendar minOf(List<Calendar> cals) {
        Calendar min = cals.get(0);
        for (Calendar cal : cals) {
            if (cal.before(min)) {
                min = cal;
            }
        }
        return min;
    }

    private static Calendar maxOf(List<Calendar> cals) {
        Calendar max = cals.get(0);
        for (Calendar cal : cals) {
            if (cal.after(max)) {
                max = cal;
            }
        }
        return max;
    }

    private static boolean containsDate(List<Calendar> cals, Calendar cal) {
        for (Calendar selected : cals) {
            if (sameDate(selected, cal)) {
                return true;
            }
        }
        return false;
    }

    private static boolean sameDate(Calendar a, Calendar b) {
        return a != null && b != null && a.get(Calendar.ERA) == b.get(Calendar.ERA)
                && a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    private static void setMidnight(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
    }

    private class MonthAdapter extends BaseAdapter {
        @Override
        public boolean isEnabled(int position) {
            // the list rows are not clickable; the day cells are
            return false;
        }

        @Override
        public int getCount() {
            return months.size();
        }

        @Override
        public Object getItem(int position) {
            return months.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MonthView monthView = (MonthView) convertView;
            if (monthView == null) {
                monthView = MonthView.create(parent.getContext(), cellClickedListener, cellTapListener, dayViewAdapter);
            }
            monthView.init(months.get(position), cells.get(position));
            return monthView;
        }
    }
}
