package com.lorsatix.ui.components;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * Entry field for a one-time password or PIN of a fixed number of digits (6 unless set). Digits
 * are hidden as typed; once the last digit is entered the handler receives the whole code.
 */
public class DBSOTPEditText extends LinearLayout {

    /** Called when all digits have been entered. */
    public interface OtpEnteredHandler {
        void otpEntered(String otp);
    }

    private static final int DEFAULT_PINS = 6;

    private final EditText input;
    private int numberOfPins = DEFAULT_PINS;
    @Nullable
    private OtpEnteredHandler handler;

    public DBSOTPEditText(Context context) {
        this(context, null);
    }

    public DBSOTPEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DBSOTPEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        input.setGravity(Gravity.CENTER);
        input.setSingleLine(true);
        applyLength();
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == numberOfPins && handler != null) {
                    handler.otpEntered(s.toString());
                }
            }
        });
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void applyLength() {
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(numberOfPins)});
    }

    public void setNumberOfPins(int numberOfPins) {
        this.numberOfPins = numberOfPins;
        applyLength();
    }

    public void setOtpEnteredCallback(@Nullable OtpEnteredHandler handler) {
        this.handler = handler;
    }

    /** The digits entered so far. */
    public String getOtp() {
        return input.getText().toString();
    }

    /** Fills in a code, e.g. one read from an SMS; a complete code reaches the handler. */
    public void setOtp(String otp) {
        input.setText(otp == null ? "" : otp);
        input.setSelection(input.getText().length());
    }

    public void resetOtp() {
        input.setText("");
    }

    @Override
    public boolean requestFocus(int direction, android.graphics.Rect previouslyFocusedRect) {
        return input.requestFocus(direction, previouslyFocusedRect);
    }

    @Override
    public boolean hasFocus() {
        return input.hasFocus();
    }

    /** Focus lives in the inner field; the listener is told about this view. */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        input.setOnFocusChangeListener(listener == null ? null
                : (v, hasFocus) -> listener.onFocusChange(DBSOTPEditText.this, hasFocus));
    }
}
