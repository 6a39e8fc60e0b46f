/*
 * Presents a read-only text field with a hint, a divider and an error line, used as a field to tap
 * rather than to type into. viewInflated finds the child views and disables the edit text. init
 * then applies the hint, text, divider style and text colour from XML. setError and hideError
 * change the error text's visibility and the divider colour together. The overridden
 * setOnClickListener clears any error before passing the click on.
 */
package com.lorsatix.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.ColorRes;
import com.lorsatix.DimenIds;
import com.lorsatix.LayoutIds6;
import com.lorsatix.ResourceIds;
import com.lorsatix.StyleableAttrs;
import com.lorsatix.ui.BaseLayoutView;
import com.lorsatix.ui.customviews.DBSTextInputEditText;
import com.lorsatix.ui.widgets.DBSClickListener;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

public class DBSSpinner extends BaseLayoutView {
    private TextInputLayout         textInputLayout;

    private TextView                errorTextView;
    private View                    divider;
    private DBSTextInputEditText    dbsTextInputEditText;
    public DBSSpinner(@NonNull Context context) {
        super(context);
        init(context, null, 0);
    }

    public DBSSpinner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public DBSSpinner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Runs after super, so it relies on viewInflated having already set the child views; otherwise
     * the first call here would fail on a null field.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.spinnerAttrs, defStyle, 0);
        textInputLayout.setHint(ta.getString(StyleableAttrs.spinnerHint));
        dbsTextInputEditText.setText(ta.getString(StyleableAttrs.spinnerText));

        // 0 hides the divider, 2 indents it from the start, anything else shows it full width
        int dividerStyle = ta.getInt(StyleableAttrs.spinnerDividerStyle, 1);
        // Made visible first, so style 1 and any unknown value show the divider at its layout
        // width.
        divider.setVisibility(View.VISIBLE);
        if (dividerStyle == 0) {
            divider.setVisibility(View.GONE);
        }
        else if (dividerStyle == 2) {
            ((LinearLayout.LayoutParams)divider.getLayoutParams()).setMargins((int) getResources().getDimension(DimenIds.spinnerDividerMarginStart), 0, 0, 0);
        }

        // A colour of 0 counts as not set, so a fully transparent colour from XML is ignored and
        // the layout's colour stays.
        if (ta.getColor(StyleableAttrs.spinnerTextColor, 0) != 0) {
            dbsTextInputEditText.setTextColor(ta.getColor(StyleableAttrs.spinnerTextColor, 0));
        }
        ta.recycle();
    }

    public String getError() {
        // After hideError this returns an empty string, since the error text was cleared.
        return this.errorTextView.getText().toString();
    }

    public String getHint() {
        CharSequence hint = this.textInputLayout.getHint();
        return hint == null ? null : hint.toString();
    }

    public String getText() {
        // Throws if the edit text holds no Editable text.
        return Objects.requireNonNull(this.dbsTextInputEditText.getText()).toString();
    }


    public void hideError() {
        errorTextView.setText(null);
        errorTextView.setVisibility(View.GONE);
        // Restores the normal divider colour that setError replaced with the error colour.
        divider.setBackgroundColor(getResources().getColor(ColorRes.spinnerDivider));
    }

    @Override
    protected int provideLayoutId(String name) {
        return LayoutIds6.spinnerLayout;
    }

    public void setError(@Nullable CharSequence error) {
        this.errorTextView.setTextColor(getResources().getColor(ColorRes.spinnerErrorText));
        this.errorTextView.setText(error);
        this.errorTextView.setVisibility(View.VISIBLE);
        this.divider.setBackgroundColor(getResources().getColor(ColorRes.spinnerErrorDivider));
    }

    public void setHint(String hint) {
        this.textInputLayout.setHint(hint);
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        // The wrapped listener is given the spinner itself, not the inner view that was tapped,
        // and any visible error is hidden before it runs.
        DBSClickListener listener = new DBSClickListener(l);
        b.B(this.findViewById(ResourceIds.F2), v -> {
            hideError();
            listener.onClick(DBSSpinner.this);
        });
    }

    public void setText(String text) {
        this.dbsTextInputEditText.setText(text);
    }

    public void setTextColor(int color) {
        this.dbsTextInputEditText.setTextColor(color);
    }

    @Override
    protected void viewInflated(View view, String layoutName, AttributeSet attrs) {
        textInputLayout = view.findViewById(ResourceIds.textInputLayout);
        divider = view.findViewById(ResourceIds.divider);
        errorTextView = findViewById(ResourceIds.errorTextView);
        dbsTextInputEditText = view.findViewById(ResourceIds.dbsTextInputEditText);
        // Disabled so the user cannot type into it; the value is meant to be set through setText.
        dbsTextInputEditText.setEnabled(false);
    }
}
