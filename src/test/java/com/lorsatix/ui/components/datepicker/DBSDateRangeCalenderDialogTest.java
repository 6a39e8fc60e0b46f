package com.lorsatix.ui.components.datepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * The date range dialog: a preset range shows in the display format and its confirm hands the
 * range to the callback and closes the dialog; a start and end on the same day show as a start
 * with the end still to pick, and confirm then gives the start as both ends.
 */
@RunWith(RobolectricTestRunner.class)
public class DBSDateRangeCalenderDialogTest {

    private final List<Calendar[]> ranges = new ArrayList<>();
    private FragmentManager fragmentManager;

    private static Date day(int year, int month, int dayOfMonth) {
        return new GregorianCalendar(year, month, dayOfMonth).getTime();
    }

    private DBSDateRangeView show(Date start, Date end) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragmentManager = activity.getSupportFragmentManager();
        DBSDateRangeCalenderDialog dialog = new DBSDateRangeCalenderDialog()
                .fromDate(day(2024, Calendar.JANUARY, 1))
                .toDate(day(2024, Calendar.DECEMBER, 31))
                .setLocale("en")
                .setDisplayDateFormat("dd MMM yyyy")
                .setSelectedStartDate(start)
                .setSelectedEndDate(end)
                .setCallback((calendarStart, calendarEnd) -> ranges.add(new Calendar[]{calendarStart, calendarEnd}));
        dialog.show(fragmentManager, "range");
        fragmentManager.executePendingTransactions();
        return (DBSDateRangeView) dialog.requireView();
    }

    private static void confirm(DBSDateRangeView view) {
        ((Button) view.getChildAt(view.getChildCount() - 1)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void presetRangeIsConfirmedToTheCallbackAndClosesTheDialog() {
        DBSDateRangeView view = show(day(2024, Calendar.MARCH, 5), day(2024, Calendar.MARCH, 20));
        assertEquals("05 Mar 2024 - 20 Mar 2024", ((TextView) view.getChildAt(1)).getText().toString());

        confirm(view);

        assertEquals(1, ranges.size());
        assertEquals(5, ranges.get(0)[0].get(Calendar.DAY_OF_MONTH));
        assertEquals(20, ranges.get(0)[1].get(Calendar.DAY_OF_MONTH));
        assertNull(fragmentManager.findFragmentByTag("range"));
    }

    @Test
    public void sameStartAndEndDayShowsTheEndStillToPick() {
        DBSDateRangeView view = show(day(2024, Calendar.MARCH, 5), day(2024, Calendar.MARCH, 5));
        String endHint = view.getContext().getString(com.lorsatix.DatePickerStrings.rangeEndHint);
        assertEquals("05 Mar 2024 - " + endHint, ((TextView) view.getChildAt(1)).getText().toString());

        confirm(view);

        assertEquals(5, ranges.get(0)[0].get(Calendar.DAY_OF_MONTH));
        assertEquals(5, ranges.get(0)[1].get(Calendar.DAY_OF_MONTH));
    }
}
