/*
 * Wraps a DBSDateRangeCalendar model in a DialogFragment and configures it through chained
 * setters, each of which writes into the model or the callback field and returns the dialog.
 * onCreateView hands the model, the callback, this dialog as completion listener and the
 * activity's fragment manager to the inflated DBSDateRangeView. Call setCallback before the view
 * is created, because the callback is read only at that point. When the view signals completion,
 * complete() dismisses the dialog.
 */
package com.lorsatix.ui.components.datepicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.DateUtils;
import com.lorsatix.DBSThemeIds;
import com.lorsatix.LayoutIds6;
import com.lorsatix.ui.components.datepicker.listeners.DialogCompleteListener;

import java.util.Calendar;
import java.util.Date;

public class DBSDateRangeCalenderDialog extends DialogFragment implements DialogCompleteListener {
    /**
     * Compares the model's selected start and end with DateUtils.isSameDate; onCreateView uses
     * this to decide whether to drop the end date.
     */
    private boolean ifSelectedStartAndEndDateAreSame() {
        return DateUtils.isSameDate(this.dbsDateRangeCalendar.getSelectedStartDate(), this.dbsDateRangeCalendar.getSelectedEndDate
                ());
    }

    public interface Callback {
        void onDateRangeSelected(Calendar calendarStart, Calendar calendarEndData);
    }

    @Override
    public void complete() {
        // Invoked by the view, which receives this dialog through setCompleteListener; dismissing
        // here closes the dialog after the view finishes.
        dismiss();
    }

    /**
     * Created in the constructor so that the setters can run before the fragment is attached; the
     * same instance is passed to the view in onCreateView.
     */
    private DBSDateRangeCalendar dbsDateRangeCalendar;
    /**
     * Stays null unless setCallback is called, and is copied into the view only when the view is
     * created.
     */
    private Callback callback;

    public DBSDateRangeCalenderDialog() {
        dbsDateRangeCalendar = new DBSDateRangeCalendar();
        callback = null;
    }

    public DBSDateRangeCalenderDialog fromDate(Date date) {
        dbsDateRangeCalendar.setFromDate(date);
        return this;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate so that the theme is set before the dialog window is built.
        setStyle(STYLE_NORMAL, DBSThemeIds.DIALOG_THEME);
    }

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {

        // The cast requires the inflated layout to yield a DBSDateRangeView, otherwise a
        // ClassCastException is thrown.
        DBSDateRangeView view = (DBSDateRangeView) getActivity().getLayoutInflater().inflate(LayoutIds6
                .DATE_RANGE_CALENDAR, container);
        // Suppose the start and end are both set to the same day: the end is cleared, so the view
        // receives a selection with only a start date.
        if (ifSelectedStartAndEndDateAreSame()) {
            dbsDateRangeCalendar.setSelectedEndDate(null);
        }
        view.setDbsDateRangeCalendar(dbsDateRangeCalendar);
        // Passes the current callback value, so a later setCallback call does not reach an already
        // created view.
        view.setCallback(callback);
        view.setCompleteListener(this);
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        view.setFragmentContext(requireActivity().getSupportFragmentManager());
        return view;
    }

    public DBSDateRangeCalenderDialog setBackgroundColor(Integer color) {
        dbsDateRangeCalendar.setBackgroundColor(color);
        return this;
    }

    public DBSDateRangeCalenderDialog setCallback(@Nullable Callback callback) {
        this.callback = callback;
        return this;
    }

    public DBSDateRangeCalenderDialog setDisplayDateFormat(String dateFormat) {
        dbsDateRangeCalendar.setDisplayDateFormat(dateFormat);
        return this;
    }

    public DBSDateRangeCalenderDialog setHeaderColor(Integer color) {
        dbsDateRangeCalendar.setHeaderColor(color);
        return this;
    }

    public DBSDateRangeCalenderDialog setHeaderTextColor(Integer color) {
        dbsDateRangeCalendar.setHeaderTextColor(color);
        return this;
    }

    public DBSDateRangeCalenderDialog setLocale(String locale) {
        dbsDateRangeCalendar.setLocale(locale);
        return this;
    }

    public DBSDateRangeCalenderDialog setSelectedColor(Integer color) {
        dbsDateRangeCalendar.setSelectedColor(color);
        return this;
    }

    public DBSDateRangeCalenderDialog setSelectedEndDate(@Nullable Date selectedEndDate) {
        dbsDateRangeCalendar.setSelectedEndDate(selectedEndDate);
        return this;
    }

    public DBSDateRangeCalenderDialog setSelectedStartDate(@Nullable Date selectedStartDate) {
        dbsDateRangeCalendar.setSelectedStartDate(selectedStartDate);
        return this;
    }

    public DBSDateRangeCalenderDialog setSelectedTextColor(Integer color) {
        dbsDateRangeCalendar.setSelectedTextColor(color);
        return this;
    }

    public DBSDateRangeCalenderDialog setSingle(boolean single) {
        dbsDateRangeCalendar.setSingle(single);
        return this;
    }

    public DBSDateRangeCalenderDialog setTextColor(Integer color) {
        dbsDateRangeCalendar.setTextColor(color);
        return this;
    }

    public DBSDateRangeCalenderDialog toDate(Date date) {
        dbsDateRangeCalendar.setToDate(date);
        return this;
    }

    // AppDynamics lifecycle tracking
    @Override
    public void onPause() {
        b.k(this);
        super.onPause();
    }

    // AppDynamics lifecycle tracking
    @Override
    public void onResume() {
        b.n(this);
        super.onResume();
    }

    // AppDynamics lifecycle tracking
    @Override
    public void onStart() {
        b.q(this);
        super.onStart();
    }

    // AppDynamics lifecycle tracking
    @Override
    public void onStop() {
        b.t(this);
        super.onStop();
    }
}
