/*
 * Builds a composite input field: a vertical LinearLayout holding a material TextInputLayout that
 * wraps a DBSEditText, with a message TextView below it. init creates the input first and the
 * message view second, which is what places the message under the field. Most public methods
 * forward straight to the inner edit text. Error state lives in two places, the errorEnabled flag
 * and the selected state of the TextInputLayout: setError and setErrorTextColor turn both on,
 * while setErrorEnabled(false), gaining focus and setEnabled clear them.
 */
package com.lorsatix.utmf.purchase.view;

import com.lorsatix.StringUtils2;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.StringUtils;
import com.lorsatix.utmf.purchase.R;
import com.lorsatix.utmf.purchase.utils.Logger;
import com.lorsatix.utmf.purchase.utils.ViewUtils;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;

public class DBSTextInputLayout extends LinearLayout implements View.OnFocusChangeListener {

    /**
     * Shows error or success messages under the input; it stays GONE until setError,
     * setErrorTextColor or setSuccess gives it non-empty text.
     */
    private UTMFTextView textView;
    private DBSEditText editText;
    private TextInputLayout textInputLayout;
    /**
     * Kept here instead of being handed to super; only onFocusChange invokes it.
     */
    private View.OnFocusChangeListener onFocusChangeListener;
    private boolean errorEnabled;
    /**
     * End-side compound drawable captured at construction; setEnabled(true) puts it back after
     * setEnabled(false) has removed it.
     */
    private Drawable rightDrawable;
    private static final String TAG = DBSTextInputLayout.class.getSimpleName();

    /**
     * Each constructor delegates to init; without attrs the field has no XML configuration and no
     * initial text.
     */
    public DBSTextInputLayout(Context context) {
        super(context);
        init(context, null);
    }

    public DBSTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DBSTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Configure Error Text
     *
     * @param context {@link Context}
     */
    private void configureErrorText(Context context) {
        textView = new UTMFTextView(context);
        textView.setId(View.generateViewId());
        final LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Start and end margins come from dimen_14 in pixels, but the top margin is a raw 8 pixels
        // that does not scale with density.
        layoutParams.setMargins(getDimensionInPixels(R.dimen.dimen_14), 8, getDimensionInPixels(R.dimen.dimen_14), 0);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.textsize_13));
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.START);
        textView.setTextColor(Color.RED);
        textView.setVisibility(GONE);
        // Added after the TextInputLayout, so the message renders below the input.
        addView(textView, layoutParams);
    }

    /**
     * Configure Text Input Layout
     *
     * @param context {@link Context}
     * @param attrs   {@link AttributeSet}
     */
    private void configureTextInputLayout(Context context, AttributeSet attrs) {
        // Reads only the initial text attribute; every other attribute reaches the inner field
        // through the attrs passed to DBSEditText below.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DBSTextInputLayout);
        final String text = typedArray.getString(R.styleable.DBSTextInputLayout_dbs_edit_text);

        textInputLayout = new TextInputLayout(getContext());
        textInputLayout.setId(View.generateViewId());
        textInputLayout.setBackgroundResource(R.drawable.bg_textinputlayout);
        textInputLayout.setHintTextAppearance(R.style.DBSTextInputLayoutStyle_Text);
        int paddingFive = getDimensionInPixels(R.dimen.dimen_5);
        int paddingFourteen = getDimensionInPixels(R.dimen.dimen_14);
        textInputLayout.setPadding(0, paddingFourteen, 0, 0);
        final LayoutParams editTextLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        editTextLayoutParams.setMargins(0, 0, 0, 0);

        // Passing the same attrs lets XML attributes declared on this layout configure the inner
        // edit text too.
        editText = attrs != null ? new DBSEditText(context, attrs) : new DBSEditText(context);
        editText.setId(View.generateViewId());
        // A null or empty attribute leaves the field blank.
        if (!StringUtils2.isEmpty(text)) {
            editText.setText(text);
        }
        editText.setPadding(paddingFourteen, paddingFive, paddingFourteen, paddingFourteen);
        b.C(editText, this);

        final LinearLayout.LayoutParams innerEditTextLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // A transparent background lets the bg_textinputlayout background of the wrapper show
        // through.
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setLayoutParams(innerEditTextLayoutParams);
        textInputLayout.addView(editText, innerEditTextLayoutParams);

        // The check runs after attrs are applied, so a password input type from XML gets masking
        // and the mask icon right away.
        if (ViewUtils.isPasswordField(editText)) {
            setInputTypePassword(editText.getInputType());
        }

        addView(textInputLayout, editTextLayoutParams);

        // Index 2 of the relative drawables is the end side. Reading it after setInputTypePassword
        // means a password field with initial text stores the mask icon here, and one without text
        // stores null.
        rightDrawable = editText.getCompoundDrawablesRelative()[2];
        typedArray.recycle();
    }

    /**
     * @param dimensionId - dimension values(integer)
     * @return dimension in pixels
     */
    private int getDimensionInPixels(int dimensionId) {
        // With COMPLEX_UNIT_PX, applyDimension returns its input unchanged, so the result is
        // getDimension truncated to int; for example, 14.7 becomes 14.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, (int) getResources().getDimension(dimensionId), getResources().getDisplayMetrics());
    }

    /**
     * Get max length of edit text
     *
     * @return max length of edit text (or) -1
     */
    private int getMaxLengthForTextView() {
        // Stays -1 when no LengthFilter exists or its limit cannot be read.
        int maxLines = -1;
        final InputFilter[] filterArray = editText.getFilters();
        for (final InputFilter filter : filterArray) {
            if (filter instanceof InputFilter.LengthFilter) {
                try {
                    // Reads the private limit of the LengthFilter through reflection; if several
                    // LengthFilters exist, the last readable one wins.
                    final Field declaredField = filter.getClass().getDeclaredField("mMax");
                    declaredField.setAccessible(true);
                    if (declaredField.isAccessible()) {
                        maxLines = declaredField.getInt(filter);
                    }
                } catch (IllegalAccessException | IllegalArgumentException | NoSuchFieldException exception) {
                    // The failure is logged and the filter skipped, so the value read so far is
                    // kept.
                    Logger.d(TAG, "Date parsing error", exception);
                }
            }
        }
        return maxLines;
    }

    /**
     * Initialize DBSTextInputLayout
     *
     * @param context {@link Context}
     * @param attrs   {@link AttributeSet}
     */
    private void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        setPadding(0, 0, 0, 0);
        // The input must be built before the message view: it fixes their vertical order and
        // creates the editText that every forwarding method dereferences.
        configureTextInputLayout(context, attrs);
        configureErrorText(context);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    public void enableMultiLines() {
        editText.setSingleLine(false);
        editText.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION);
        // Replaces the whole input type, so any password type or other flags set earlier are
        // dropped.
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // Starts at one line and grows to ten; beyond that the ScrollingMovementMethod scrolls the
        // content.
        editText.setLines(1);
        editText.setMaxLines(10);
        editText.setVerticalScrollBarEnabled(true);
        editText.setMovementMethod(ScrollingMovementMethod.getInstance());
        editText.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
    }

    /**
     * Returns the inner field's absolute drawables, not this layout's.
     */
    public Drawable[] getCompoundDrawables() {
        return editText.getCompoundDrawables();
    }

    public DBSEditText getEditText() {
        return editText;
    }

    public TextInputLayout getInputLayout() {
        return textInputLayout;
    }

    public String getPrefix() {
        return editText.getPrefix();
    }

    public Editable getText() {
        return editText.getText();
    }

    public boolean isErrorEnabled() {
        return errorEnabled;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (null != onFocusChangeListener) {
            // Reports this layout rather than v, so the listener sees the composite view.
            onFocusChangeListener.onFocusChange(this, hasFocus);
        }
        // Only gaining focus clears the error; losing focus leaves it showing.
        if (hasFocus) {
            setErrorEnabled(false);
        }
    }

    public void removeTextChangedListener(TextWatcher watcher) {
        editText.removeTextChangedListener(watcher);
    }

    @Override
    public void setClickable(boolean clickable) {
        // Applies to the inner field only; this layout's own clickable flag is not changed.
        editText.setClickable(clickable);
        b.B(editText, (view) -> performClick());
    }

    public void setCompoundDrawables(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        editText.setCompoundDrawables(start, top, end, bottom);
    }

    public void setCursorVisible(boolean visible) {
        editText.setCursorVisible(visible);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        editText.setEnabled(enabled);
        // Any error is cleared whether the field is being enabled or disabled.
        setErrorEnabled(false);

        // Colors and the end icon change only when an end drawable was captured at construction;
        // otherwise only the background is updated.
        if (rightDrawable != null) {
            if (enabled) {
                editText.setTextColor(getResources().getColor(R.color.colorBlack));
                editText.setHintTextColor(getResources().getColor(R.color.hintColor));
                // Restores only the end drawable, using its existing bounds; any start, top or
                // bottom drawables are cleared in both branches.
                editText.setCompoundDrawables(null, null, rightDrawable, null);
            } else {
                editText.setTextColor(getResources().getColor(R.color.disabledColor));
                editText.setHintTextColor(getResources().getColor(R.color.hintColor));
                editText.setCompoundDrawables(null, null, null, null);
            }
        }

        textInputLayout.setBackgroundResource(enabled ? R.drawable.bg_textinputlayout : R.drawable.layer_disabled_textinputlayout);
    }

    public void setError(String errorMessage) {
        // A null or empty message is ignored, leaving the previous state untouched.
        if (!TextUtils.isEmpty(errorMessage)) {
            errorEnabled = true;
            // The selected state marks the error on the wrapper; setErrorEnabled(false) resets it.
            textInputLayout.setSelected(true);
            textView.setText(errorMessage);
            textView.setTextColor(getResources().getColor(R.color.dbs_red_color));
            textView.setVisibility(VISIBLE);
        }
    }

    public void setErrorEnabled(boolean errorEnabled) {
        // Passing true only sets the flag and shows nothing; a message appears only through
        // setError or setErrorTextColor.
        this.errorEnabled = errorEnabled;
        if (!errorEnabled) {
            textInputLayout.setSelected(false);
            textView.setText("");
            textView.setVisibility(GONE);
        }
    }

    public void setErrorLeft() {
        // Absolute LEFT replaces the START gravity set at construction, so the message stays
        // left-aligned even in right-to-left layouts.
        textView.setGravity(Gravity.LEFT);
    }

    public void setErrorTextColor(String message, int color) {
        // Works like setError but uses the caller's color int instead of the theme's red.
        if (!TextUtils.isEmpty(message)) {
            errorEnabled = true;
            textInputLayout.setSelected(true);
            textView.setText(message);
            textView.setTextColor(color);
            textView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setFocusable(boolean focusable) {
        // Forwarded only to the inner field; this layout's own focusability is untouched.
        editText.setFocusable(focusable);
    }

    @Override
    public void setFocusableInTouchMode(boolean focusableInTouchMode) {
        editText.setFocusableInTouchMode(focusableInTouchMode);
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public void setHintForTextInputLayout(String hint) {
        // Sets the floating label of the wrapper, while setHint sets the hint on the edit text
        // itself.
        textInputLayout.setHint(hint);
    }

    public void setInputTypePassword(int inputType) {
        editText.setInputType(inputType);
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The mask icon depends on whether text exists at call time; this method does not update
        // it later as text changes.
        if (StringUtils2.isNotEmpty(editText.getText().toString())) {
            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_mask_password), null);
        } else {
            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }
        editText.setTag("PWD_MASKED");
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener onEditorActionListener) {
        editText.setOnEditorActionListener(onEditorActionListener);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        // Not passed to super, so focus changes of this layout itself never reach the listener;
        // only onFocusChange forwards them.
        this.onFocusChangeListener = onFocusChangeListener;
    }

    @Override
    public void setOnTouchListener(OnTouchListener onTouchListener) {
        // The touch listener goes to the inner field, not to this layout.
        editText.setOnTouchListener(onTouchListener);
    }

    public void setSelection(int selectionIndex) {
        editText.setSelection(selectionIndex);
    }

    public void setSuccess(String successMessage) {
        if (!TextUtils.isEmpty(successMessage)) {
            // Clears the flag but leaves the wrapper's selected state as it was.
            errorEnabled = false;
            textView.setText(successMessage);
            textView.setTextColor(getResources().getColor(R.color.colorSuccess));
            textView.setVisibility(VISIBLE);
        }
    }

    public void setText(String text) {
        // A null text is ignored.
        if (text != null) {
            editText.setText(text);
            int maxLength = getMaxLengthForTextView();
            // The cursor goes to the end, capped by the LengthFilter limit. For example, with a
            // limit of 10, a 15-character text is cut to 10 on entry, so the selection is 10;
            // setSelection(15) would be past the end and throw.
            if (maxLength != -1 && text.length() > maxLength) {
                editText.setSelection(maxLength);
            } else {
                editText.setSelection(text.length());
            }
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        editText.setVisibility(visibility);
    }

    public void textHintColor(int color) {
        // The int is used as a text appearance style resource id.
        textInputLayout.setHintTextAppearance(color);
    }
}
