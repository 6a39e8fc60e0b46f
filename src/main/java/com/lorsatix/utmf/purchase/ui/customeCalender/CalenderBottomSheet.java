/*
 * Shows a bottom sheet dialog with a month wheel and a year wheel. It keeps a "month year" label
 * in sync with them and, when the done button is pressed, hands the label and the raw wheel values
 * to an OnDateSelectedListener. The constructor inflates and binds the layout, so the setters can
 * be called right after construction; callers set the year range, limits and defaults before
 * show(), which refreshes the label. The month wheel holds 0-based indexes into monthsArray, while
 * endMonth, startMonth and the setters take 1-based months, and onValueChange converts between
 * them whenever either wheel moves.
 */
package com.lorsatix.utmf.purchase.ui.customeCalender;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.utmf.purchase.R;
import com.lorsatix.utmf.purchase.utils.Logger;
import com.lorsatix.utmf.purchase.utils.StringUtility;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.lang.reflect.Field;

public class CalenderBottomSheet extends BottomSheetDialog implements NumberPicker.OnValueChangeListener {

    /**
     * endMonth is the 1-based last month allowed in endYear, and 0 turns that clamp off; endYear
     * is the year wheel's maximum, copied in setYearPickerValues.
     */
    int endMonth = 0;
    int endYear = 0;
    TextView calenderTitle;
    TextView selectedDate;
    NumberPicker monthPicker;
    NumberPicker yearPicker;

    Button dateSelectedButton;
    OnDateSelectedListener onDateSelectedListener;
    /**
     * 1-based first month allowed while the year wheel sits at its minimum; 0 leaves it unclamped.
     */
    int startMonth;
    Context context;
    //  ["January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"]
    private String[] monthsArray = {"Januari", "Februari", "Maret", "April",
            "Mei", "Juni", "Juli", "Agustus", "September", "Oktober", "November", "Desember"};

    public CalenderBottomSheet(@NonNull Context context, boolean cancelable, OnDateSelectedListener onDateSelectedListener) {
        super(context, R.style.ut_purchasemfeAppModalStyleBottomSheet);

        this.onDateSelectedListener = onDateSelectedListener;

        this.context = context;

        settingUI();
    }

    private void bindView(View view) {
        calenderTitle = view.findViewById(R.id.ut_purchase_picker_title);
        selectedDate = view.findViewById(R.id.ut_purchase_picker_selected_date);
        monthPicker = view.findViewById(R.id.ut_purchase_month_picker);
        yearPicker = view.findViewById(R.id.ut_purchase_year_picker);
        dateSelectedButton = view.findViewById(R.id.ut_purchase_calender_done);

        // Keeps the pickers' text fields from taking focus (no keyboard input)
        monthPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        yearPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        setDividerColor(monthPicker);
        setDividerColor(yearPicker);

        // Registering on value change listener
        monthPicker.setOnValueChangedListener(this);
        yearPicker.setOnValueChangedListener(this);

        monthPicker.setWrapSelectorWheel(false);
        yearPicker.setWrapSelectorWheel(false);

        // Reports the label text and both raw wheel values, with the month still a 0-based index,
        // then closes the sheet.
        b.B(dateSelectedButton, view1 -> {
            onDateSelectedListener.onSheetDismiss(selectedDate.getText().toString(), monthPicker.getValue(), yearPicker.getValue());
            dismiss();
        });

    }

    /**
     * Looks up NumberPicker's private mSelectionDivider field by name and swaps in the app's
     * divider drawable. The loop stops at the first match, and if no field has that name the
     * picker keeps its default divider. A failing set is logged, not rethrown.
     */
    private void setDividerColor(NumberPicker picker) {
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    pf.set(picker, getContext().getResources().getDrawable(R.drawable.ut_purchase_calender_divider_color));
                } catch (Exception ex) {
                    Logger.printException(ex);
                }
                break;
            }
        }
    }

    /**
     * The range is set to 0..length-1 before the labels, so each wheel index maps to exactly one
     * entry of monthsArray; updateSelectedValue relies on this when it indexes the array.
     */
    private void setMonthPickerValues() {
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(monthsArray.length - 1);
        setMonthPickerValues(monthsArray);
    }

    private void setValues() {
        setCalenderTitle(null);
        setSubmitButtonText(null);
        setMonthPickerValues();
    }

    private void settingUI() {
        View layout = getLayoutInflater().inflate(R.layout.ut_purchase_month_year_calendar_view, null);
        setContentView(layout);
        bindView(layout);
        setValues();
    }

    /**
     * Builds the label from the month name at the wheel's index and the year value, e.g. index 2
     * and 2024 fill the format string with "Maret" and 2024.
     */
    private void updateSelectedValue() {
        selectedDate.setText(context.getString(R.string.ut_purchase_calendar_display_format, monthsArray[monthPicker.getValue()], yearPicker.getValue()));
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        if (picker.getId() == monthPicker.getId()) {
            // if current selected year is max year then cant select future month
            if (yearPicker.getValue() == endYear) {
                // Example: endMonth 5 with the year at endYear; moving to index 7 sets index 4,
                // the fifth month, so later months can't stay selected.
                if (endMonth != 0 && picker.getValue() >= (endMonth - 1)) {
                    picker.setValue(endMonth - 1);
                }
            }

            // if current slected year is min year then atleast should have startmonth
            if (yearPicker.getMinValue() == yearPicker.getValue()) {
                // Example: startMonth 3 with the year at its minimum; index 1 is below 3, so the
                // wheel is set to index 2, the third month.
                if (startMonth != 0 && picker.getValue() < startMonth) {
                    picker.setValue(startMonth - 1);
                }
            }
        } else {
            // if current selected year is max year then cant select future month
            if (picker.getValue() == endYear) {
                if (endMonth != 0 && monthPicker.getValue() >= (endMonth - 1)) {
                    monthPicker.setValue(endMonth - 1);
                }
            }

            // if current slected year is min year then atleast should have startmonth
            if (picker.getMinValue() == picker.getValue()) {
                if (startMonth != 0 && monthPicker.getValue() < startMonth) {
                    monthPicker.setValue(startMonth - 1);
                }
            }
        }

        updateSelectedValue();
    }

    public void setCalenderTitle(String title) {
        if (StringUtility.isEmpty(title)) {
            calenderTitle.setText(R.string.ut_purchase_calander_title);
        } else {
            calenderTitle.setText(title);
        }
    }

    /**
     * Takes a 1-based month and stores the 0-based index, so 1 selects the first entry.
     */
    public void setDefaultSelectedMonth(int month) {
        monthPicker.setValue(month - 1);
    }

    public void setDefaultSelectedYear(int year) {
        yearPicker.setValue(year);
    }

    public void setEndMonth(int month) {
        endMonth = month;
    }

    public void setStartMonth(int month) {
        startMonth = month;
    }

    /**
     * Replaces monthsArray with a one-entry array holding the given 1-based month, then narrows
     * the wheel to index 0; from then on the labels read only that month.
     */
    public void setStaticMonthOnly(int month) {
        String[] monthsArary = new String[1];
        monthsArary[0] = monthsArray[month - 1];
        monthsArray = monthsArary;
        setMonthPickerValues();
    }

    public void setSubmitButtonText(String valueText) {
        if (StringUtility.isEmpty(valueText)) {
            dateSelectedButton.setText(R.string.ut_purchase_done_text);
        } else {
            dateSelectedButton.setText(valueText);
        }
    }

    /**
     * endYear is taken from max, so the end-month clamp applies to the last year of this range.
     */
    public void setYearPickerValues(int min, int max) {
        yearPicker.setMinValue(min);
        yearPicker.setMaxValue(max);
        endYear = max;
    }

    @Override
    public void show() {
        // The label is rebuilt here because the setters called before show() only move the wheels.
        super.show();
        updateSelectedValue();
    }

    public void setMonthPickerValues(String[] values) {
        monthPicker.setDisplayedValues(values);
    }

    public interface OnDateSelectedListener {
        void onSheetDismiss(String formattedDate, int month, int year);
    }

}
