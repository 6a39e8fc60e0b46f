/*
 * A vertical LinearLayout that puts a DBSEditTextMFE inside a material TextInputLayout and adds a
 * hidden red error TextView below it. The layout registers itself as the edit text's text listener
 * and forwards each callback to one outside TextWatcher and one focus listener held in fields.
 * Callers should therefore register through this view, not on the inner edit text. Any text
 * change, or the edit text gaining focus, clears the error. Having text switches the typeface
 * between medium and regular. Password fields get the mask icon and the PWD_MASKED tag when built.
 */
package com.lorsatix.changepin.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.changepin.R;
import com.lorsatix.StringUtils2;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;

public class DBSTextInputLayoutMFE extends LinearLayout implements View.OnFocusChangeListener, TextWatcher {

    /**
     * Created in init before the child views, since both configure methods apply robotoRegular.
     */
    private Typeface robotoRegular, robotoMedium;
    private DBSEditTextMFE editText;
    private TextInputLayout textInputLayout;
    private TextView textView;
    private TextWatcher textWatcher;
    private Drawable rightDrawable;
    private View.OnFocusChangeListener onFocusChangeListener;
    /**
     * Set true by setError and false by setErrorEnabled(false). It only reports state and does not
     * draw anything itself.
     */
    private boolean errorEnabled;

    /**
     * Builds no children. Only the attribute constructors call init.
     */
    public DBSTextInputLayoutMFE(Context context) {
        super(context);
    }

    public DBSTextInputLayoutMFE(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DBSTextInputLayoutMFE(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void configureErrorText(Context context) {
        (textView = new TextView(context)).setId(View.generateViewId());
        textView.setTypeface(robotoRegular);
        LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Start margin is the 14dp dimension in pixels. The top margin is 8 raw pixels.
        lineParams.setMargins(getDimensionInPixels(R.dimen.dimen_14), 8, 0, 0);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.textsize_13));
        textView.setLayoutParams(lineParams);
        textView.setGravity(Gravity.START);
        textView.setTextColor(Color.RED);
        // Stays hidden until setError shows it.
        textView.setVisibility(GONE);
        addView(textView, lineParams);
    }

    private void configureTextInputLayout(Context context, AttributeSet attrs) {
        (textInputLayout = new TextInputLayout(getContext())).setId(View.generateViewId());
        textInputLayout.setBackgroundResource(R.drawable.bg_textinputlayout);
        textInputLayout.setHintTextAppearance(R.style.DBSTextInputLayoutStyleMFE_Text);
        int padding5Dp = getDimensionInPixels(R.dimen.dimen_5);
        int padding14Dp = getDimensionInPixels(R.dimen.dimen_14);
        // The top padding leaves room for the floating hint above the text.
        textInputLayout.setPadding(0, padding14Dp, 0, 0);

        LayoutParams inputLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        inputLayoutParams.setMargins(0, 0, 0, 0);

        (editText = new DBSEditTextMFE(context, attrs)).setId(View.generateViewId());
        editText.setPadding(padding14Dp, padding5Dp, padding14Dp, padding14Dp);
        b.C(editText, (View.OnFocusChangeListener) this);
        editText.addTextChangedListener(this);
        LayoutParams editTextParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setLayoutParams(editTextParams);
        editText.setTypeface(robotoRegular);

        textInputLayout.addView(editText, editTextParams);

        // Runs before rightDrawable is captured. A password field with no initial text therefore
        // has no icon, and rightDrawable stays null.
        if (editText.isPasswordField())
            setInputTypePassword(editText.getInputType());

        addView(textInputLayout, inputLayoutParams);
        textInputLayout.setTypeface(robotoRegular);
        // Index 2 of the relative drawables is the end drawable. setEnabled restores it later.
        rightDrawable = editText.getCompoundDrawablesRelative()[2];
    }

    private int getDimensionInPixels(int dimenId) {
        // getDimension already returns pixels, and applyDimension with COMPLEX_UNIT_PX returns its
        // input unchanged. The net effect is truncation, so 14.7px becomes 14.
        int dimension = (int) getResources().getDimension(dimenId);
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, dimension, getResources().getDisplayMetrics());
    }


    @SuppressLint("DiscouragedPrivateApi")
    private int getMaxLengthForTextView() {
        int maxLength = -1;
        InputFilter[] inputFilters = editText.getFilters();
        for (InputFilter filter : inputFilters) {
            if (filter instanceof InputFilter.LengthFilter) {
                try {
                    Field field = filter.getClass().getDeclaredField("mMax");
                    field.setAccessible(true);
                    if (field.isAccessible()) {
                        maxLength = field.getInt(filter);
                    }
                } catch (IllegalAccessException | IllegalArgumentException | NoSuchFieldException ignored) {
                }
            }
        }
        return maxLength;

    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        setPadding(0, 0, 0, 0);
        robotoRegular = Typeface.create("sans-serif", Typeface.NORMAL);
        robotoMedium = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        configureTextInputLayout(context, attrs);
        configureErrorText(context);
    }


    public void addTextChangedListener(TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Order: refresh the eye icon, notify the outside watcher, then pick the typeface from
        // whether text is present.
        editText.maskAndUnMaskIfPwd();
        if (textWatcher != null)
            textWatcher.afterTextChanged(editable);
        if (editText.getText().toString().length() > 0)
            editText.setTypeface(robotoMedium);
        else
            editText.setTypeface(robotoRegular);

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        if (textWatcher != null)
            textWatcher.beforeTextChanged(charSequence, start, count, after);
    }

    public EditText getEditText() {
        return editText;
    }

    public TextInputLayout getInputLayout() {
        return textInputLayout;
    }

    public Editable getText() {
        return editText.getText();
    }

    public boolean isErrorEnabled() {
        return errorEnabled;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (onFocusChangeListener != null) {
            onFocusChangeListener.onFocusChange(this, hasFocus);
        }
        if (hasFocus)
            setErrorEnabled(false);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Any edit clears the error. Because setText also passes through here, call setError after
        // setText, or the error is wiped at once.
        setErrorEnabled(false);
        if (textWatcher != null)
            textWatcher.onTextChanged(charSequence, start, before, count);
    }

    @Override
    public void setClickable(boolean clickable) {
        editText.setClickable(clickable);
        b.B(editText, view -> performClick());
    }

    public void setCursorVisible(boolean cursorVisible) {
        editText.setCursorVisible(cursorVisible);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        editText.setEnabled(enabled);
        // Enabling or disabling always clears a shown error.
        setErrorEnabled(false);
        // Colours and the icon change only when an end drawable was captured at build time.
        // Otherwise only the background changes.
        if (rightDrawable != null) {
            if (enabled) {
                editText.setTextColor(getResources().getColor(R.color.text_color));
                editText.setHintTextColor(getResources().getColor(R.color.hintColor));
                editText.setCompoundDrawables(null, null, rightDrawable, null);
            } else {
                editText.setTextColor(getResources().getColor(R.color.disabledColor));
                editText.setHintTextColor(getResources().getColor(R.color.hintColor));
                editText.setCompoundDrawables(null, null, null, null);
            }
        }
        textInputLayout.setBackgroundResource((enabled) ? R.drawable.bg_textinputlayout : R.drawable.layer_disabled_textinputlayout);

    }

    public void setError(String text) {
        // Null or empty text is ignored, so any error already shown stays.
        if (!TextUtils.isEmpty(text)) {
            errorEnabled = true;
            textInputLayout.setSelected(true);
            textView.setText(text);
            textView.setTextColor(getResources().getColor(R.color.red_color));
            textView.setVisibility(VISIBLE);
        }
    }

    public void setErrorEnabled(boolean errorEnabled) {
        this.errorEnabled = errorEnabled;
        // Passing true only sets the flag. Showing a message needs setError.
        if (!errorEnabled) {
            textInputLayout.setSelected(false);
            textView.setText("");
            textView.setVisibility(GONE);
        }
    }

    @Override
    public void setFocusable(boolean focusable) {
        editText.setFocusable(focusable);
    }

    @Override
    public void setFocusableInTouchMode(boolean focusableInTouchMode) {
        editText.setFocusableInTouchMode(focusableInTouchMode);
    }

    public void setHint(String text) {
        editText.setHint(text);
    }

    public void setHintForTextInputLayout(String hint) {
        textInputLayout.setHint(hint);
    }

    /**
     * Applies the given type with dots. It shows the mask icon only if text is present, and always
     * tags the field as masked so DBSEditTextMFE's toggle has a starting state.
     */
    public void setInputTypePassword(int flags) {
        editText.setInputType(flags);
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        if (StringUtils2.isNotBlankOrNull(editText.getText().toString())) {
            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_mask_password), null);
        } else {
            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }
        editText.setTag(Constants.PWD_MASKED);
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        this.onFocusChangeListener = onFocusChangeListener;
    }

    @Override
    public void setOnTouchListener(OnTouchListener onTouchListener) {
        editText.setOnTouchListener(onTouchListener);
    }

    public void setSelection(int position) {
        editText.setSelection(position);
    }

    public void setText(String text) {
        // Null is ignored and leaves the current text.
        if (text != null) {
            editText.setText(text);
            int maxLength = getMaxLengthForTextView();
            // The length filter truncates the stored text, so the cursor goes to maxLength
            // instead. For example, with maxLength 4 and "123456", the stored text is "1234" and
            // the cursor sits at 4, not 6.
            if (maxLength != -1 && (text.length() > maxLength))
                editText.setSelection(maxLength);
            else
                editText.setSelection(text.length());
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // Applied to both the layout and the inner edit text.
        super.setVisibility(visibility);
        editText.setVisibility(visibility);
    }

}
