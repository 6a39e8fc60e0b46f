/*
 * Lets the user pick a history period: this month, the last three months, or a custom date range.
 * The screen starts from the position, range and server date in its arguments. Each pick goes
 * through setSelectedFilterView, which updates selectedFilterPosition, the tick marks and the
 * range text. Both apply and back end in applyFilter. It packs the state into an Intent, hands it
 * straight to the target fragment's onActivityResult and then closes this screen. Arguments and a
 * target fragment must be set before the fragment is shown.
 */
package com.lorsatix.cc_loc.ui.filterhistory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatix.StringUtils2;
import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.base.BaseFragment;
import com.lorsatix.cc_loc.base.BaseViewModelFactory;
import com.lorsatix.cc_loc.databinding.LocFragmentFilterBinding;
import com.lorsatix.cc_loc.utils.CcLocMfeUtils;
import com.lorsatix.cc_loc.viewmodel.FilterViewModel;
import com.lorsatix.ui.components.datepicker.CalendarDisplayDialog;

public class LocFilterFragment extends BaseFragment<LocFragmentFilterBinding> implements FilterClickListener {
    /**
     * Request code the caller passes with setTargetFragment. applyFilter returns it unchanged
     * through getTargetRequestCode.
     */
    public static final int REQ_FILTER_SELECTED_ITEM = 1001;

    private FilterViewModel viewModel;
    /**
     * Server date in "yyyy/MM/dd" form. It is the last day the calendar offers and the base for
     * the dialog's 90-day lower bound.
     */
    private String serverAppInitResponseDate;
    /**
     * Defaults to 1 (three months). A -1 from the arguments is also mapped to 1.
     */
    private int selectedFilterPosition = 1;
    /**
     * Held in "dd MMM yyyy" display form. clearDateRange sets it to an empty string, and it may be
     * null when the arguments lack it.
     */
    private String rangeStartDate;
    private String rangeEndDate;
    /**
     * Only onFilterClicked sets this, so a back press reports false and the caller can tell apply
     * from dismiss.
     */
    private boolean isFilterApplied = false;
    /**
     * Set by reset and cleared by any later pick, since clearDateRange and case 2 both reset it.
     * Back reads it to choose between defaults and the opening arguments.
     */
    private boolean isResetClicked = false;

    @Override
    protected int getLayoutId() {
        return R.layout.loc_fragment_filter;
    }

    @Override
    public String getScreenName() {
        return "LocFilterFragment";
    }

    public boolean isResetClicked() {
        return isResetClicked;
    }

    public void setResetClicked(boolean resetClicked) {
        isResetClicked = resetClicked;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view) {
        trackAdobeAnalytic(getScreenName());
        setBindings();
        // setHeader receives viewModel, so setBindings must run first or the header gets a null
        // model.
        setHeader(viewModel, 3, getString(R.string.loc_filter_title), getString(R.string.loc_filter_reset));
        initFilter();
    }

    @Override
    public void onRightTextAction(){
        trackEvents(getScreenName(), null, "reset");
        // Reset only changes this screen. Nothing is sent until apply or back. The flag must be
        // set after setSelectedFilterView(1), because its clearDateRange call would set it back to
        // false.
        setSelectedFilterView(1);
        setResetClicked(true);
    }

    @Override
    public void doBackBtnAction() {
        trackEvents(getScreenName(), null, "close");
        // Back restores the position and range the screen opened with, not the ones picked. After
        // a reset it sends three months with the range cleared.
        selectedFilterPosition = isResetClicked() ? 1 : getArguments().getInt("filterValue", 1);
        if (selectedFilterPosition == -1) {
            selectedFilterPosition = 1;
        }
        // After a reset the range keeps the empty strings from clearDateRange.
        if (!isResetClicked()) {
            rangeStartDate = getArguments().getString("range_start_date");
            rangeEndDate = getArguments().getString("range_end_date");
        }
        // isFilterApplied is false here unless onFilterClicked already ran.
        applyFilter();
    }

    /**
     * The range survives only for position 2. For position 0 or 1, setSelectedFilterView clears
     * the range just read, so the check below fails. For example, filterValue 1 with both dates
     * set yields empty range strings and a blank label.
     */
    private void initFilter() {
        serverAppInitResponseDate = getArguments().getString("serverDate");
        selectedFilterPosition = getArguments().getInt("filterValue", 1);
        if (selectedFilterPosition == -1) {
            selectedFilterPosition = 1;
        }
        rangeStartDate = getArguments().getString("range_start_date");
        rangeEndDate = getArguments().getString("range_end_date");
        setSelectedFilterView(selectedFilterPosition);
        if (StringUtils2.isNotEmpty(rangeStartDate) && StringUtils2.isNotEmpty(rangeEndDate)) {
            setDateRangeValues();
        }
    }

    private void setBindings() {
        // The factory is only used when no FilterViewModel is already held for this fragment.
        // Otherwise ViewModelProvider returns the existing one.
        BaseViewModelFactory factory = new BaseViewModelFactory<>(new FilterViewModel(getProvider()));
        viewModel = new ViewModelProvider(this, factory).get(FilterViewModel.class);
        viewBinding.setViewmodel(viewModel);
        viewBinding.setClickListener(this);
        viewBinding.locToolbarFilterHistory.setToolbarClickListener(this);
    }

    @Override
    public void onThisMonthSelected() {
        setSelectedFilterView(0);
    }

    @Override
    public void onThreeMonthsSelected() {
        setSelectedFilterView(1);
    }

    @Override
    public void onDateRangeSelected() {
        // The selection moves to 2 only inside the calendar's date listener. Opening the dialog
        // changes nothing by itself.
        showCalendar();
    }

    // 0 = this month, 1 = three months, 2 = custom date range
    private void setSelectedFilterView(int selectedFilterPosition) {
        // The position is stored before the switch. A value outside 0–2 is kept but leaves the
        // views and the range untouched.
        this.selectedFilterPosition = selectedFilterPosition;
        switch (selectedFilterPosition) {
            case 0:
                viewBinding.locTvThisMonth.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.loc_ic_tick_green_small, 0);
                viewBinding.locTvThreeMonths.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                clearDateRange();
                break;
            case 1:
                viewBinding.locTvThisMonth.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                viewBinding.locTvThreeMonths.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.loc_ic_tick_green_small, 0);
                clearDateRange();
                break;
            case 2:
                viewBinding.locTvThisMonth.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                viewBinding.locTvThreeMonths.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                // A range pick cancels an earlier reset, so back again restores the opening
                // arguments.
                setResetClicked(false);
                setDateRangeValues();
                break;

        }
    }

    @Override
    public void onFilterClicked() {
        trackEvents(getScreenName(), null, "apply filter");
        isFilterApplied = true;
        applyFilter();
    }

    /**
     * Calls the target's onActivityResult directly rather than through the framework, then lets
     * the base back action close this screen. A target fragment must have been set.
     */
    private void applyFilter() {
        Intent intent = new Intent();
        intent.putExtra("isFilterApplied", isFilterApplied);
        intent.putExtra("filterValue", selectedFilterPosition);
        intent.putExtra("range_start_date", rangeStartDate);
        intent.putExtra("range_end_date", rangeEndDate);

        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        super.doBackBtnAction();
    }

    private void clearDateRange() {
        viewBinding.locTvDateRangeVal.setText("");
        setResetClicked(false);
        // Empty strings rather than null, so preset choices send "" to the caller.
        rangeStartDate = "";
        rangeEndDate = "";
    }

    private void setDateRangeValues() {
        // Joins start and end with " - ", both in "dd MMM yyyy" form. Null values appear as the
        // text "null".
        viewBinding.locTvDateRangeVal.setText(String.format("%s - %s", rangeStartDate, rangeEndDate));
    }

    private void showCalendar() {

        trackAdobeAnalytic("LocFilterFragmentCalender");

        String selectedStartDate = "";
        String selectedEndDate = "";

        // The dialog is preselected only when both ends exist. They are converted from display
        // form to the dialog's "yyyy/MM/dd" form.
        if (StringUtils2.isNotEmpty(rangeStartDate) && StringUtils2.isNotEmpty(rangeEndDate)) {
            selectedStartDate = CcLocMfeUtils.parseDate(rangeStartDate, "dd MMM yyyy", "yyyy/MM/dd", viewModel.getLocale());
            selectedEndDate = CcLocMfeUtils.parseDate(rangeEndDate, "dd MMM yyyy", "yyyy/MM/dd", viewModel.getLocale());
        }
        // Lower bound of the calendar, derived from the server date. The dialog then spans from
        // this bound to the server date.
        String beforeMondate = CcLocMfeUtils.dateBefore90Days(serverAppInitResponseDate, "yyyy/MM/dd", getProvider().getLocale());

        CalendarDisplayDialog calendarDisplayDialog = new CalendarDisplayDialog(beforeMondate, serverAppInitResponseDate, selectedStartDate, selectedEndDate, getProvider().getLocale());
        calendarDisplayDialog.doNotHighlightCurrentDate();
        calendarDisplayDialog.setTypeOfSelection(CalendarDisplayDialog.TypeOfDisplay.RANGE_SELECT);
        calendarDisplayDialog.setCalendarMaxRangeInYears(1);
        calendarDisplayDialog.setSelectableRangeInDays(-90);
        // Converts the picked ends back to "dd MMM yyyy" and switches to position 2, which writes
        // the label.
        calendarDisplayDialog.setOnDateSelectedListener((isComplete, startDate, endDate, selectedDates, unUsedVariable) -> {
            rangeStartDate = CcLocMfeUtils.parseDate(startDate, "yyyy/MM/dd", "dd MMM yyyy", viewModel.getLocale());
            rangeEndDate = CcLocMfeUtils.parseDate(endDate, "yyyy/MM/dd", "dd MMM yyyy", viewModel.getLocale());
            setSelectedFilterView(2);
        });
        calendarDisplayDialog.show(getMFEFragmentManager(), "calendar_dialog");
    }

}
