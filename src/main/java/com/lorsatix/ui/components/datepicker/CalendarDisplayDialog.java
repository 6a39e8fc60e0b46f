/*
 * Shows a calendar in a dialog where the user picks one date, a start and end range, or several
 * dates, then returns the choice as yyyy/MM/dd strings and Date lists through
 * DateSelectionListener. Callers configure it with a constructor or setDates and the setters
 * before it is shown. onCreateDialog inflates the layout, and handleAllBusinessLogicHere then
 * parses the configured strings, works out the calendar's first and last days, initializes
 * CalendarPickerView in the mode for the chosen TypeOfDisplay, and wires the buttons. Selection
 * callbacks from the picker update the header text and the button states. Tapping the year title
 * opens a NumberPicker overlay, and OK pressed in that overlay scrolls the calendar instead of
 * confirming. OK on the calendar itself reports the first and last selected dates and dismisses,
 * while clear empties the selection and notifies DateClearListener.
 */
package com.lorsatix.ui.components.datepicker;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.DBSThemeIds;
import com.lorsatix.DatePickerStrings;
import com.lorsatix.LayoutIds6;
import com.lorsatix.Logger6;
import com.lorsatix.ResourceIds;
import com.lorsatix.StringUtils2;
import com.lorsatix.TextChangeWatcher;
import com.lorsatix.ui.widgets.NumberPicker;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The fragment is its own scroll listener, range listener, date-selected listener and
 * selectable-date filter for the CalendarPickerView it builds, so every picker callback lands in
 * the methods below and shares the fields declared here.
 */
@SuppressLint("ValidFragment")
public class CalendarDisplayDialog extends DialogFragment implements AbsListView.OnScrollListener,
        CalendarPickerView.RangeDatesSelected, CalendarPickerView.OnDateSelectedListener, CalendarPickerView.DateSelectableFilter {

    /**
     * Pattern used to parse every incoming date string (calendar bounds, preselected start and
     * end, scroll target) and to format the strings handed to DateSelectionListener, so callers
     * must pass dates in this form; a string in any other form fails to parse and is only logged.
     */
    public static final String CALENDAR_DATE_FORMAT = "yyyy/MM/dd";
    private AppCompatTextView clearBtnIdRef;
    private String clearButtonText;
    private String confirmButtonText;
    /**
     * Kept as the raw string and passed unchanged to the picker's setCurrentDate; this class never
     * parses it.
     */
    private String currentDate;
    /**
     * Year of the month currently at the top of the list; onScroll refreshes it and the year
     * picker overwrites it when its OK is pressed.
     */
    private int currentYear;
    protected Bundle mBundle;
    /**
     * Set to this in onCreateDialog and used as the scroll and range listener once the view is
     * wired.
     */
    private CalendarDisplayDialog currentFragmentObj = null;
    private DateSelectionListener dateSelectionListenerInterface;
    private DateClearListener dateClearListenerInterface;
    private boolean disableWeekend;
    /**
     * True after clear is pressed and false again once a first date is picked or the dialog is
     * recreated; the value is passed to DateSelectionListener so the caller can tell a cleared
     * result from a selection.
     */
    private boolean isClearClicked = false;
    private boolean enableFullScreen = false;
    private boolean isCurrentDateClickable;
    private boolean highlightCurrentDate = true;
    private AppCompatTextView mRangeToDisplayOnTopOfPageTextView = null;
    private AppCompatTextView mYearToDisplayOnTopOfPageTextView = null;
    /**
     * Last day the calendar shows, taken from calendarEndDate or else computed as the first day
     * plus numberOfYears years.
     */
    private Calendar logicalDateLastYearCalendar;
    /**
     * First day the calendar shows: calendarStartDate when it parses, otherwise the moment the
     * dialog was built.
     */
    private Calendar logicalDateFromFragmentCalendar = null;
    private SimpleDateFormat singleDateFormatter;
    /**
     * Years the calendar extends past its first day when no end date is given; setTypeOfSelection
     * resets it to 1, so setCalendarMaxRangeInYears must be called after setTypeOfSelection to
     * keep its value.
     */
    private int numberOfYears = 1;
    private AppCompatTextView okBtnIdRef;
    private String scrollToDate;
    /**
     * Days either side of a date used by getMinLimitCalendar and getMaxLimitCalendar, and also
     * passed to the picker.
     */
    private int selectableRangeInDays;
    private CalendarPickerView mCalenderPickerView;
    private Configuration mConfiguration;
    private Locale mLocale;
    /**
     * Dates that may not be picked, or null when none were supplied; a candidate is matched with
     * Date.equals, so only an entry with the exact same instant matches.
     */
    private List<Date> mDisableDates;
    private TextView testInputYear;
    private CalendarRowView mWeekRow;
    private List<String> weeksName;
    /**
     * Dates preselected when the calendar opens; after OK on the calendar it is replaced by a
     * two-entry list holding the confirmed start and end.
     */
    List<Date> initialDateRangeSelectionSrc = null;
    private String startDateFromFragmentStr = null;
    private String endDateFromFragmentStr = null;
    private String calendarStartDate = null;
    private String calendarEndDate = null;
    /**
     * Output strings in CALENDAR_DATE_FORMAT; they are seeded from the constructor dates in
     * setUpInitialVars, overwritten on OK, and nulled by resetAllLaunchVariables after each
     * report.
     */
    private String selectedStartDateForTheBackendStr = null;
    private String selectedEndDateForTheBackendStr = null;
    private Calendar startDateFromFragmentCalendar = null;
    private Calendar endDateFromFragmentCalendar = null;
    private SimpleDateFormat tempSimpleDateFormatEx = null;
    private Date tempDateEx = null;
    private NumberPicker yearPickerIdRef = null;
    private RelativeLayout yearPickerContainerId = null;
    private List<Date> selectedDates = null;
    private TypeOfDisplay typeOfSelection = TypeOfDisplay.SINGLE_SELECT;
    private boolean isItForEffectiveDate = false;
    private boolean isClearButtonRequired = true;
    private DatePickerType datePickerType = DatePickerType.DEFAULT;

    /**
     * Each constructor only stores its arguments through setDates; nothing is parsed until the
     * dialog is created. A missing locale is filled in later from the resource configuration.
     */
    public CalendarDisplayDialog() {
        setDates(null, null, null, null);
    }

    public CalendarDisplayDialog(String starDate, String endDate) {
        setDates(null, null, starDate, endDate);
    }

    public CalendarDisplayDialog(String calendarStartDate, String startDate, String endDate) {
        setDates(calendarStartDate, null, startDate, endDate);
    }

    public CalendarDisplayDialog(String calendarStartDate, String calendarEndDate, String startDate, String endDate) {
        setDates(calendarStartDate, calendarEndDate, startDate, endDate);
    }

    public CalendarDisplayDialog(String calendarStartDate, String calendarEndDate, String startDate, String endDate, Locale locale) {
        setDates(calendarStartDate, calendarEndDate, startDate, endDate, locale, null);
    }

    public CalendarDisplayDialog(String calendarStartDate, String calendarEndDate, String startDate, String endDate, Locale locale, Date[] disableDates) {
        setDates(calendarStartDate, calendarEndDate, startDate, endDate, locale, disableDates);
    }

    /**
     * OK is enabled exactly when the picker holds at least one selected date. Clear is shown only
     * when there is a selection and isClearButtonRequired is set, so a caller can hide clear
     * permanently.
     */
    private void checkButtonStates() {
        this.okBtnIdRef.setEnabled(false);
        int selPositions = this.mCalenderPickerView.getSelectedDates().size();
        if (selPositions > 0) {
            this.okBtnIdRef.setEnabled(true);
        }
        this.clearBtnIdRef.setVisibility(selPositions > 0 && this.isClearButtonRequired ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns the date moved forward by selectableRangeInDays days; DAY_OF_YEAR addition rolls
     * into the next year. For example, with a range of 30 and a date 10 days before year end, the
     * result falls 20 days into the next year.
     */
    private Calendar getMaxLimitCalendar(@NonNull Date initialDate) {
        Calendar instance = Calendar.getInstance(mLocale);
        instance.setTime(initialDate);
        instance.add(Calendar.DAY_OF_YEAR, this.selectableRangeInDays);
        return instance;
    }

    /**
     * Mirror of getMaxLimitCalendar that moves backward, so a range of 30 from the fifth day of a
     * year lands in late December of the previous year.
     */
    private Calendar getMinLimitCalendar(@NonNull Date initialDate) {
        Calendar instance = Calendar.getInstance(mLocale);
        instance.setTime(initialDate);
        instance.add(Calendar.DAY_OF_YEAR, -this.selectableRangeInDays);
        return instance;
    }

    /**
     * Resolves strings through a context built from mConfiguration, so labels follow the dialog's
     * locale rather than the device's. It needs setUpInitialVars to have built mConfiguration and
     * the fragment to be attached.
     */
    private String getStringByLocale(int resourceIdFromXml) {
        return getContext().createConfigurationContext(mConfiguration).getResources().getString(resourceIdFromXml);
    }

    private String getTheDateFormForHeaderTitle(Date dateToConvert) {
        return singleDateFormatter.format(dateToConvert);
    }

    /**
     * Builds all dialog state in order: it reads and parses the configured dates, finds the views,
     * configures the picker, computes the calendar bounds, initializes the picker for the
     * selection mode, then sets the year-picker limits and button states. The bounds must exist
     * before init and the year picker, so the steps cannot be reordered freely.
     */
    private void handleAllBusinessLogicHere(View viewFromXml) {

        setUpInitialVars();

        clearBtnIdRef = viewFromXml.findViewById(ResourceIds.calendarSaveClearBtnIdRef);
        okBtnIdRef = viewFromXml.findViewById(ResourceIds.calendarCancelOkBtnIdRef);

        yearPickerIdRef = viewFromXml.findViewById(ResourceIds.yearPickerIdRef);
        yearPickerContainerId = viewFromXml.findViewById(ResourceIds.yearPickerContainerId);

        mWeekRow = viewFromXml.findViewById(ResourceIds.calendarWeekRowIdRef);
        mCalenderPickerView = viewFromXml.findViewById(ResourceIds.calendarIdRef);
        mCalenderPickerView.setLocale(this.mLocale);
        mCalenderPickerView.highlightCurrentDate(highlightCurrentDate);
        mCalenderPickerView.setCurrentDate(currentDate);
        mCalenderPickerView.setCurrentDateClickable(isCurrentDateClickable);
        mCalenderPickerView.setSelectableRangeInDays(selectableRangeInDays);
        mCalenderPickerView.setIsItForEffectiveDate(isItForEffectiveDate);
        mCalenderPickerView.setOnDateSelectedListener(this);
        mCalenderPickerView.setDateSelectableFilter(this);
        // The callback returns true only when the picker type is TRANSACTION_HISTORY; the type is
        // read when the picker calls it, not when it is registered.
        mCalenderPickerView.setOnTxnDateClickedListener(() -> {
            return this.datePickerType.equals(DatePickerType.TRANSACTION_HISTORY);
        });

        mYearToDisplayOnTopOfPageTextView = viewFromXml.findViewById(ResourceIds.calendarYearTitleIdRef);
        mRangeToDisplayOnTopOfPageTextView = viewFromXml.findViewById(ResourceIds.calendarHeaderTitleIdRef);

        RelativeLayout mLogicalDateTopHeader = viewFromXml.findViewById(ResourceIds.rlLogicalHeaderLogicalDateContainerId);

        logicalDateFromFragmentCalendar = Calendar.getInstance();
        // A blank or unparseable calendarStartDate leaves the first day at the current instant; a
        // parse failure is only logged.
        if (calendarStartDate != null && calendarStartDate.trim().length() > 0) {
            try {
                tempDateEx = tempSimpleDateFormatEx.parse(calendarStartDate);
                logicalDateFromFragmentCalendar.setTime(tempDateEx);
            } catch (ParseException exception) {
                Logger6.error(exception.getMessage());
            }
        }

        // Weekends are not selectable when disabled; other dates go through the disabled-dates list
        this.mCalenderPickerView.setDateSelectableFilter(new CalendarPickerView.DateSelectableFilter() {
            @Override
            public boolean isDateSelectable(Date dateToCheck) {
                if (isDisableWeekend()) {
                    Calendar tempCal = Calendar.getInstance();
                    tempCal.setTime(dateToCheck);
                    // The day of week comes from a Calendar in the default locale and time zone,
                    // not from mLocale.
                    int dayOfWeek = tempCal.get(Calendar.DAY_OF_WEEK);
                    if (dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY) {
                        return false;
                    }
                }
                // Dates that get past the weekend check are rejected only if they appear in
                // mDisableDates.
                return CalendarDisplayDialog.this.isDateValidToSelect(dateToCheck);
            }
        });

        // An explicit button text set through setConfirmButtonText or setClearButtonText overrides
        // the localized default label.
        if (confirmButtonText == null) {
            okBtnIdRef.setText(getStringByLocale(DatePickerStrings.okButtonLabel));
        } else {
            okBtnIdRef.setText(confirmButtonText);
        }

        if (clearButtonText == null) {
            clearBtnIdRef.setText(getStringByLocale(DatePickerStrings.clearButtonLabel));
        } else {
            clearBtnIdRef.setText(clearButtonText);
        }

        // The lambda here switches to year-picker mode: it shows the picker at the current year,
        // hides the week row and range header, hides clear, and enables OK even with no date
        // selected so the chosen year can be confirmed.
        b.B(this.mYearToDisplayOnTopOfPageTextView, v -> {
            yearPickerContainerId.setVisibility(View.VISIBLE);
            yearPickerIdRef.setValue(currentYear);
            mWeekRow.setVisibility(View.GONE);
            mRangeToDisplayOnTopOfPageTextView.setVisibility(View.GONE);
            okBtnIdRef.setEnabled(true);
            clearBtnIdRef.setVisibility(View.GONE);
        });

        logicalDateLastYearCalendar = Calendar.getInstance();

        // With calendarEndDate given, that day is the last one shown; otherwise the last day is
        // the first day plus numberOfYears years, so the default of 1 ends the calendar on the
        // same day one year later. An end date that fails to parse leaves the last day at the
        // current instant.
        if (!StringUtils2.isEmpty2(calendarEndDate)) {
            try {
                logicalDateLastYearCalendar.setTime(tempSimpleDateFormatEx.parse(calendarEndDate));
            } catch (ParseException exception) {
                Logger6.error(exception.getMessage());
            }
        } else {
            logicalDateLastYearCalendar.setTime(logicalDateFromFragmentCalendar.getTime());
            logicalDateLastYearCalendar.add(Calendar.YEAR, this.numberOfYears);
        }
        try {
            // The scroll is deferred to the next pre-draw, so it runs after the picker below has
            // been initialized and laid out.
            if (scrollToDate != null) {
                scrollToDate(tempSimpleDateFormatEx.parse(scrollToDate), false, false);
            }
        } catch (ParseException exception) {
            Logger6.error(exception.getMessage());
        }

        // Each mode calls init with the same bounds. One preselected date goes through
        // withSelectedDate and two or more through withSelectedDates; with no preselection the
        // picker starts empty.
        if (this.typeOfSelection == TypeOfDisplay.RANGE_SELECT) {
            if (this.initialDateRangeSelectionSrc != null && !this.initialDateRangeSelectionSrc.isEmpty()) {
                if (this.initialDateRangeSelectionSrc.size() == 1) {
                    mCalenderPickerView.init(logicalDateFromFragmentCalendar.getTime(),
                            logicalDateLastYearCalendar.getTime()).inMode(CalendarPickerView.SelectionMode.RANGE).
                            withSelectedDate(this.initialDateRangeSelectionSrc.get(0));
                } else {
                    mCalenderPickerView.init(logicalDateFromFragmentCalendar.getTime(),
                            logicalDateLastYearCalendar.getTime()).inMode(CalendarPickerView.SelectionMode.RANGE).
                            withSelectedDates(this.initialDateRangeSelectionSrc);
                }
                // The scroll target is the first preselected date, so the calendar opens on the
                // start of the range.
                scrollToDate(this.initialDateRangeSelectionSrc.get(0));
            } else {
                mCalenderPickerView.init(logicalDateFromFragmentCalendar.getTime(),
                        logicalDateLastYearCalendar.getTime()).inMode(CalendarPickerView.SelectionMode.RANGE);
            }
            setTheRangeText();

        } else if (this.typeOfSelection == TypeOfDisplay.MULTI_RANGE_SELECT) {
            if (this.initialDateRangeSelectionSrc != null && !this.initialDateRangeSelectionSrc.isEmpty()) {
                if (this.initialDateRangeSelectionSrc.size() == 1) {
                    mCalenderPickerView.init(logicalDateFromFragmentCalendar.getTime(),
                            logicalDateLastYearCalendar.getTime()).inMode(CalendarPickerView.SelectionMode.MULTIPLE).
                            withSelectedDate(this.initialDateRangeSelectionSrc.get(0));
                } else {
                    mCalenderPickerView.init(logicalDateFromFragmentCalendar.getTime(),
                            logicalDateLastYearCalendar.getTime()).inMode(CalendarPickerView.SelectionMode.MULTIPLE).
                            withSelectedDates(this.initialDateRangeSelectionSrc);
                }
                // In multiple mode the header text is refreshed only when dates were preselected.
                setTheRangeText();
                scrollToDate(this.initialDateRangeSelectionSrc.get(0));
            } else {
                mCalenderPickerView.init(logicalDateFromFragmentCalendar.getTime(),
                        logicalDateLastYearCalendar.getTime()).inMode(CalendarPickerView.SelectionMode.MULTIPLE);
            }
        } else {
            // Single mode starts with the select-date hint, and with a preselected date
            // firstDateselected replaces it with that date in the header format.
            mRangeToDisplayOnTopOfPageTextView.setText(getStringByLocale(DatePickerStrings.selectDateHint));
            if (initialDateRangeSelectionSrc != null && !initialDateRangeSelectionSrc.isEmpty()) {
                mCalenderPickerView.init(logicalDateFromFragmentCalendar.getTime(),
                        logicalDateLastYearCalendar.getTime()).inMode(CalendarPickerView.SelectionMode.SINGLE).
                        withSelectedDate(initialDateRangeSelectionSrc.get(0));
                firstDateselected(initialDateRangeSelectionSrc.get(0));
            } else {
                mCalenderPickerView.init(logicalDateFromFragmentCalendar.getTime(),
                        logicalDateLastYearCalendar.getTime()).inMode(CalendarPickerView.SelectionMode.SINGLE);
            }
        }

        // Year-picker limits span the years of the calendar's first and last days; for example,
        // first day in year Y and numberOfYears 1 gives Y to Y+1.
        this.yearPickerIdRef.setMinValue(logicalDateFromFragmentCalendar.get(Calendar.YEAR));
        this.yearPickerIdRef.setMaxValue(logicalDateLastYearCalendar.get(Calendar.YEAR));

        handleListenersForOk();
        handleListenersForClear();
        checkButtonStates();

        // currentFragmentObj was set to this in onCreateDialog before this method runs, so the
        // fragment receives scroll and range callbacks.
        mCalenderPickerView.setOnScrollListener(currentFragmentObj);
        mCalenderPickerView.setRangeDatesSelectedlistener(currentFragmentObj);

        testInputYear = viewFromXml.findViewById(ResourceIds.testInputYear);
        // This field takes year text without showing the soft keyboard; every change is parsed as
        // an integer and pushed into the year picker, and text that is not a number is logged and
        // ignored.
        testInputYear.setShowSoftInputOnFocus(false);
        testInputYear.addTextChangedListener(new TextChangeWatcher() {
            @Override
            public void onTextChange(String newText) {
                try {
                    yearPickerIdRef.setValue(Integer.parseInt(newText));
                } catch (NumberFormatException nfe) {
                    Logger6.error(nfe.getMessage());
                }
            }
        });
        // Weekday labels are written last, after the week row view has been found.
        setUpCalenderWeeks();
    }

    private void handleListenersForClear() {
        try {
            // The lambda passed here runs clearCalender; any exception thrown while wiring the
            // button is logged instead of propagated.
            b.B(this.clearBtnIdRef, onSingleClickListenerNew -> clearCalender());
        } catch (Exception ex) {
            Logger6.logException(ex);
        }
    }

    private void handleListenersForOk() {
        try {
            b.B(this.okBtnIdRef, this::onClick);
        } catch (Exception ex) {
            Logger6.logException(ex);
        }
    }

    /**
     * Confirms the calendar selection: the first selected date becomes the start and the last
     * becomes the end, so a single date gives equal start and end. Both are formatted and parsed
     * back through CALENDAR_DATE_FORMAT, which drops the time of day. The listener is called even
     * with no selection, with whatever strings remain, and the dialog is dismissed even if an
     * exception is logged.
     */
    private void handleListenersForOkForCalendarView() {
        try {
            this.selectedDates = this.mCalenderPickerView.getSelectedDates();

            if (this.selectedDates != null && !this.selectedDates.isEmpty()) {
                selectedStartDateForTheBackendStr = this.tempSimpleDateFormatEx.format(this.selectedDates.get(0));
                // For example, five selected dates give start at index 0 and end at index 4, while
                // one date gives index 0 for both.
                if (1 == selectedDates.size()) {
                    selectedEndDateForTheBackendStr = this.tempSimpleDateFormatEx.format(this.selectedDates.get(0));
                } else {
                    selectedEndDateForTheBackendStr = this.tempSimpleDateFormatEx.format(this.selectedDates.get(this.selectedDates.size() - 1));
                }

                tempDateEx = this.tempSimpleDateFormatEx.parse(selectedStartDateForTheBackendStr);
                startDateFromFragmentCalendar = Calendar.getInstance();
                startDateFromFragmentCalendar.setTime(tempDateEx);

                tempDateEx = this.tempSimpleDateFormatEx.parse(selectedEndDateForTheBackendStr);
                endDateFromFragmentCalendar = Calendar.getInstance();
                endDateFromFragmentCalendar.setTime(tempDateEx);

                initialDateRangeSelectionSrc = new ArrayList<>();
                initialDateRangeSelectionSrc.add(startDateFromFragmentCalendar.getTime());
                initialDateRangeSelectionSrc.add(endDateFromFragmentCalendar.getTime());
                mCalenderPickerView.immediatelyDismissToolTipDialog();
            }
            // A null dateSelectionListenerInterface throws here; the exception is caught and
            // logged, resetAllLaunchVariables is skipped, and dismiss still runs.
            dateSelectionListenerInterface.onDateSelectionCompletion(isClearClicked, selectedStartDateForTheBackendStr,
                    selectedEndDateForTheBackendStr, selectedDates, initialDateRangeSelectionSrc);
            resetAllLaunchVariables();
        } catch (Exception ex) {
            Logger6.logException(ex);
        }
        dismiss();
    }

    /**
     * Confirms the year overlay: it restores the calendar view, then scrolls to the first day of a
     * month in the chosen year. The month is the one currently at the top of the list, except in
     * transaction history with one selected date, where it prefers the month of the lower limit,
     * then of the upper limit, then of the calendar's last day, whichever of these falls in the
     * chosen year.
     */
    private void handleListenersForOkForYearPicker() {
        this.currentYear = yearPickerIdRef.getValue();
        yearPickerContainerId.setVisibility(View.GONE);
        mWeekRow.setVisibility(View.VISIBLE);
        mRangeToDisplayOnTopOfPageTextView.setVisibility(View.VISIBLE);
        checkButtonStates();
        try {
            mYearToDisplayOnTopOfPageTextView.setText(String.format("%d%s", this.currentYear, getStringByLocale(DatePickerStrings.yearSuffix)));
            final Calendar msCalLocal = Calendar.getInstance();
            int monthToSelect = ((MonthDescriptor) mCalenderPickerView.getItemAtPosition(mCalenderPickerView.getFirstVisiblePosition())).getMonth();

            if (datePickerType.equals(DatePickerType.TRANSACTION_HISTORY)) {
                List<Date> selectedDates = mCalenderPickerView.getSelectedDates();
                if (selectedDates != null && selectedDates.size() == 1) {
                    final Calendar msCal = getMinLimitCalendar(selectedDates.get(0));
                    final Calendar msCal1 = getMaxLimitCalendar(selectedDates.get(0));

                    // With a range of 30 and a selected date 10 days before year end, choosing the
                    // next year matches only the upper limit, so the month of that limit is used.
                    if (msCal.get(Calendar.YEAR) == currentYear) {
                        monthToSelect = msCal.get(Calendar.MONTH);
                    } else if (msCal1.get(Calendar.YEAR) == currentYear) {
                        monthToSelect = msCal1.get(Calendar.MONTH);
                    } else if (currentYear == logicalDateLastYearCalendar.get(Calendar.YEAR)) {
                        monthToSelect = logicalDateLastYearCalendar.get(Calendar.MONTH);
                    }
                }
            }

            msCalLocal.set(this.currentYear, monthToSelect, 1);
            final int scrolledRowPos = mCalenderPickerView.scrollToDate(msCalLocal.getTime());
            // A return of -1 means the target month is not in the calendar. The fallback uses the
            // last day's month when the chosen year is the final year, and the first day's month
            // otherwise, because those are the edge months that do exist in such years.
            if (scrolledRowPos == -1) {
                if (currentYear == logicalDateLastYearCalendar.get(Calendar.YEAR)) {
                    msCalLocal.set(this.currentYear, logicalDateLastYearCalendar.get(Calendar.MONTH), 1);
                } else {
                    msCalLocal.set(this.currentYear, logicalDateFromFragmentCalendar.get(Calendar.MONTH), 1);
                }
                mCalenderPickerView.scrollToDate(msCalLocal.getTime());
            }
        } catch (Exception ex) {
            Logger6.logException(ex);
        }
    }

    /**
     * Returns true whenever no disabled dates were supplied. The Calendar round trip keeps the
     * same instant, so the contains check compares the original time value.
     */
    private boolean isDateValidToSelect(Date dateToCheckForValidation) {
        if (mDisableDates != null && !mDisableDates.isEmpty()) {
            Calendar tempVarSC;
            tempVarSC = Calendar.getInstance(mLocale);
            tempVarSC.setTime(dateToCheckForValidation);
            if (mDisableDates.contains(tempVarSC.getTime())) {
                return false;
            }
        }
        return true;
    }

    /**
     * When registering, any touch on the window's decor view dismisses the dialog, and the
     * listener returns false so the touch is still handled normally. Unregistering clears the
     * listener, and nothing happens before the dialog window exists.
     */
    private void registerDialogHideListener(boolean register) {
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        View viewPeeked = getDialog().getWindow().peekDecorView();
        if (viewPeeked != null) {
            View.OnTouchListener listener = null;
            if (register) {
                listener = (v, event) -> {
                    dismissAllowingStateLoss();
                    return false;
                };
            }
            viewPeeked.setOnTouchListener(listener);
        }
    }

    /**
     * Clears only the per-launch strings and calendars; the preselected list, disabled dates and
     * configured calendar bounds survive for the next showing.
     */
    private void resetAllLaunchVariables() {
        selectedStartDateForTheBackendStr = null;
        selectedEndDateForTheBackendStr = null;
        startDateFromFragmentStr = null;
        endDateFromFragmentStr = null;
        tempDateEx = null;
        startDateFromFragmentCalendar = null;
        endDateFromFragmentCalendar = null;
    }

    private void scrollToDate(Date date) {
        scrollToDate(date, false, false);
    }

    /**
     * The scroll waits for the next pre-draw so the list has items laid out. The listener removes
     * itself first, through a fresh observer if the captured one is no longer alive, so it runs
     * only once; returning false cancels that single frame so the list redraws at the new
     * position.
     */
    private void scrollToDate(final Date date, final boolean smoothScroll, final boolean performAnimation) {
        final ViewTreeObserver vto = this.mCalenderPickerView.getViewTreeObserver();
        vto.addOnPreDrawListener
                (new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        if (vto.isAlive()) {
                            vto.removeOnPreDrawListener(this);
                        } else {
                            mCalenderPickerView.getViewTreeObserver().removeOnPreDrawListener(this);
                        }
                        mCalenderPickerView.scrollToDate(date, smoothScroll, performAnimation);
                        return false;
                    }
                });
    }

    /**
     * Rewrites the header for range modes and does nothing when isItForEffectiveDate is set. No
     * selection shows a hint. One selected date shows that date, doubled as start and end unless
     * exactly one date was preselected, in which case non-history types ask for an end date. Two
     * or more dates show the first and last dates.
     */
    private void setTheRangeText() {
        try {
            if (!isItForEffectiveDate) {
                this.selectedDates = this.mCalenderPickerView.getSelectedDates();
                DateFormat formatter = new SimpleDateFormat(getStringByLocale(DatePickerStrings.rangeDateFormat), mLocale);
                if (this.selectedDates == null || this.selectedDates.isEmpty()) {
                    Logger6.debug("==>%s", "selected dates are empty");
                    if (datePickerType.equals(DatePickerType.TRANSACTION_HISTORY)) {
                        this.mRangeToDisplayOnTopOfPageTextView.setText(getStringByLocale(DatePickerStrings.selectDateHint));
                    } else {
                        this.mRangeToDisplayOnTopOfPageTextView.setText(getStringByLocale(DatePickerStrings.selectDateRangeHint));
                    }
                } else {
                    if (1 == this.selectedDates.size()) {
                        if (this.initialDateRangeSelectionSrc == null || this.initialDateRangeSelectionSrc.isEmpty() ||
                                this.initialDateRangeSelectionSrc.size() != 1) {
                            if (datePickerType.equals(DatePickerType.TRANSACTION_HISTORY)) {
                                this.mRangeToDisplayOnTopOfPageTextView.setText(formatter.format(this.selectedDates.get(0)));
                            } else {
                                this.mRangeToDisplayOnTopOfPageTextView.setText(formatter.format(this.selectedDates.get(0)) + " - " + formatter.format(this.selectedDates.get(0)));
                            }
                        } else {
                            if (datePickerType.equals(DatePickerType.TRANSACTION_HISTORY)) {
                                this.mRangeToDisplayOnTopOfPageTextView.setText(formatter.format(this.selectedDates.get(0)));
                            } else {
                                this.mRangeToDisplayOnTopOfPageTextView.setText(String.format(Locale.getDefault(), "%s - %s", getTheDateFormForHeaderTitle(this.selectedDates.get(0)), getStringByLocale(DatePickerStrings.selectEndDateHint)));
                            }
                        }
                    } else {
                        // The start and end years are compared. For example, a range from late
                        // December into January switches to the format that includes the year,
                        // while a range inside one year keeps the shorter format.
                        Calendar tempCal = Calendar.getInstance();
                        tempCal.setTime(this.selectedDates.get(0));
                        int startYear = tempCal.get(Calendar.YEAR);
                        tempCal.setTime(this.selectedDates.get(this.selectedDates.size() - 1));

                        // A range spanning two years needs the format that shows the year
                        if (startYear != tempCal.get(Calendar.YEAR)) {
                            formatter = new SimpleDateFormat(getStringByLocale(DatePickerStrings.rangeDateFormatWithYear), mLocale);
                        }

                        this.mRangeToDisplayOnTopOfPageTextView.setText(formatter.format(this.selectedDates.get(0)) + " - "
                                + formatter.format(this.selectedDates.get(this.selectedDates.size() - 1)));
                    }
                }
            }
        } catch (Exception ex) {
            Logger6.logException(ex);
        }
    }

    /**
     * Labels are written to the week row children by index, so weeksName needs at least as many
     * entries as the row has children; a null list or row keeps the layout's own labels.
     */
    private void setUpCalenderWeeks() {
        if (this.weeksName != null && this.mWeekRow != null) {
            for (int i = 0; i < this.mWeekRow.getChildCount(); i++) {
                ((TextView) this.mWeekRow.getChildAt(i)).setText(this.weeksName.get(i));
            }
        }
    }

    /**
     * Must run before anything calls getStringByLocale, because that method needs mConfiguration.
     * The constructor start date is always preselected, but the end date only in RANGE_SELECT
     * mode. A parse failure is logged and leaves the lists holding whatever was added before it.
     */
    private void setUpInitialVars() {
        this.mBundle = getArguments();
        try {
            mConfiguration = new Configuration(getResources().getConfiguration());
            if (mLocale == null) {
                mLocale = mConfiguration.locale;
            } else {
                mConfiguration.setLocale(mLocale);
            }
            initialDateRangeSelectionSrc = new ArrayList<>();
            selectedDates = new ArrayList<>();

            this.tempSimpleDateFormatEx = new SimpleDateFormat(CALENDAR_DATE_FORMAT, mLocale);
            this.singleDateFormatter = new SimpleDateFormat(getStringByLocale(DatePickerStrings.headerDateFormat), mLocale);

            if (!StringUtils2.isEmpty2(startDateFromFragmentStr)) {
                tempDateEx = tempSimpleDateFormatEx.parse(startDateFromFragmentStr);
                startDateFromFragmentCalendar = Calendar.getInstance();
                startDateFromFragmentCalendar.setTime(tempDateEx);
                initialDateRangeSelectionSrc.add(startDateFromFragmentCalendar.getTime());
                selectedDates.add(tempSimpleDateFormatEx.parse(startDateFromFragmentStr));
                selectedStartDateForTheBackendStr = startDateFromFragmentStr;
            }

            if (this.typeOfSelection.equals(TypeOfDisplay.RANGE_SELECT) && !StringUtils2.isEmpty2(endDateFromFragmentStr)) {
                tempDateEx = tempSimpleDateFormatEx.parse(endDateFromFragmentStr);
                endDateFromFragmentCalendar = Calendar.getInstance();
                endDateFromFragmentCalendar.setTime(tempDateEx);
                initialDateRangeSelectionSrc.add(endDateFromFragmentCalendar.getTime());
                selectedDates.add(tempSimpleDateFormatEx.parse(endDateFromFragmentStr));
                selectedEndDateForTheBackendStr = endDateFromFragmentStr;
            }
        } catch (Exception ex) {
            Logger6.logException(ex);
        }
    }

    /**
     * Before the dialog's views exist, only the flag is set and the clear listener is notified.
     * With the year overlay open, clear resets the picker to the first calendar year and keeps the
     * selection; otherwise it empties the highlighted dates. The header hint is reset for single
     * and range modes, while multiple mode keeps its text.
     */
    public void clearCalender() {
        this.isClearClicked = true;
        if (yearPickerContainerId != null) {
            if (this.datePickerType.equals(DatePickerType.TRANSACTION_HISTORY)) {
                yearPickerIdRef.setMinValue(logicalDateFromFragmentCalendar.get(Calendar.YEAR));
                yearPickerIdRef.setMaxValue(logicalDateLastYearCalendar.get(Calendar.YEAR));
            }
            if (yearPickerContainerId.getVisibility() == View.VISIBLE) {
                yearPickerIdRef.setValue(logicalDateFromFragmentCalendar.get(Calendar.YEAR));
            } else {
                mCalenderPickerView.clearHighlightedDates();
                resetAllLaunchVariables();
                if (this.datePickerType.equals(DatePickerType.TRANSACTION_HISTORY)) {
                    // Transaction history jumps back to the calendar's last day after clearing.
                    mCalenderPickerView.scrollToDate(logicalDateLastYearCalendar.getTime());
                }
            }
            if (typeOfSelection.equals(TypeOfDisplay.SINGLE_SELECT)) {
                mRangeToDisplayOnTopOfPageTextView.setText(getStringByLocale(DatePickerStrings.selectDateHint));
            } else if (typeOfSelection.equals(TypeOfDisplay.RANGE_SELECT)) {
                if (this.datePickerType.equals(DatePickerType.TRANSACTION_HISTORY)) {
                    mRangeToDisplayOnTopOfPageTextView.setText(getStringByLocale(DatePickerStrings.selectDateHint));
                } else {
                    mRangeToDisplayOnTopOfPageTextView.setText(getStringByLocale(DatePickerStrings.selectDateRangeHint));
                }
            }
        }
        if (dateClearListenerInterface != null) {
            dateClearListenerInterface.onDateClearClicked();
        }
    }

    public void doNotHighlightCurrentDate() {
        highlightCurrentDate = false;
    }

    /**
     * Picker callback for the first date of a selection, also called directly for a preselected
     * single date. In transaction history range mode it narrows the year picker to the years
     * reachable from that date; for example, a range of 30 from a date 10 days before year end
     * limits the years to Y and Y+1.
     */
    @Override
    public void firstDateselected(Date singleDate) {
        this.isClearClicked = false;

        if (typeOfSelection.equals(TypeOfDisplay.SINGLE_SELECT)) {
            mRangeToDisplayOnTopOfPageTextView.setText(getTheDateFormForHeaderTitle(singleDate));

        } else if (typeOfSelection.equals(TypeOfDisplay.RANGE_SELECT)) {
            if (datePickerType.equals(DatePickerType.TRANSACTION_HISTORY)) {
                mRangeToDisplayOnTopOfPageTextView.setText(getTheDateFormForHeaderTitle(singleDate));
                yearPickerIdRef.setMinValue(getMinLimitCalendar(singleDate).get(Calendar.YEAR));
                yearPickerIdRef.setMaxValue(getMaxLimitCalendar(singleDate).get(Calendar.YEAR));
            } else {
                mRangeToDisplayOnTopOfPageTextView.setText(String.format(Locale.getDefault(), "%s - %s", getTheDateFormForHeaderTitle(singleDate),
                        getStringByLocale(DatePickerStrings.selectEndDateHint)));
            }
        }
    }

    public CalendarPickerView getCalenderPickerView() {
        return this.mCalenderPickerView;
    }

    public boolean getCurrentDateHighlightState() {
        return highlightCurrentDate;
    }

    public int getNumberOfYears() {
        return this.numberOfYears;
    }

    public TextView getTestInputYear() {
        return this.testInputYear;
    }

    /**
     * The full-screen theme is returned only if setEnableFullScreen(true) was called before the
     * dialog is created.
     */
    @Override
    public int getTheme() {
        if (isEnableFullScreen()) {
            return DBSThemeIds.fullScreenDialogTheme;
        }
        return super.getTheme();
    }

    public NumberPicker getYearPicker() {
        return this.yearPickerIdRef;
    }

    public boolean isClearClicked() {
        return this.isClearClicked;
    }

    /**
     * Filter entry point that applies only the disabled-dates list; the filter installed in
     * handleAllBusinessLogicHere also checks weekends.
     */
    @Override
    public boolean isDateSelectable(Date dateToCheck) {
        return isDateValidToSelect(dateToCheck);
    }

    public boolean isDisableWeekend() {
        return this.disableWeekend;
    }

    public boolean isEnableFullScreen() {
        return this.enableFullScreen;
    }

    @Override
    public void lastDateselected(Date lastDate) {
        setTheRangeText();
    }

    /**
     * Only the OK button is handled. While the year overlay is visible, OK confirms the year;
     * otherwise it confirms the dates.
     */
    public void onClick(View view) {
        if (view.getId() == ResourceIds.calendarCancelOkBtnIdRef) {
            if (this.yearPickerContainerId.getVisibility() == View.VISIBLE) {
                handleListenersForOkForYearPicker();
            } else {
                handleListenersForOkForCalendarView();
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        this.currentFragmentObj = this;
        this.isClearClicked = false;
        View viewLocal = getActivity().getLayoutInflater().inflate(LayoutIds6.calendarDialogLayout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        handleAllBusinessLogicHere(viewLocal);
        builder.setView(viewLocal);
        return builder.create();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Makes back presses and taps outside the dialog dismiss it.
        this.setCancelable(true);
        this.getDialog().setCanceledOnTouchOutside(true);
        this.getDialog().setCancelable(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDateSelected(Date date) {
        checkButtonStates();
    }

    @Override
    public void onDateUnselected(Date date) {
        // Button states are recomputed from the dates that are still selected.
        checkButtonStates();
    }

    @Override
    public void onPause() {
        b.k(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        b.n(this);
        super.onResume();
    }

    /**
     * arg1 is the first visible item; the year of that month becomes currentYear and is shown with
     * the localized year suffix.
     */
    @Override
    public void onScroll(AbsListView arg0, int arg1, int arg2, int arg3) {
        this.currentYear = ((MonthDescriptor) mCalenderPickerView.getAdapter().getItem(arg1)).getYear();
        mYearToDisplayOnTopOfPageTextView.setText(this.currentYear + getStringByLocale(DatePickerStrings.yearSuffix));
    }

    @Override
    public void onScrollStateChanged(AbsListView arg0, int arg1) {
    }

    @Override
    public void onStart() {
        b.q(this);
        super.onStart();
        // The touch-to-dismiss listener lives only between onStart and onStop.
        registerDialogHideListener(true);
    }

    @Override
    public void onStop() {
        b.t(this);
        super.onStop();
        registerDialogHideListener(false);
    }

    /**
     * Must follow setTypeOfSelection, which resets this value to 1.
     */
    public void setCalendarMaxRangeInYears(int yearsToExtend) {
        this.numberOfYears = yearsToExtend;
    }

    public void setClearButtonRequired(boolean b) {
        this.isClearButtonRequired = b;
    }

    public void setClearButtonText(String text) {
        clearButtonText = text;
    }

    public void setConfirmButtonText(String text) {
        confirmButtonText = text;
    }

    public void setCurrentDate(final String currentDate) {
        this.currentDate = currentDate;
    }

    public void setCurrentDateClickable(final boolean b) {
        isCurrentDateClickable = b;
    }

    public void setDatePickerType(DatePickerType datePickerType) {
        this.datePickerType = datePickerType;
    }

    public void setDates(String calendarStartDate, String calendarEndDate, String startDate, String endDate) {
        setDates(calendarStartDate, calendarEndDate, startDate, endDate, null);
    }

    public void setDisableWeekend(boolean disableWeekend) {
        this.disableWeekend = disableWeekend;
    }

    public void setEnableFullScreen(boolean enableFullScreen) {
        this.enableFullScreen = enableFullScreen;
    }

    public void setListOfWeeks(List<String> listOfWeeks) {
        this.weeksName = listOfWeeks;
    }

    public void setOnDateClearedListener(DateClearListener dateClearListenerInterface) {
        this.dateClearListenerInterface = dateClearListenerInterface;
    }

    public void setOnDateSelectedListener(DateSelectionListener dateSelectionListenerInterface) {
        this.dateSelectionListenerInterface = dateSelectionListenerInterface;
    }

    public void setScrollToDate(String scrollToDate) {
        this.scrollToDate = scrollToDate;
    }

    public void setSelectableRangeInDays(final int selectableRangeInDays) {
        this.selectableRangeInDays = selectableRangeInDays;
    }

    /**
     * Changing the selection type also resets the year span to 1.
     */
    public void setTypeOfSelection(TypeOfDisplay typeOfSelection) {
        this.typeOfSelection = typeOfSelection;
        this.numberOfYears = 1;
    }

    public void setDates(String calendarStartDate, String calendarEndDate, String startDate,
                         String endDate, Locale mPassedLocale) {
        setDates(calendarStartDate, calendarEndDate, startDate, endDate, mPassedLocale, null);
    }

    /**
     * Only stores the values; parsing happens when the dialog is created. The disabled dates are
     * copied into a new list, and a null or empty array leaves none disabled.
     */
    public void setDates(String calendarStartDateArg, String calendarEndDateArg, String startDateArg, String endDateArg,
                         Locale pLocale, Date[] disableDates) {
        this.startDateFromFragmentStr = startDateArg;
        this.endDateFromFragmentStr = endDateArg;
        this.calendarStartDate = calendarStartDateArg;
        this.calendarEndDate = calendarEndDateArg;
        this.mLocale = pLocale;
        if (disableDates != null && disableDates.length > 0) {
            mDisableDates = new ArrayList<>(Arrays.asList(disableDates));
        } else {
            mDisableDates = null;
        }
    }

    public enum DatePickerType {
        SCHEDULED_TRANSFER, RECURRING_TRANSFER, TRANSACTION_HISTORY, DEFAULT
    }

    public enum TypeOfDisplay {
        RANGE_SELECT, SINGLE_SELECT, MULTI_RANGE_SELECT
    }

    public interface DateClearListener {
        void onDateClearClicked();
    }

    /**
     * startAndEndDatesListInDateForm holds the confirmed start and end dates after a selection;
     * with nothing selected it holds the list prepared when the dialog was created.
     */
    public interface DateSelectionListener {
        void onDateSelectionCompletion(boolean isDateClearClicked, String startSelectedDate,
                                       String endSelectedDate, List<Date> selectedDatesAsListInDateForm,
                                       List<Date> startAndEndDatesListInDateForm);
    }
}
