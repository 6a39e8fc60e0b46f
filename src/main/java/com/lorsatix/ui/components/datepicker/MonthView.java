package com.lorsatix.ui.components.datepicker;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * One month of the calendar: its title above a grid of weeks, seven day cells a week. The cells
 * are made once by the day view adapter and re-bound for every month shown.
 */
public class MonthView extends LinearLayout {

    /** Told when a day cell is tapped. */
    public interface Listener {
        void handleClick(CalendarCellView cellView, MonthCellDescriptor cell);
    }

    private static final int MAX_WEEKS = 6;

    private final TextView title;
    private final LinearLayout grid;
    private Listener listener;
    private CalendarPickerView.CalendarTapListener tapListener;
    private DayViewAdapter dayViewAdapter;

    public MonthView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        addView(title, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    static MonthView create(Context context, Listener listener, CalendarPickerView.CalendarTapListener tapListener, DayViewAdapter dayViewAdapter) {
        MonthView view = new MonthView(context);
        view.listener = listener;
        view.tapListener = tapListener;
        view.dayViewAdapter = dayViewAdapter;
        return view;
    }

    /** Shows the month's title and its weeks; rows not needed by the month are hidden. */
    public void init(MonthDescriptor month, List<List<MonthCellDescriptor>> cells) {
        title.setText(month.getLabel());
        for (int week = 0; week < MAX_WEEKS; week++) {
            CalendarRowView row = getRow(week);
            if (week < cells.size()) {
                row.setVisibility(VISIBLE);
                List<MonthCellDescriptor> days = cells.get(week);
                for (int day = 0; day < days.size(); day++) {
                    bindCell(getCell(row, day), days.get(day));
                }
            } else {
                row.setVisibility(GONE);
            }
        }
    }

    private CalendarRowView getRow(int index) {
        while (grid.getChildCount() <= index) {
            grid.addView(new CalendarRowView(getContext()),
                    new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return (CalendarRowView) grid.getChildAt(index);
    }

    private CalendarCellView getCell(CalendarRowView row, int index) {
        while (row.getChildCount() <= index) {
            CalendarCellView cellView = new CalendarCellView(getContext(), null);
            dayViewAdapter.makeCellView(cellView);
            cellView.setClickListener(listener);
            cellView.setCalendarTapListener(tapListener);
            row.addView(cellView);
        }
        return (CalendarCellView) row.getChildAt(index);
    }

    private static void bindCell(CalendarCellView cellView, MonthCellDescriptor cell) {
        cellView.getDayOfMonthTextView().setText(Integer.toString(cell.getValue()));
        // days of the neighbouring months fill the grid but stay blank
        cellView.setVisibility(cell.isCurrentMonth() ? VISIBLE : INVISIBLE);
        cellView.setEnabled(cell.isCurrentMonth());
        cellView.setSelectable(cell.isSelectable());
        cellView.setSelected(cell.isSelected());
        cellView.setCurrentMonth(cell.isCurrentMonth());
        cellView.setToday(cell.isToday());
        cellView.setHighlighted(cell.isHighlighted());
        cellView.setWeekend(cell.isWeekend());
        cellView.setRangeState(cell.getRangeState());
        cellView.setTag(cell);
    }
}
