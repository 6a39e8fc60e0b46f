/*
 * Shows a filter screen with three choices, this month (0), three months (1) and a calendar date
 * range (2), and returns the choice to the fragment that opened it. Starting values come from the
 * arguments, where -1 is treated as three months. setSelectedFilterView moves the tick, clears or
 * shows the range, and sets the analytics label. Picking dates in the calendar dialog stores the
 * range as dd MMM yyyy text and switches to position 2. Apply and close both hand the position,
 * the range and the isFilterApplied flag to the target fragment's onActivityResult and then go
 * back; close first restores the values that were passed in.
 */
package com.lorsatix.cc_sbi.ui.landing.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.StringUtils2;
import com.lorsatix.cc_sbi.R;
import com.lorsatix.cc_sbi.base.BaseFragment;
import com.lorsatix.cc_sbi.base.BaseViewModelFactory;
import com.lorsatix.cc_sbi.utils.CcSbiMfeUtils;
import com.lorsatix.cc_sbi.viewmodel.FilterViewModel;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ui.components.datepicker.CalendarDisplayDialog;

public class FilterFragment extends BaseFragment<FilterViewModel> {
    public static int REQ_FILTER_SELECTED_ITEM = 1001;

    private DBSTextView tvThisMonth;
    private DBSTextView tvThreeMonths;
    private DBSTextView tvRangeMonth;
    private ConstraintLayout llRangeMonth;
    /**
     * Current choice: 0 is this month, 1 is three months, 2 is the date range.
     */
    private int selectedFilterPosition = 1;
    /**
     * Range dates are held as dd MMM yyyy display text; serverAppInitResponseDate is passed to
     * dateBefore90Days with the yyyy/MM/dd pattern.
     */
    private String serverAppInitResponseDate, rangeStartDate, rangeEndDate;
    private boolean isFilterApplied = false;
    /**
     * Label appended to the apply button's analytics event: the chosen option's name, or the range
     * text being shown.
     */
    private String AA_APPLY_INSTALLMENT_SUFFIX;
    /**
     * Set by the reset button and cleared by any later selection, so close knows whether to
     * restore the passed-in filter.
     */
    private boolean isResetClicked = false;

    /**
     * Needs a target fragment set by the opener. The extras reuse the argument key names read in
     * initViews, apart from isFilterApplied.
     */
    private void applyFilter() {
        Intent intent = new Intent();
        intent.putExtra("isFilterApplied", isFilterApplied);
        intent.putExtra("filterValue", selectedFilterPosition);
        intent.putExtra("range_start_date", rangeStartDate);
        intent.putExtra("range_end_date", rangeEndDate);
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        doBackBtnAction();
    }
    /**
     * Empty strings, not null, so the isNotEmpty checks in initViews and showCalendar treat the
     * range as absent; this also drops a pending reset flag.
     */
    private void clearDateRange() {
        tvRangeMonth.setText("");
        setResetClicked(false);
        rangeStartDate = "";
        rangeEndDate = "";
    }

    private void initViews(View view) {
        // getArguments must be non-null; a missing filterValue falls back to three months.
        serverAppInitResponseDate = getArguments().getString("serverDate");
        selectedFilterPosition = getArguments().getInt("filterValue", 1);
        if (selectedFilterPosition == -1) selectedFilterPosition = 1;
        rangeStartDate = getArguments().getString("range_start_date");
        rangeEndDate = getArguments().getString("range_end_date");

        tvThisMonth = view.findViewById(R.id.ccsbi_filter_label_this_month);
        tvThreeMonths = view.findViewById(R.id.ccsbi_filter_label_three_months);
        tvRangeMonth = view.findViewById(R.id.ccsbi_filter_val_month_range);
        llRangeMonth = view.findViewById(R.id.ccsbimfe_ll_month_range);
        b.B(tvThisMonth,(View.OnClickListener) v -> {
            setSelectedFilterView(0);
        });
        b.B(tvThreeMonths,(View.OnClickListener) v -> {
            setSelectedFilterView(1);
        });
        b.B(llRangeMonth,(View.OnClickListener) v -> {
            showCalendar();
        });

        // Activate the selcted filter
        setSelectedFilterView(selectedFilterPosition);

        // This runs after the selection above, which for positions 0 and 1 has already emptied the
        // range. For example, filterValue 0 with both dates passed leaves them empty here, so the
        // range text is shown only for position 2.
        if(StringUtils2.isNotEmpty(rangeStartDate) && StringUtils2.isNotEmpty(rangeEndDate))
            setDateRangeValues();
    }

    /**
     * Shows a single date when start and end match ignoring case, and otherwise shows both dates
     * through the display format.
     */
    private void setDateRangeValues() {
        String rangeDateString = rangeStartDate.equalsIgnoreCase(rangeEndDate) ? rangeStartDate :
                String.format(getString(R.string.ccsbimfe_display_date_format), rangeStartDate, rangeEndDate);
        tvRangeMonth.setText(rangeDateString);
        AA_APPLY_INSTALLMENT_SUFFIX = tvRangeMonth.getText().toString();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ccsbimfe_fragment_filter;
    }

    public boolean isResetClicked() {
        return isResetClicked;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHeader(3, getString(R.string.ccsbimfe_filter_title), getString(R.string.ccsbimfe_filter_reset));
        b.B(mTextRightMenu,v -> {
                trackEvents(getScreenName(), null, "btnReset");
                // setSelectedFilterView(1) clears the reset flag through clearDateRange, so the
                // flag must be set after that call or it would end up false.
                setSelectedFilterView(1);
                setResetClicked(true);});
        b.B(mBackButton,v ->{
            trackEvents(getScreenName(), null, "btnClose");
            // Closing discards the on-screen choice and sends back the position and range that were
            // passed in. If reset is still flagged, it sends three months instead.
            selectedFilterPosition = !isResetClicked()?getArguments().getInt("filterValue", 1):1;
            if (!isResetClicked()) {
                rangeStartDate = getArguments().getString("range_start_date");
                rangeEndDate = getArguments().getString("range_end_date");
            }
            // isFilterApplied is only set by the apply button, so on this path the result carries
            // false.
            applyFilter();});
        b.B(view.findViewById(R.id.ccsbi_apply_filter_btn),v ->{
            trackEvents(getScreenName(), null, String.format(getString(R.string.ccsbimfe_format_filter_aa), "btnApplyFilter", AA_APPLY_INSTALLMENT_SUFFIX));
            // Set before applyFilter, which copies it into the result.
            isFilterApplied = true;
            applyFilter();
        });
        // Runs after the click handlers are attached; initViews assigns the option views and
        // applies the starting selection.
        initViews(view);
    }

    public void setResetClicked(boolean resetClicked) {
        isResetClicked = resetClicked;
    }

    @Override
    public FilterViewModel getViewModel() {
        // A new FilterViewModel is built on each call, but ViewModelProviders returns the one
        // already stored for this fragment when there is one, and consults the factory only when
        // none exists yet.
        FilterViewModel viewModel = new FilterViewModel(getProvider());
        return ViewModelProviders.of(this, new BaseViewModelFactory(viewModel)).get(FilterViewModel.class);
    }

    /**
     * Stores any position, but only 0, 1 and 2 change the views. Positions 0 and 1 clear the range
     * and use fixed labels, while 2 shows the range already stored.
     */
    private void setSelectedFilterView(int position){
        selectedFilterPosition = position;
        switch (position) {
            case 0: // Show This month transactions
                tvThisMonth.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ccsbimfe_bottom_sheet_tick, 0);
                tvThreeMonths.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                clearDateRange();
                AA_APPLY_INSTALLMENT_SUFFIX = getString(R.string.ccsbimfe_filter_thismonth);
                break;

            case 1: // Show 3 months transactions
                tvThisMonth.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvThreeMonths.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ccsbimfe_bottom_sheet_tick, 0);
                clearDateRange();
                AA_APPLY_INSTALLMENT_SUFFIX = getString(R.string.ccsbimfe_filter_3months);
                break;

            case 2: // Calendar Range. Viewing this position indicates range has been selected
                tvThisMonth.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvThreeMonths.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                // Choosing a range cancels a pending reset, so close then restores the passed-in
                // filter instead of sending three months.
                setResetClicked(false);
                setDateRangeValues();
                break;
        }
    }

    /**
     * Opens the range calendar preset with the stored range, converted from dd MMM yyyy to
     * yyyy/MM/dd, or with empty dates when the range is not complete.
     */
    private void showCalendar() {
        trackAdobeAnalytic("FilterFragmentCalender");

        String fromDate = "";
        String toDate = "";

        if(StringUtils2.isNotEmpty(rangeStartDate) && StringUtils2.isNotEmpty(rangeEndDate)) {
            fromDate = CcSbiMfeUtils.parseDate(rangeStartDate, "dd MMM yyyy", "yyyy/MM/dd", viewModel.getLocale());
            toDate = CcSbiMfeUtils.parseDate(rangeEndDate, "dd MMM yyyy", "yyyy/MM/dd", viewModel.getLocale());
        }
        String dateInMillis = CcSbiMfeUtils.dateBefore90Days(serverAppInitResponseDate, "yyyy/MM/dd", getProvider().getLocale());

        CalendarDisplayDialog calendarDisplay = new CalendarDisplayDialog(dateInMillis, serverAppInitResponseDate, fromDate, toDate, getProvider().getLocale());
        calendarDisplay.doNotHighlightCurrentDate();
        calendarDisplay.setTypeOfSelection(CalendarDisplayDialog.TypeOfDisplay.RANGE_SELECT);
        calendarDisplay.setCalendarMaxRangeInYears(1);
        calendarDisplay.setSelectableRangeInDays(-90);
        calendarDisplay.setOnDateClearedListener(() -> {
            trackEvents("FilterFragmentCalender", null, "btnClear");
        });
        // Converts the picked yyyy/MM/dd dates back to display text and selects position 2;
        // nothing reaches the target fragment until apply or close.
        calendarDisplay.setOnDateSelectedListener((isRangeSelected, startDate, endDate, highlightDates, disableDates) -> {
            trackEvents("FilterFragmentCalender", null, getString(R.string.ccsbimfe_balcon_adobe_confirm_action));
            rangeStartDate = CcSbiMfeUtils.parseDate(startDate, "yyyy/MM/dd", "dd MMM yyyy", viewModel.getLocale());
            rangeEndDate = CcSbiMfeUtils.parseDate(endDate, "yyyy/MM/dd", "dd MMM yyyy", viewModel.getLocale());
            setSelectedFilterView(2);

        });
        calendarDisplay.show(getMFEFragmentManager(), "calendar_dialog");
    }
}
