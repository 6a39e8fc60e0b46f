package com.lorsatix.ui.components.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.DatePickerStrings;
import com.lorsatix.ui.components.datepicker.listeners.DialogCompleteListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The date range calendar (DBSDateRangeCalenderDialog inflates it as its whole layout): a header,
 * the picked dates in the calendar's display format, the months of CalendarPickerView from its
 * from date to its to date, and a confirm button. The picked start and end are kept in the
 * DBSDateRangeCalendar; confirm hands them to the callback (the start as the end too in single
 * mode or while no end is picked) and tells the complete listener.
 */
public class DBSDateRangeView extends LinearLayout implements CalendarPickerView.OnDateSelectedListener {

    private final TextView headerText;
    private final TextView selectedDateText;
    private final CalendarPickerView calendarView;
    private final Button confirmButton;

    private DBSDateRangeCalendar dbsDateRangeCalendar;
    private DBSDateRangeCalenderDialog.Callback callback;
    private DialogCompleteListener completeListener;
    /** The manager of the screen the calendar is shown on. */
    private FragmentManager fragmentManager;
    private Locale locale = Locale.getDefault();

    public DBSDateRangeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        headerText = new TextView(context);
        headerText.setText(DatePickerStrings.selectDateHint);
        selectedDateText = new TextView(context);
        calendarView = new CalendarPickerView(context, null);
        confirmButton = new Button(context);
        confirmButton.setText(DatePickerStrings.confirmDefaultLabel);
        addView(headerText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(selectedDateText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(calendarView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(confirmButton, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        calendarView.setOnDateSelectedListener(this);
        b.B(confirmButton, v -> confirm());
    }

    public void setDbsDateRangeCalendar(DBSDateRangeCalendar dbsDateRangeCalendar) {
        this.dbsDateRangeCalendar = dbsDateRangeCalendar;
        if (dbsDateRangeCalendar.getLocale() != null) {
            locale = new Locale(dbsDateRangeCalendar.getLocale());
            calendarView.setLocale(locale);
        }
        if (dbsDateRangeCalendar.getBackgroundColor() != null) {
            setBackgroundColor(dbsDateRangeCalendar.getBackgroundColor());
        }
        if (dbsDateRangeCalendar.getHeaderColor() != null) {
            headerText.setBackgroundColor(dbsDateRangeCalendar.getHeaderColor());
        }
        if (dbsDateRangeCalendar.getHeaderTextColor() != null) {
            headerText.setTextColor(dbsDateRangeCalendar.getHeaderTextColor());
        }
        List<Date> selected = new ArrayList<>();
        if (dbsDateRangeCalendar.getSelectedStartDate() != null) {
            selected.add(dbsDateRangeCalendar.getSelectedStartDate());
            if (!dbsDateRangeCalendar.isSingle() && dbsDateRangeCalendar.getSelectedEndDate() != null) {
                selected.add(dbsDateRangeCalendar.getSelectedEndDate());
            }
        }
        calendarView.init(dbsDateRangeCalendar.getFromDate(), dbsDateRangeCalendar.getToDate())
                .inMode(dbsDateRangeCalendar.isSingle() ? CalendarPickerView.SelectionMode.SINGLE : CalendarPickerView.SelectionMode.RANGE)
                .withSelectedDates(selected);
        showSelection();
    }

    public void setCallback(@Nullable DBSDateRangeCalenderDialog.Callback callback) {
        this.callback = callback;
    }

    public void setCompleteListener(DialogCompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    public void setFragmentContext(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onDateSelected(Date date) {
        keepSelection();
    }

    @Override
    public void onDateUnselected(Date date) {
        keepSelection();
    }

    /** The picker's dates become the calendar's start and end. */
    private void keepSelection() {
        List<Date> dates = calendarView.getSelectedDates();
        dbsDateRangeCalendar.setSelectedStartDate(dates.isEmpty() ? null : dates.get(0));
        dbsDateRangeCalendar.setSelectedEndDate(dates.size() > 1 ? dates.get(dates.size() - 1) : null);
        showSelection();
    }

    private boolean isSelectionComplete() {
        return dbsDateRangeCalendar.getSelectedStartDate() != null
                && (dbsDateRangeCalendar.isSingle() || dbsDateRangeCalendar.getSelectedEndDate() != null);
    }

    private void showSelection() {
        SimpleDateFormat format = new SimpleDateFormat(dbsDateRangeCalendar.getDisplayDateFormat(), locale);
        Date start = dbsDateRangeCalendar.getSelectedStartDate();
        Date end = dbsDateRangeCalendar.getSelectedEndDate();
        if (start == null) {
            selectedDateText.setText(DatePickerStrings.rangeHint);
        } else if (dbsDateRangeCalendar.isSingle()) {
            selectedDateText.setText(format.format(start));
        } else if (end == null) {
            selectedDateText.setText(String.format(locale, "%s - %s", format.format(start), getContext().getString(DatePickerStrings.rangeEndHint)));
        } else {
            selectedDateText.setText(String.format(locale, "%s - %s", format.format(start), format.format(end)));
        }
        boolean complete = isSelectionComplete();
        Integer background = complete ? dbsDateRangeCalendar.getSelectedColor() : null;
        Integer text = complete ? dbsDateRangeCalendar.getSelectedTextColor() : dbsDateRangeCalendar.getTextColor();
        selectedDateText.setBackgroundColor(background != null ? background : 0);
        if (text != null) {
            selectedDateText.setTextColor(text);
        }
        confirmButton.setEnabled(start != null);
    }

    private void confirm() {
        Date start = dbsDateRangeCalendar.getSelectedStartDate();
        if (start == null) {
            return;
        }
        Date end = dbsDateRangeCalendar.getSelectedEndDate();
        if (callback != null) {
            Calendar calendarStart = Calendar.getInstance(locale);
            calendarStart.setTime(start);
            Calendar calendarEnd = Calendar.getInstance(locale);
            calendarEnd.setTime(end != null ? end : start);
            callback.onDateRangeSelected(calendarStart, calendarEnd);
        }
        if (completeListener != null) {
            completeListener.complete();
        }
    }
}
