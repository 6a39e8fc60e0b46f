/*
 * Shows a bottom sheet with one wheel for a debit day from 1 to 28 and a label built from the
 * chosen day. When the done button is pressed, it returns the label and the day to an
 * OnDebitDaySelected listener. The layout is inflated and bound in the constructor, so
 * seDefaultDay may be called before show().
 */
package com.lorsatix.utmf.purchase.ui.customeCalender;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.utmf.purchase.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.lang.reflect.Field;

public class DebitDayPickerBottomSheet extends BottomSheetDialog implements NumberPicker.OnValueChangeListener {

    private TextView selectedDate;
    private NumberPicker debitDayPicker;
    private Button dateSelectedButton;
    private OnDebitDaySelected onDateSelectedListener;
    private Context context;

    public DebitDayPickerBottomSheet(@NonNull Context context, OnDebitDaySelected onDateSelectedListener) {
        super(context, R.style.ut_purchasemfeAppModalStyleBottomSheet);
        this.onDateSelectedListener = onDateSelectedListener;
        this.context = context;
        settingUI();
    }

    private void bindView(View view) {
        selectedDate = view.findViewById(R.id.ut_purchase_picker_selected_date);
        debitDayPicker = view.findViewById(R.id.ut_purchase_day_picker);
        dateSelectedButton = view.findViewById(R.id.ut_purchase_calender_done);
        // Blocks focus on the wheel's text field, so the day changes only by scrolling.
        debitDayPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        setDividerColor(debitDayPicker);
        debitDayPicker.setOnValueChangedListener(this);
        debitDayPicker.setWrapSelectorWheel(false);

        // Passes the current label text and the 1-based day value, then dismisses the sheet.
        b.B(dateSelectedButton, view1 -> {
            onDateSelectedListener.onSheetDismiss(selectedDate.getText().toString(), debitDayPicker.getValue());
            DebitDayPickerBottomSheet.this.dismiss();
        });
    }

    /**
     * Same reflective swap of the private mSelectionDivider drawable as in the month picker. Here
     * the listed exceptions are swallowed silently, leaving the default divider.
     */
    private void setDividerColor(NumberPicker picker) {
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    pf.set(picker, getContext().getResources().getDrawable(R.drawable.ut_purchase_calender_divider_color));
                } catch (IllegalArgumentException | Resources.NotFoundException | IllegalAccessException ignored) {
                }
                break;
            }
        }
    }

    private void setValues() {
        // With a cap of 28, every selectable day exists in every month, February included.
        debitDayPicker.setMinValue(1);
        debitDayPicker.setMaxValue(28);
    }

    private void settingUI() {
        View layout = getLayoutInflater().inflate(R.layout.ut_purchase_sheet_debit_day_picker, null);
        setContentView(layout);
        bindView(layout);
        setValues();
    }

    private void updateSelectedValue() {
        selectedDate.setText(context.getString(R.string.ut_purchase_day_of_debit_details, String.valueOf(debitDayPicker.getValue())));
    }

    /**
     * Expects a day within 1..28, the range set in setValues; the label catches up in show().
     */
    public void seDefaultDay(int day) {
        debitDayPicker.setValue(day);
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        updateSelectedValue();
    }

    @Override
    public void show() {
        // Refreshes the label after showing because seDefaultDay only moves the wheel.
        super.show();
        updateSelectedValue();
    }

    public interface OnDebitDaySelected {
        void onSheetDismiss(String formattedDate, int day);
    }

}
