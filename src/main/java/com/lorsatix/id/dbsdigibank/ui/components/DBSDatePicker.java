/*
 * Builds a vertical form field: a date box sits above a hidden error label, and a tap opens a
 * platform DatePickerDialog. The constructor builds the input layout first and the error label
 * second. It then stores a default date of eighteen years and two days before today. Each dialog
 * opens on the stored date and applies the min and max bounds only when they are positive. A
 * picked date goes first to the optional external listener and is then stored. The stored year,
 * month and day are what the getters report. The box's visible text is set separately through
 * setText.
 */
package com.lorsatix.id.dbsdigibank.ui.components;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.FontCache3;
import com.lorsatix.changepin.R;
import com.lorsatix.Logger5;
import com.google.android.material.textfield.TextInputLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DBSDatePicker extends LinearLayout implements View.OnClickListener {

    private TextInputLayout inputLayout;

    private DBSEditText editText;

    private DBSTextView errorView;

    private boolean errorEnabled;

    /**
     * Bound in epoch milliseconds; 0 leaves the dialog's maximum unset, because showDatePicker
     * applies it only when it is above zero.
     */
    private long maxDate = 0;

    private long minDate = 0;

    private DatePickerDialog.OnDateSetListener onDateSetListener;

    /**
     * Month is zero-based, as in Calendar and DatePickerDialog, so 0 is January.
     */
    private int year = 0, month = 0, day = 0;

    public DBSDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void showDatePicker() {
        // A new dialog is built on every tap and opened on the last stored date, so the previous
        // choice is preselected.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), (datePicker, i, i1, i2) -> onDateChanged(datePicker, i, i1, i2), year, month, day);
        if (minDate > 0) {
            datePickerDialog.getDatePicker().setMinDate(minDate);
        }
        if (maxDate > 0) {
            datePickerDialog.getDatePicker().setMaxDate(maxDate);
        }
        // getWindow() can return null before the dialog is shown, so the dim is applied only when
        // a window exists.
        if (datePickerDialog.getWindow() != null)
            datePickerDialog.getWindow().setDimAmount(0.8f);
        datePickerDialog.show();
    }

    /**
     * The label takes its text size in px from a dimension resource, so the size is not scaled a
     * second time. It starts GONE, so it takes no space until setError shows it.
     */
    private void createErrorView(Context context) {
        errorView = new DBSTextView(context);
        errorView.setId(View.generateViewId());
        errorView.setTypeface(FontCache3.getTypeface(context, 1));
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        errorView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.textsize_12));
        errorView.setLayoutParams(layoutParams);
        errorView.setGravity(Gravity.RIGHT);
        errorView.setTextColor(Color.RED);
        errorView.setVisibility(View.GONE);
        addView(errorView, layoutParams);
    }

    /**
     * Builds the date box: an inner text field wrapped in a TextInputLayout, added to this
     * vertical layout ahead of the error label.
     */
    private void createInputLayout(Context context, AttributeSet attrs) {
        inputLayout = new TextInputLayout(getContext());
        inputLayout.setId(View.generateViewId());
        inputLayout.setBackgroundResource(com.lorsatix.fd_create_extn.R.drawable.bg_textinputlayout);

        int padding = dpToPx(com.lorsatix.fd_create_extn.R.dimen.dimen_5);
        int paddingXL = dpToPx(R.dimen.dimen_10);
        int paddingXXL = dpToPx(R.dimen.dimen_15);

        inputLayout.setPadding(0, paddingXL, 0, 0);

        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 0);

        // Passing the picker's own XML attrs lets attributes written on the picker, such as a hint
        // or a prefix, configure the inner field.
        editText = new DBSEditText(context, attrs);
        editText.setId(View.generateViewId());
        // Not focusable and without a cursor, so no keyboard or typing applies. The field stays
        // clickable so a tap can be handled as a click.
        editText.setFocusable(false);
        editText.setClickable(true);
        editText.setCursorVisible(false);

        editText.setPadding(paddingXL, padding, paddingXL, paddingXXL);

        LayoutParams editTextLP = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setLayoutParams(editTextLP);
        // The field is placed inside the input layout before that layout is added to this view.
        inputLayout.addView(editText, editTextLP);
        b.B(inputLayout, this);
        b.B(editText, this);
        addView(inputLayout, layoutParams);
    }

    /**
     * getDimension already yields pixels, and applyDimension with COMPLEX_UNIT_PX returns its
     * value unchanged. The result is the resource's pixel size truncated to an int, so 15.75
     * becomes 15.
     */
    private int dpToPx(int dimen) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, (int) getResources().getDimension(dimen), getResources().getDisplayMetrics());
    }

    private void initView(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        setPadding(0, 0, 0, 0);
        createInputLayout(context, attrs);
        createErrorView(context);
        Calendar c = Calendar.getInstance();
        // Default date: on the 10th of a month this gives the 8th, eighteen years back; on the 1st
        // it rolls into the previous month.
        c.add(Calendar.YEAR, -18);
        c.add(Calendar.DATE, -2);

        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);

        setDate(year, month, day);
    }

    /**
     * The external listener runs before the fields are updated, so a listener that calls getYear
     * still sees the previous date.
     */
    private void onDateChanged(DatePicker view, int year, int month, int day) {
        if (onDateSetListener != null) {
            onDateSetListener.onDateSet(view, year, month, day);
        }
        setDate(year, month, day);
    }

    /**
     * Records the date that the next dialog opens on and that the getters return.
     */
    private void setDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
    }

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public Editable getText() {
        return editText.getText();
    }

    public int getYear() {
        return year;
    }

    /**
     * Sets today's date without the eighteen-year offset that the constructor and setCurrentDate
     * apply.
     */
    public void resetToToday() {
        Calendar c = Calendar.getInstance();

        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);

        setDate(year, month, day);
    }

    @Override
    public void onClick(View v) {
        showDatePicker();
    }

    /**
     * Parses d as yyyy-MM-dd and applies the same offset as the constructor, so passing a
     * reference "today" yields the default date relative to it. A string that fails to parse is
     * logged and leaves the stored date unchanged. Only ParseException is caught.
     */
    public void setCurrentDate(String d) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

            Calendar c = Calendar.getInstance();
            c.setTime(simpleDateFormat.parse(d));
            c.add(Calendar.YEAR, -18);
            c.add(Calendar.DATE, -2);

            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            day = c.get(Calendar.DAY_OF_MONTH);

            setDate(year, month, day);
        } catch (ParseException exp) {
            Logger5.printTrace(exp);
        }
    }

    /**
     * Null or empty text is ignored and leaves any shown error in place; use
     * setErrorEnabled(false) to clear it. Otherwise the input layout is marked selected and the
     * label is shown.
     */
    public void setError(String error) {
        if (!TextUtils.isEmpty(error)) {
            errorEnabled = true;
            inputLayout.setSelected(true);
            errorView.setText(error);
            errorView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Passing true only records the flag and shows nothing. Passing false clears the selected
     * state and hides and empties the label.
     */
    public void setErrorEnabled(boolean enabled) {
        this.errorEnabled = enabled;
        if (!enabled) {
            inputLayout.setSelected(false);
            errorView.setText("");
            errorView.setVisibility(View.GONE);
        }
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public void setMaxDate(long date) {
        this.maxDate = date;
    }

    public void setMinDate(long date) {
        this.minDate = date;
    }

    /**
     * The listener is called before this picker stores the chosen date.
     */
    public void setOnDateSetListener(DatePickerDialog.OnDateSetListener dateSetListener) {
        this.onDateSetListener = dateSetListener;
    }

    public void setText(String text) {
        editText.setText(text);
    }

}
