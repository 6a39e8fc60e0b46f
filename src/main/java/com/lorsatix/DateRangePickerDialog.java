/*
 * Shows a calendar dialog for picking one date, a date range or several dates, and reports the
 * confirmed choice to a SelectionCompletionListener. Callers configure it through setDates and its
 * variants, setSelectionMode and the other setters before it is shown, because onCreate reads
 * those fields once. There, initCalendarState parses the ISO start and end inputs, and bindViews
 * works out the min and max calendars, initialises the CalendarPickerView in the matching mode and
 * wires the buttons. The calendar reports picks back through the listener and filter interfaces
 * this class implements, and these refresh the header text and buttons. Confirm either applies the
 * open year picker or formats the selection, calls the listener and dismisses; cancel clears the
 * selection instead.
 */
package com.lorsatix;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorsatix.ui.components.datepicker.CalendarPickerView;
import com.lorsatix.ui.components.datepicker.CalendarRowView;
import com.lorsatix.ui.components.datepicker.MonthDescriptor;
import com.lorsatix.ui.widgets.NumberPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements the calendar's scroll, range, selection and selectability callbacks itself, so the
 * same instance is handed to the calendar view as listener and filter.
 */
@SuppressLint("ValidFragment")
public class DateRangePickerDialog extends Dialog implements
		AbsListView.OnScrollListener, CalendarPickerView.RangeDatesSelected, CalendarPickerView.OnDateSelectedListener,
		CalendarPickerView.DateSelectableFilter {

	Context context;
	private CalendarPickerView calendarView;
	private CalendarRowView weekdayRow;
	/**
	 * Preselected dates fed to the calendar on creation (start, then end in range mode). After
	 * confirm it holds the parsed start and end of the confirmed selection.
	 */
	List<Date> selectedDateRange = null;

	/**
	 * Null when no disabled dates were given; otherwise a new list with the given dates, checked
	 * by exact Date equality.
	 */
	private List<Date> disabledDates;
	private AppCompatTextView confirmButton;
	private AppCompatTextView cancelButton;

	private SelectionCompletionListener selectionListener;
	private SelectionMode selectionMode;
	/**
	 * Set to this in onCreate; bindViews registers it as the calendar's scroll and range listener.
	 */
	private DateRangePickerDialog dialogInstance = null;
	/**
	 * Set true by cancelSelection and reset to false when a first date is picked; passed as the
	 * first argument of the completion callback.
	 */
	private boolean selectionChanged = false;
	private boolean isConfirmed = false;

	private boolean highlightCurrentDate = true;
	private String currentDate;
	private boolean currentDateClickable = true;

	private AppCompatTextView yearHeader = null;
	private AppCompatTextView selectedDateText = null;

	/**
	 * ISO yyyy-MM-dd text from setDates; clearSelection sets it back to null after confirm or
	 * cancel.
	 */
	private String startDateInput = null;

	private String endDateInput = null;
	/**
	 * ISO bounds. An empty or unparsable minimum leaves the lower bound at the current time, and
	 * an empty maximum becomes the minimum plus yearOffset years.
	 */
	private String minDate = null;
	private String maxDate = null;

	private String selectedStartDate = null;
	private String selectedEndDate = null;

	private Calendar startCalendar = null;
	private Calendar endCalendar = null;
	private Calendar maxCalendar;
	private Calendar minCalendar = null;
	/**
	 * Created in initCalendarState with the dialog locale, so it stays null until onCreate runs.
	 */
	private SimpleDateFormat isoDateFormat = null;
	private Date parsedDate = null;

	private NumberPicker yearPicker = null;
	private RelativeLayout yearPickerLayout = null;

	/**
	 * Year of the first visible month, kept current by onScroll and used to open the year picker.
	 */
	private int selectedYear;
	private List<Date> selectedDates = null;
	private SimpleDateFormat yearFormat;
	/**
	 * Years added to the minimum when no maximum date is given; both constructors and
	 * setSelectionMode set it to 1.
	 */
	private int yearOffset;
	private Locale locale;
	private boolean weekendsDisabled;
	/**
	 * Copy of the resource configuration carrying the dialog locale, used by getStringRes so
	 * labels follow that locale rather than the context's own.
	 */
	private Configuration localeConfig;
	private String confirmLabel;
	private String cancelLabel;
	private TextView yearInputView;
	/**
	 * Replacement texts for the weekday header, applied by position to the children of weekdayRow.
	 */
	private List<String> weekdayLabels;
	private boolean effectiveDateMode;
	private boolean showCancel;
	private TransactionType transactionType;
	/**
	 * Days on either side of a first pick that limit the year picker in transaction-history range
	 * mode; also passed to the calendar.
	 */
	private int selectableRangeInDays;
	/**
	 * ISO date the calendar scrolls to after layout, when it is not null.
	 */
	private String initialScrollDate;

	/**
	 * Only TRANSACTION_HISTORY is tested in this class; every other value takes the default paths
	 * for hints, year limits and scrolling.
	 */
	public enum TransactionType{
		SCHEDULED_TRANSFER,
		RECURRING_TRANSFER,
		TRANSACTION_HISTORY,
		DEFAULT
	}

	public interface SelectionCompletionListener {
		// nochanged is true when the selection was cleared and no date was picked afterwards
		void onDateSelectionCompletion(boolean nochanged, String mindate, String maxdate, List<Date> selectedDates,
									   List<Date> dateRange);
	}

	/**
	 * SINGLE_SELECT is the default set by both constructors; RANGE_SELECT and MULTI_RANGE_SELECT
	 * map to the calendar's RANGE and MULTIPLE modes.
	 */
	public enum SelectionMode {
		RANGE_SELECT,
		SINGLE_SELECT,
		MULTI_RANGE_SELECT
	}

	public boolean isWeekendsDisabled() {
		return weekendsDisabled;
	}

	/**
	 * Use this construct to create an instance of the control
	 *
	 * @param context     - context the dialog runs in
	 * @param isDarkTheme - true to create the dialog with the alternate theme
	 */
	public static DateRangePickerDialog create(Context context, boolean isDarkTheme){

		// Uses the themed constructor when isDarkTheme is true; otherwise the dialog keeps the
		// context's default dialog theme.
		DateRangePickerDialog dateRangePickerDialog = null;
		if(isDarkTheme){
			dateRangePickerDialog = new DateRangePickerDialog(context, StringIds2.stringPrimary);
		}
		else{
			dateRangePickerDialog = new DateRangePickerDialog(context);
		}
		return dateRangePickerDialog;
	}

	/**
	 * Use this construct to create an instance of the control
	 *
	 * @param context - context the dialog runs in
	 */
	public DateRangePickerDialog(Context context) {
		// Defaults are single selection, a one-year span, cancel shown and the default transaction
		// type. Every date input and the locale are set to null, with no disabled dates.
		super(context);
		this.context=context;
		selectionMode = SelectionMode.SINGLE_SELECT;
		yearOffset = 1;
		effectiveDateMode = false;
		showCancel = true;
		transactionType = TransactionType.DEFAULT;
		setDates(null, null, null, null);
	}

	/**
	 * Creates the control with a custom theme
	 *
	 * @param context     - context the dialog runs in
	 * @param customStyle - theme resource id
	 */
	public DateRangePickerDialog(Context context, int customStyle) {
		// Applies the same defaults as the one-argument constructor after the themed super call.
		super(context, customStyle);
		this.context=context;
		selectionMode = SelectionMode.SINGLE_SELECT;
		yearOffset = 1;
		effectiveDateMode = false;
		showCancel = true;
		transactionType = TransactionType.DEFAULT;
		setDates(null, null, null, null);
	}

	@Override
	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// let's go frameless!
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// just inflate the layout; dialog takes care of the rest
		dialogInstance = this;
		// Reset on each creation, so only a cancel during this showing marks the selection as
		// cleared.
		selectionChanged = false;
		setContentView(BindingIds.dialogLayout);
		// Must follow setContentView, because bindViews looks up its views in the inflated layout.
		bindViews(this);
	}

	@SuppressLint("WrongConstant")
	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	private void bindViews(Dialog dateItem) {
		// Runs first because it creates the locale, the ISO formatter and the preselected dates
		// that the rest of this method reads.
		initCalendarState();
		cancelButton = dateItem.findViewById(ResourceIds.cancelButton);
		confirmButton = dateItem.findViewById(ResourceIds.confirmButton);
		yearPicker = dateItem.findViewById(ResourceIds.yearPicker);
		yearPickerLayout = dateItem.findViewById(ResourceIds.yearPickerLayout);
		weekdayRow = dateItem.findViewById(ResourceIds.weekdayRow);
		calendarView = dateItem.findViewById(ResourceIds.calendarView);
		// Passes the dialog's settings to the calendar before it is initialised further down.
		calendarView.setLocale(locale);
		calendarView.highlightCurrentDate(highlightCurrentDate);
		calendarView.setCurrentDate(currentDate);
		calendarView.setCurrentDateClickable(currentDateClickable);
		calendarView.setSelectableRangeInDays(selectableRangeInDays);
		calendarView.setIsItForEffectiveDate(effectiveDateMode);
		calendarView.setOnDateSelectedListener(this);
		calendarView.setDateSelectableFilter(this);
		calendarView.setOnTxnDateClickedListener(this::isTransactionHistory);
		yearHeader = dateItem.findViewById(ResourceIds.yearHeader);
		selectedDateText = dateItem.findViewById(ResourceIds.selectedDateText);
		RelativeLayout rl = dateItem.findViewById(ResourceIds.calendarContainer);

		// Defaults to the current time. minDate replaces it only when it parses; a parse failure
		// is just logged.
		minCalendar = Calendar.getInstance();
		if (minDate != null && !minDate.trim().isEmpty()) {
			try {
				parsedDate = isoDateFormat.parse(minDate);
				minCalendar.setTime(parsedDate);
			} catch (ParseException e) {
				Logger6.error(e.getMessage());
			}
		}

		// Replaces the filter set a few lines above. This one rejects Saturdays and Sundays when
		// weekends are disabled, then applies the disabled-dates check.
		calendarView.setDateSelectableFilter(new CalendarPickerView.DateSelectableFilter() {
			@Override
			public boolean isDateSelectable(Date date) {

				if (DateRangePickerDialog.this.isWeekendsDisabled()) {
					Calendar cal = Calendar.getInstance();
					cal.setTime(date);
					int weekDay = cal.get(Calendar.DAY_OF_WEEK);
					if (weekDay == Calendar.SATURDAY || weekDay == Calendar.SUNDAY) {
						return false;
					}
				}
				return isNotDisabledDate(date);
			}
		});

		// A null label falls back to the default string from resources in the dialog locale.
		if (confirmLabel == null) {
			confirmButton.setText(getStringRes(DatePickerStrings.confirmDefaultLabel));
		} else {

			confirmButton.setText(confirmLabel);
		}

		if (cancelLabel == null) {
			cancelButton.setText(getStringRes(DatePickerStrings.cancelDefaultLabel));
		} else {
			cancelButton.setText(cancelLabel);
		}

		com.appdynamics.eumagent.runtime.b.B(yearHeader, this::showYearPicker);

		// Without maxDate, the upper bound is the minimum plus yearOffset years, so with the
		// default offset of 1 a minimum of day D gives D one year later. An unparsable maxDate is
		// logged and leaves the bound at the current time.
		maxCalendar = Calendar.getInstance();

		if(!StringUtils2.isEmpty2(maxDate)){
			try {
				maxCalendar.setTime(isoDateFormat.parse(maxDate));
			} catch (ParseException e) {
				Logger6.error(e.getMessage());
			}
		} else {
			maxCalendar.setTime(minCalendar.getTime());
			maxCalendar.add(Calendar.YEAR, yearOffset);
		}

		// The scroll waits for the calendar's next pre-draw, so it can be requested here before
		// init; a bad date is only logged.
		try {
			if(initialScrollDate != null){
				scrollToDateWhenReady(isoDateFormat.parse(initialScrollDate), false, false);
			}
		} catch (ParseException e) {
			Logger6.error(e.getMessage());
		}

		// Range selection
		if (selectionMode == SelectionMode.RANGE_SELECT) {
			if (selectedDateRange != null && !selectedDateRange.isEmpty()) {
				if (selectedDateRange.size() == 1) {
					calendarView.init(minCalendar.getTime(), maxCalendar.getTime()).inMode(CalendarPickerView.SelectionMode.RANGE)
							.withSelectedDate(selectedDateRange.get(0));
				} else {
					calendarView.init(minCalendar.getTime(), maxCalendar.getTime()).inMode(CalendarPickerView.SelectionMode.RANGE)
							.withSelectedDates(selectedDateRange);
				}
				scrollToDate(selectedDateRange.get(0));
			} else {
				calendarView.init(minCalendar.getTime(), maxCalendar.getTime()).inMode(CalendarPickerView.SelectionMode.RANGE);
			}
			// Runs even with nothing preselected, so an empty selection shows a hint.
			updateSelectedDateText();

			// Multi range selection
		} else if (selectionMode == SelectionMode.MULTI_RANGE_SELECT) {
			if (selectedDateRange != null && !selectedDateRange.isEmpty()) {
				if (selectedDateRange.size() == 1) {
					calendarView.init(minCalendar.getTime(), maxCalendar.getTime()).inMode(CalendarPickerView.SelectionMode.MULTIPLE)
							.withSelectedDate(selectedDateRange.get(0));
				} else {
					calendarView.init(minCalendar.getTime(), maxCalendar.getTime()).inMode(CalendarPickerView.SelectionMode.MULTIPLE)
							.withSelectedDates(selectedDateRange);
				}
				updateSelectedDateText();
				scrollToDate(selectedDateRange.get(0));
			} else {
				calendarView.init(minCalendar.getTime(), maxCalendar.getTime()).inMode(CalendarPickerView.SelectionMode.MULTIPLE);
			}
			// Single selection
		} else {
			// Sets the hint first; when a date was preselected, firstDateselected replaces it with
			// the formatted date.
			selectedDateText.setText(getStringRes(DatePickerStrings.selectDateHint));
			if (selectedDateRange != null && !selectedDateRange.isEmpty()) {
				calendarView.init(minCalendar.getTime(), maxCalendar.getTime()).inMode(CalendarPickerView.SelectionMode.SINGLE)
						.withSelectedDate(selectedDateRange.get(0));
				firstDateselected(selectedDateRange.get(0));

			} else {
				calendarView.init(minCalendar.getTime(), maxCalendar.getTime()).inMode(CalendarPickerView.SelectionMode.SINGLE);
			}
		}
		// The year picker covers the years of the minimum and maximum calendars, both included.
		yearPicker.setMinValue(minCalendar.get(Calendar.YEAR));
		yearPicker.setMaxValue(maxCalendar.get(Calendar.YEAR));
		bindConfirmClick();
		bindCancelClick();
		// Enables confirm and shows cancel only if the calendar already holds a selection.
		updateConfirmButton();
		calendarView.setOnScrollListener(dialogInstance);
		calendarView.setRangeDatesSelectedlistener(dialogInstance);

		yearInputView = dateItem.findViewById(ResourceIds.yearInput);
		// Focus does not bring up the soft keyboard. Each text change that parses as an integer
		// moves the year picker; other text is logged and ignored.
		yearInputView.setShowSoftInputOnFocus(false);
		yearInputView.addTextChangedListener(new TextChangeWatcher() {
			@Override
			public void onTextChange(String text) {
				try {
					yearPicker.setValue(Integer.parseInt(text));
				} catch (NumberFormatException e) {
					Logger6.error(e.getMessage());
				}
			}
		});
		// Runs last, after weekdayRow has been looked up.
		updateWeekdayLabels();
	}

	/**
	 * Does nothing until both the labels and the row exist. Labels are read by child position, so
	 * the list needs at least as many entries as the row has children.
	 */
	private void updateWeekdayLabels() {
		if(this.weekdayLabels == null || this.weekdayRow == null) {
			return;
		}
		for(int i = 0; i < weekdayRow.getChildCount(); ++i) {
			TextView label = (TextView)weekdayRow.getChildAt(i);
			label.setText(weekdayLabels.get(i));
		}
	}

	/**
	 * Any exception here is logged and swallowed, so dialog setup goes on.
	 */
	private void bindCancelClick() {
		try {
			com.appdynamics.eumagent.runtime.b.B(cancelButton, this::onCancelClick);
		} catch (Exception e) {
			Logger6.logException(e);
		}

	}

	/**
	 * Exceptions are logged and swallowed, as with the cancel button.
	 */
	private void bindConfirmClick() {
		try {
			com.appdynamics.eumagent.runtime.b.B(confirmButton, this::onConfirmClick);
		} catch (Exception e) {
			Logger6.logException(e);
		}
	}

	/**
	 * Works on a copy of the configuration, so setting its locale leaves the context's own
	 * configuration alone. A null locale takes the configuration's locale; otherwise the copy is
	 * switched to the given one.
	 */
	private void initCalendarState() {
		try {
			localeConfig = new Configuration(context.getResources().getConfiguration());
			if(locale == null) {
				locale = localeConfig.locale;
			}
			else {
				localeConfig.setLocale(locale);
			}
			// Both lists start empty; the start date is added only when its input is non-empty.
			selectedDateRange = new ArrayList<>();
			selectedDates = new ArrayList<>();
			isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
			yearFormat = new SimpleDateFormat(getStringRes(DatePickerStrings.yearPattern), locale);
			if (!StringUtils2.isEmpty2(startDateInput)) {
				parsedDate = isoDateFormat.parse(startDateInput);
				startCalendar = Calendar.getInstance();
				startCalendar.setTime(parsedDate);
				selectedDateRange.add(startCalendar.getTime());
				selectedDates.add(isoDateFormat.parse(startDateInput));
				selectedStartDate = startDateInput;
			}
			// Only range mode reads the end input, so in single and multi modes selectedDateRange
			// holds at most the start date.
			if (selectionMode.equals(SelectionMode.RANGE_SELECT)) {
				if (!StringUtils2.isEmpty2(endDateInput)) {
					parsedDate = isoDateFormat.parse(endDateInput);
					endCalendar = Calendar.getInstance();
					endCalendar.setTime(parsedDate);
					selectedDateRange.add(endCalendar.getTime());
					selectedDates.add(isoDateFormat.parse(endDateInput));
					selectedEndDate = endDateInput;
				}
			}
		} catch (Exception e) {
			Logger6.logException(e);
		}
	}

	/**
	 * Call this method for initializing the dialog date ranges
	 *
	 * @param minDateText   - the iso format minimum date (example, "2015-01-01")
	 * @param maxDateText   - the iso format maximum date, pass null if dynamic date range needs to be calculated (example, "2017-01-01")
	 * @param startDateText - the iso format "from date" value (example, "2016-01-01")
	 * @param endDateText   - the iso format "to date" value (example, "2016-04-01")
	 */
	public void setDates(String minDateText, String maxDateText, String startDateText, String endDateText) {
		// Passes a null locale, so the context configuration's locale is used when the dialog is
		// created.
		setDatesWithLocale(minDateText, maxDateText, startDateText, endDateText, null);
	}

	public void setDatesWithLocale(String minDateText, String maxDateText, String startDateText, String endDateText, Locale locale) {
		// Passes no disabled dates.
		setDatesWithDisabled(minDateText, maxDateText, startDateText, endDateText, locale, null);
	}

	public void setDatesWithDisabled(String minDateText, String maxDateText, String startDateText, String endDateText, Locale locale, Date[] disabledDates) {
		// Only stores the values; parsing happens in onCreate, so a call after the dialog is
		// created does not change the calendar already shown.
		startDateInput = startDateText;
		endDateInput = endDateText;
		minDate = minDateText;
		maxDate = maxDateText;
		this.locale = locale;
		// A null or empty array leaves disabledDates null, which isNotDisabledDate treats as every
		// date allowed.
		if(disabledDates != null && disabledDates.length > 0) {
			this.disabledDates = new ArrayList<>(Arrays.asList(disabledDates));
		} else {
			this.disabledDates = null;
		}
	}

	/**
	 * Register a callback to be invoked when user confirms the selection in the dialog
	 *
	 * @param selectionListener pass callback handler which has to be invoked when user confirms the selection
	 */
	public void setSelectionListener(SelectionCompletionListener selectionListener) {
		this.selectionListener = selectionListener;
	}

	/**
	 * Use this to set SELECTION MODE for the control
	 *
	 * @param selectionMode possible values are SINGLE_SELECT,RANGE_SELECT, MULTI_RANGE_SELECT
	 */
	public void setSelectionMode(SelectionMode selectionMode) {
		// Read in onCreate, so it must be set before the dialog is first shown.
		this.selectionMode = selectionMode;
		yearOffset = 1;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Sets the decor view's touch listener while the dialog is started; onStop removes it
		// again.
		setTouchBlocking(true);
	}

	@Override
	public void onStop() {
		super.onStop();
		setTouchBlocking(false);
	}

	/**
	 * Does nothing when the window or its decor view has not been created yet.
	 */
	private void setTouchBlocking(boolean isBlocking) {
		if (getWindow() != null) {
			View view = getWindow().peekDecorView();
			if (view != null) {
				view.setOnTouchListener(isBlocking ? DateRangePickerDialog::consumeTouch : null);
			}
		}
	}

	/**
	 * Returns false, so the touch is reported as not handled and goes on to normal dispatch.
	 */
	private static boolean consumeTouch(View v, MotionEvent event) {
		return false;
	}

	/**
	 * Clears only the stored start and end strings and calendars. The calendar view's own
	 * selection and the selectedDates list are left as they are.
	 */
	private void clearSelection() {
		selectedStartDate = null;
		selectedEndDate = null;
		startDateInput = null;
		endDateInput = null;
		parsedDate = null;
		startCalendar = null;
		endCalendar = null;
	}

	private void scrollToDate(Date date) {
		scrollToDateWhenReady(date, false, false);
	}

	/**
	 * Scrolls the calendar to the date right before its next draw, once it has been laid out
	 */
	private void scrollToDateWhenReady(final Date date, final boolean smoothScroll, final boolean delayScroll) {
		// Keeps the observer from the time of registration. If it is no longer alive when the
		// callback runs, the listener is removed from the view's current observer instead.
		final ViewTreeObserver observer = calendarView.getViewTreeObserver();

		observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
			@Override
			public boolean onPreDraw() {

				if (observer.isAlive()) {
					observer.removeOnPreDrawListener(this);
				} else {
					calendarView.getViewTreeObserver().removeOnPreDrawListener(this);
				}

				calendarView.scrollToDate(date, smoothScroll, delayScroll);
				// Returning false cancels the current drawing pass right after the scroll is
				// requested.
				return false;
			}
		});
	}

	private void updateSelectedDateText() {
		try {
			// In effective-date mode this method never changes the text.
			if (!effectiveDateMode){
				// Reads the selection back from the calendar and keeps it in selectedDates.
				selectedDates = calendarView.getSelectedDates();
				SimpleDateFormat sdf = new SimpleDateFormat(getStringRes(DatePickerStrings.datePattern), locale);
				// When nothing is selected, history shows the select-date hint and the other types
				// show the range hint.
				if(selectedDates == null || selectedDates.isEmpty()){
					Logger6.debug("==>%s","selected dates are empty");
					if(transactionType.equals(TransactionType.TRANSACTION_HISTORY)){
						selectedDateText.setText(getStringRes(DatePickerStrings.selectDateHint));
					}
					else{
						selectedDateText.setText(getStringRes(DatePickerStrings.rangeHint));
					}
				} else if (1 == selectedDates.size()) {
					// With one date selected and exactly one date preselected, non-history types
					// show the date followed by the end hint. Otherwise they show a same-day range
					// such as "d - d"; history always shows just the date.
					if(selectedDateRange != null && !selectedDateRange.isEmpty() && selectedDateRange.size() == 1){
						if(transactionType.equals(TransactionType.TRANSACTION_HISTORY)){
							selectedDateText.setText(sdf.format(selectedDates.get(0)));
						}
						else{
							selectedDateText.setText(String.format(Locale.getDefault(), "%s - %s", formatYearDate(selectedDates.get(0)), getStringRes(DatePickerStrings.rangeEndHint)));
						}
					} else {
						if(transactionType.equals(TransactionType.TRANSACTION_HISTORY)){
							selectedDateText.setText(sdf.format(selectedDates.get(0)));
						}
						else{
							selectedDateText.setText(sdf.format(selectedDates.get(0)) + " - " + sdf.format(selectedDates.get(0)));
						}
					}
				} else {
					// With two or more dates, the first and last are shown. If they fall in
					// different years, for example from December into January, the cross-year
					// pattern is used for both.
					Calendar startDate = Calendar.getInstance();
					startDate.setTime(selectedDates.get(0));
					int startYear = startDate.get(Calendar.YEAR);
					Calendar endDate = Calendar.getInstance();
					endDate.setTime(selectedDates.get(selectedDates.size() - 1));
					int endYear = endDate.get(Calendar.YEAR);
					if(startYear != endYear) {
						sdf = new SimpleDateFormat(getStringRes(DatePickerStrings.crossYearDatePattern), locale);
					}
					selectedDateText.setText(sdf.format(selectedDates.get(0)) + " - " + sdf.format(selectedDates.get(selectedDates.size() - 1)));
				}
			}
		} catch (Exception e) {
			Logger6.logException(e);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView absListView, int i) {
		// Not used
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Takes the year of the month in the first visible row, so the header follows scrolling
		// and the year picker opens at that year.
		selectedYear = ((MonthDescriptor) calendarView.getAdapter().getItem(firstVisibleItem)).getYear();
		this.yearHeader.setText(String.valueOf(selectedYear) + getStringRes(DatePickerStrings.yearSuffix));

	}

	@SuppressLint("WrongConstant")
	public void onConfirmClick(View v) {
		// While the year picker is open, confirm only applies the chosen year and returns to the
		// calendar; otherwise it completes the selection.
		if (v.getId() == ResourceIds.confirmButton) {
			if (yearPickerLayout.getVisibility() == View.VISIBLE) {
				applyYearSelection();
			} else {
				confirmSelection();
			}
		}

	}

	private void onCancelClick(View view) {
		cancelSelection();
	}

	public void setCurrentDate(String currentDate) {
		this.currentDate = currentDate;
	}

	public void setCurrentDateClickable(boolean clickable) {
		this.currentDateClickable = clickable;
	}

	@Override
	public void firstDateselected(Date date) {
		// Picking a first date marks the selection as changed again after an earlier cancel. In
		// multi mode nothing else is updated here.
		selectionChanged = false;
		if (selectionMode.equals(SelectionMode.SINGLE_SELECT)) {
			selectedDateText.setText(formatYearDate(date));
		} else if (selectionMode.equals(SelectionMode.RANGE_SELECT)) {
			// History narrows the year picker to the years within selectableRangeInDays of the
			// pick. For example, a date in early January with a 30-day range allows the previous
			// year through the current one.
			if(transactionType.equals(TransactionType.TRANSACTION_HISTORY)){
				selectedDateText.setText(formatYearDate(date));
				Calendar minYear = subtractRangeDays(date);
				yearPicker.setMinValue(minYear.get(Calendar.YEAR));
				Calendar maxYear = addRangeDays(date);
				yearPicker.setMaxValue(maxYear.get(Calendar.YEAR));
			} else {
				selectedDateText.setText(String.format(Locale.getDefault(), "%s - %s", formatYearDate(date), getStringRes(DatePickerStrings.rangeEndHint)));
			}
		}
	}

	@SuppressLint("WrongConstant")
	@Override
	public void onDateSelected(Date date) {
		// Selection changes only refresh the confirm and cancel buttons; firstDateselected and
		// lastDateselected update the text.
		updateConfirmButton();
	}

	@Override
	@SuppressLint("WrongConstant")
	public void onDateUnselected(Date date) {
		updateConfirmButton();
	}

	@Override
	public void lastDateselected(Date date) {
		updateSelectedDateText();
	}

	/**
	 * Returns a new calendar selectableRangeInDays days after the date; Calendar.add carries over
	 * month and year boundaries.
	 */
	private Calendar addRangeDays(Date date) {
		Calendar calendar = Calendar.getInstance(locale);
		calendar.setTime(date);
		calendar.add(Calendar.DAY_OF_YEAR, selectableRangeInDays);
		return calendar;
	}

	/**
	 * Mirror of addRangeDays, moving the same number of days back.
	 */
	private Calendar subtractRangeDays(Date date) {
		Calendar calendar = Calendar.getInstance(locale);
		calendar.setTime(date);
		calendar.add(Calendar.DAY_OF_YEAR, - selectableRangeInDays);
		return calendar;
	}

	@Override
	public boolean isDateSelectable(Date date) {
		return isNotDisabledDate(date);
	}

	/**
	 * Resolves through a context built from localeConfig, so it must run after initCalendarState
	 * has set that configuration.
	 */
	private String getStringRes(int id) {
		return getContext().createConfigurationContext(localeConfig).getResources().getString(id);
	}

	/**
	 * Uses the year pattern from resources that initCalendarState loads.
	 */
	private String formatYearDate(Date date) {

		return yearFormat.format(date);
	}

	@SuppressLint("WrongConstant")
	private void updateConfirmButton() {

		// Confirm is enabled only while at least one date is selected.
		confirmButton.setEnabled(false);
		int size = calendarView.getSelectedDates().size();
		if (size > 0) {
			confirmButton.setEnabled(true);
		}
		// Clear button is shown only when a date is selected and showing it is allowed
		cancelButton.setVisibility( (size > 0 && showCancel) ? View.VISIBLE : View.GONE );
	}

	@SuppressLint("WrongConstant")
	private void confirmSelection() {
		try {

			// With nothing selected, the listener is still called with the start and end strings
			// as they stand.
			selectedDates = calendarView.getSelectedDates();
			if (selectedDates != null && !selectedDates.isEmpty()) {
				// Start is the first selected date and end the last, or the same date for a single
				// pick. Both are formatted to ISO and parsed back, so the calendars hold midnight
				// of those days.
				selectedStartDate = isoDateFormat.format(selectedDates.get(0));
				if (1 == selectedDates.size()) {
					selectedEndDate = isoDateFormat.format(selectedDates.get(0));
				} else {
					selectedEndDate = isoDateFormat.format(selectedDates.get(selectedDates.size() - 1));
				}

				parsedDate = isoDateFormat.parse(selectedStartDate);
				startCalendar = Calendar.getInstance();
				startCalendar.setTime(parsedDate);

				parsedDate = isoDateFormat.parse(selectedEndDate);
				endCalendar = Calendar.getInstance();
				endCalendar.setTime(parsedDate);

				selectedDateRange = new ArrayList<>();
				selectedDateRange.add(startCalendar.getTime());
				selectedDateRange.add(endCalendar.getTime());

				calendarView.immediatelyDismissToolTipDialog();
			}

			// If no listener was set, the call throws, the exception is logged, and the dialog is
			// still dismissed because dismiss sits outside the try.
			selectionListener.onDateSelectionCompletion(selectionChanged, selectedStartDate, selectedEndDate,
					selectedDates, selectedDateRange);
			// Runs after the callback, so the listener receives the strings before they are
			// cleared.
			clearSelection();
		} catch (Exception e) {
			Logger6.logException(e);
		}

		dismiss();
	}

	@SuppressLint("WrongConstant")
	private void applyYearSelection() {
		// Hides the picker and restores the calendar views, then scrolls to the chosen year,
		// keeping the month of the first visible row.
		selectedYear = yearPicker.getValue();

		yearPickerLayout.setVisibility(View.GONE);
		weekdayRow.setVisibility(View.VISIBLE);
		selectedDateText.setVisibility(View.VISIBLE);
		updateConfirmButton();

		try {
			yearHeader.setText(String.format("%d%s", selectedYear, getStringRes(DatePickerStrings.yearSuffix)));
			Calendar cal = Calendar.getInstance();
			int month;

			MonthDescriptor currentMonth = (MonthDescriptor) calendarView.getItemAtPosition(calendarView.getFirstVisiblePosition());
			month = currentMonth.getMonth();

			// For history with exactly one picked date, the month comes from whichever end of the
			// selectable window falls in the chosen year. Failing that, it comes from the maximum
			// date when the chosen year is the maximum's year.
			if(transactionType.equals(TransactionType.TRANSACTION_HISTORY)){
				List<Date> currentDate = calendarView.getSelectedDates();
				if(currentDate != null && currentDate.size() == 1){
					Calendar minDate = subtractRangeDays(currentDate.get(0));
					Calendar maxDate = addRangeDays(currentDate.get(0));
					if(minDate.get(Calendar.YEAR) == selectedYear) {
						month = minDate.get(Calendar.MONTH);
					} else if (maxDate.get(Calendar.YEAR) == selectedYear) {
						month = maxDate.get(Calendar.MONTH);
					} else if(selectedYear == maxCalendar.get(Calendar.YEAR)) {
						month = maxCalendar.get(Calendar.MONTH);
					}
				}
			}

			cal.set(selectedYear, month, 1);
			// When this scroll returns -1, the scroll is retried at the maximum's month in the
			// maximum year, or at the minimum's month in any other year.
			if(calendarView.scrollToDate(cal.getTime()) == -1) {
				// No month of current selected year is enabled, try minimum or maximum months
				if(selectedYear == maxCalendar.get(Calendar.YEAR)) {
					cal.set(selectedYear, maxCalendar.get(Calendar.MONTH), 1);
				} else {
					cal.set(selectedYear, minCalendar.get(Calendar.MONTH), 1);
				}
				calendarView.scrollToDate(cal.getTime());
			}
		} catch (Exception e) {
			Logger6.logException(e);
		}

	}

	/**
	 * Compares by Date equality, so a disabled entry blocks a date only when both hold the same
	 * instant to the millisecond.
	 */
	private boolean isNotDisabledDate(Date date) {
		if (disabledDates != null && !disabledDates.isEmpty()) {
			Calendar cal = Calendar.getInstance(locale);
			cal.setTime(date);
			return  !disabledDates.contains(cal.getTime());
		}
		return true;
	}

	private boolean isTransactionHistory(){
		return transactionType.equals(TransactionType.TRANSACTION_HISTORY);
	}

	/**
	 * Opens the picker at the year currently shown and hides the weekday row and selection text.
	 * Confirm is forced on so it can apply the year, and cancel stays hidden until
	 * applyYearSelection refreshes the buttons.
	 */
	private void showYearPicker(View v) {
		yearPickerLayout.setVisibility(View.VISIBLE);
		yearPicker.setValue(selectedYear);
		weekdayRow.setVisibility(View.GONE);
		selectedDateText.setVisibility(View.GONE);
		confirmButton.setEnabled(true);
		cancelButton.setVisibility(View.GONE);
	}

	@SuppressLint("WrongConstant")
	public void cancelSelection() {
		// Marks the selection as cleared for the next completion callback.
		selectionChanged = true;
		// Before onCreate has bound the views, only the flag changes.
		if (yearPickerLayout != null) {
			// History restores the full year span that firstDateselected may have narrowed.
			if(transactionType.equals(TransactionType.TRANSACTION_HISTORY)){
				yearPicker.setMinValue(minCalendar.get(Calendar.YEAR));
				yearPicker.setMaxValue(maxCalendar.get(Calendar.YEAR));
			}
			// With the year picker open, cancel only resets it to the minimum year. Otherwise it
			// clears the calendar highlights and stored dates, and history scrolls back to the
			// maximum date.
			if (yearPickerLayout.getVisibility() == View.VISIBLE) {
				yearPicker.setValue(minCalendar.get(Calendar.YEAR));
			} else {
				calendarView.clearHighlightedDates();
				clearSelection();
				if(transactionType.equals(TransactionType.TRANSACTION_HISTORY)){
					calendarView.scrollToDate(maxCalendar.getTime());
				}
			}
			// Resets the hint for single and range modes; multi mode keeps its current text.
			if(selectionMode.equals(SelectionMode.SINGLE_SELECT)) {
				selectedDateText.setText(getStringRes(DatePickerStrings.selectDateHint));
			} else if(selectionMode.equals(SelectionMode.RANGE_SELECT)) {
				if(transactionType.equals(TransactionType.TRANSACTION_HISTORY)){
					selectedDateText.setText(getStringRes(DatePickerStrings.selectDateHint));
				}
				else{
					selectedDateText.setText(getStringRes(DatePickerStrings.rangeHint));
				}

			}
		}
	}
}
