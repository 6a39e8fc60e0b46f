/*
 * A vertical composite that builds a Material TextInputLayout around a DBSEditText and places a
 * message line beneath it for error or success text. The inner edit text is created from the same
 * XML attributes as this layout, so input type, prefix and length settings written on the outer
 * tag apply to it, and most setters here just forward to it. Error state is kept in errorEnabled
 * and shown through the message line and the input layout's selected state; gaining focus or
 * changing the enabled state clears it. init builds the input layout before the message line so
 * the message sits below it.
 */
package com.lorsatix.fd_create.view;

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
import com.lorsatix.StringUtils2;
import com.lorsatix.fd_create.R;
import com.lorsatix.fd_create.base.helper.Logger;
import com.lorsatix.fd_create.utils.Utils;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;

public class DBSTextInputLayout extends LinearLayout implements View.OnFocusChangeListener {
    private static final String TAG = DBSTextInputLayout.class.getSimpleName();
    /**
     * Created in configureTextInputLayout. Every forwarding method relies on init having run,
     * which all three constructors do.
     */
    private DBSEditText editText;

    /**
     * The end drawable, captured once at construction. When it is null, setEnabled leaves text
     * colors and drawables untouched.
     */
    private Drawable rightDrawable;
    /**
     * Stored rather than registered on the view, and called from onFocusChange with this layout as
     * the view.
     */
    private View.OnFocusChangeListener onFocusChangeListener;


    private DBSTextView textView;
    private TextInputLayout textInputLayout;
    /**
     * True while an error or a caller-colored message is shown; setSuccess and
     * setErrorEnabled(false) reset it.
     */
    private boolean errorEnabled;

    private void configureTextInputLayout(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DBSTextInputLayout);

        String text = array.getString(R.styleable.DBSTextInputLayout_dbs_edit_text);

        textInputLayout = new TextInputLayout(getContext());
        textInputLayout.setId(View.generateViewId());
        textInputLayout.setBackgroundResource(R.drawable.bg_textinputlayout);
        textInputLayout.setHintTextAppearance(R.style.DBSTextInputLayoutStyle_Text);
        // Both dimensions are truncated to whole pixels by getDimensionInPixels.
        int paddingTop = getDimensionInPixels(R.dimen.dimen_5);
        int padding = getDimensionInPixels(R.dimen.dimen_14);
        textInputLayout.setPadding(0, padding, 0, 0);
        LayoutParams layoutParamsInputLayout = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParamsInputLayout.setMargins(0, 0, 0, 0);
        // The outer attributes are reused so the inner field picks up inputType, maxLength, prefix
        // and similar settings. The id set next replaces any android:id copied from them, so the
        // two views never share an id.
        editText = attrs != null ? new DBSEditText(context, attrs) : new DBSEditText(context);
        editText.setId(View.generateViewId());
        if (!StringUtils2.isEmpty(text)) {
            editText.setText(text);
        }
        editText.setPadding(padding, paddingTop, padding, padding);
        b.C(editText, this);
        LayoutParams layoutParamsEditText = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setLayoutParams(layoutParamsEditText);
        textInputLayout.addView(editText, layoutParamsEditText);


        // Password fields start masked. The mask icon appears only if the preset text above is not
        // empty, which is why the text is set first.
        if (Utils.isPasswordField(editText)) {
            setInputTypePassword(editText.getInputType());
        }
        addView(textInputLayout, layoutParamsInputLayout);
        // Read after the password setup so that it captures the mask icon when one was set.
        rightDrawable = editText.getCompoundDrawablesRelative()[2];
        array.recycle();
    }

    private void configureErrorText(Context context) {
        textView = new DBSTextView(context);

        textView.setId(View.generateViewId());
        LayoutParams layoutParamsTextView = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The top margin of 8 is in raw pixels, unlike the side margins, which come from dimension
        // resources.
        layoutParamsTextView.setMargins(getDimensionInPixels(R.dimen.dimen_14), 8, getDimensionInPixels(R.dimen.dimen_14), 0);

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.textsize_13));
        textView.setLayoutParams(layoutParamsTextView);
        textView.setGravity(Gravity.START);
        textView.setTextColor(Color.RED);
        // Stays hidden until setError, setErrorTextColor or setSuccess shows a message.
        textView.setVisibility(View.GONE);
        addView(textView, layoutParamsTextView);
    }


    private int getDimensionInPixels(int dimenId) {
        // COMPLEX_UNIT_PX returns the value unchanged, so the result is the resource dimension
        // truncated to an int; for example, 14.6 px becomes 14.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, (int) getResources().getDimension(dimenId), getResources().getDisplayMetrics());
    }

    /**
     * Reads the private mMax field of each LengthFilter by reflection. The last LengthFilter wins,
     * and -1 comes back when there is none or the field cannot be read.
     */
    private int getMaxLengthForTextView() {
        int maxLength = -1;
        InputFilter[] filters = editText.getFilters();
        for (InputFilter filter : filters) {
            if (filter instanceof InputFilter.LengthFilter) {
                try {
                    Field field = filter.getClass().getDeclaredField("mMax");
                    field.setAccessible(true);
                    if (field.isAccessible()) {
                        maxLength = field.getInt(filter);
                    }
                } catch (IllegalAccessException | IllegalArgumentException | NoSuchFieldException e) {
                    Logger.d(TAG, "Date parsing error", e);
                }
            }
        }
        return maxLength;
    }


    private void init(Context context, AttributeSet attrs) {
        this.setOrientation(VERTICAL);
        this.setPadding(0, 0, 0, 0);
        configureTextInputLayout(context, attrs);
        configureErrorText(context);
    }

    public void addTextChangedListener(TextWatcher textWatcher) {
        editText.addTextChangedListener(textWatcher);
    }

    public void enableMultiLines() {
        editText.setSingleLine(false);
        editText.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // Starts at one visible line and grows to at most 10 before the text scrolls inside the
        // field.
        editText.setLines(1);
        editText.setMaxLines(10);
        editText.setVerticalScrollBarEnabled(true);
        editText.setMovementMethod(ScrollingMovementMethod.getInstance());
        editText.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
    }

    public Drawable[] getCompoundDrawables() {
        return this.editText.getCompoundDrawables();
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
    public void onFocusChange(View view, boolean hasFocus) {
        // The stored listener receives this layout, not the inner edit text, as the view whose
        // focus changed.
        if (onFocusChangeListener != null) {
            onFocusChangeListener.onFocusChange(this, hasFocus);
        }
        if (hasFocus) {
            // Gaining focus hides any shown error or success message while the user edits.
            setErrorEnabled(false);
        }
    }

    public void removeTextChangedListener(TextWatcher textWatcher) {
        editText.removeTextChangedListener(textWatcher);
    }

    @Override
    public void setClickable(boolean clickable) {
        // Clickability goes to the inner field. The listener built here passes its clicks on to
        // this layout's performClick.
        editText.setClickable(clickable);
        b.B(editText, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DBSTextInputLayout.this.performClick();
            }
        });
    }


    public void setCompoundDrawables(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        editText.setCompoundDrawables(start, top, end, bottom);
    }


    public void setCursorVisible(boolean cursorVisible) {
        editText.setCursorVisible(cursorVisible);
    }


    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        editText.setEnabled(enabled);
        // Any shown error or message is cleared on every change of the enabled state.
        setErrorEnabled(false);
        // Without a captured end drawable, colors and drawables stay as they are, and only the
        // background below changes.
        if (rightDrawable != null) {
            if (enabled) {
                editText.setTextColor(getResources().getColor(R.color.colorBlack));
                editText.setHintTextColor(getResources().getColor(R.color.hintColor));
                editText.setCompoundDrawables(null, null, rightDrawable, null);
            } else {
                editText.setTextColor(getResources().getColor(R.color.disabledColor));
                editText.setHintTextColor(getResources().getColor(R.color.hintColor));
                editText.setCompoundDrawables(null, null, null, null);
            }
        }
        textInputLayout.setBackgroundResource(enabled ? R.drawable.bg_textinputlayout : R.drawable.layer_disabled_textinputlayout);
    }


    public void setError(String errorText) {

        // A null or empty message does nothing; setErrorEnabled(false) is the way to clear an
        // error.
        if (!TextUtils.isEmpty(errorText)) {
            errorEnabled = true;
            // Marks the input layout selected; setErrorEnabled(false) and a focus gain unselect
            // it.
            textInputLayout.setSelected(true);
            textView.setText(errorText);
            textView.setTextColor(getResources().getColor(R.color.dbs_red_color));
            textView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Passing true only records the flag; showing text needs setError or setErrorTextColor.
     */
    public void setErrorEnabled(boolean errorEnabled) {
        this.errorEnabled = errorEnabled;
        if (!errorEnabled) {
            textInputLayout.setSelected(false);
            textView.setText("");
            textView.setVisibility(View.GONE);
        }
    }

    public void setErrorLeft() {
        textView.setGravity(Gravity.LEFT);
    }

    /**
     * Same as setError, but with a caller-chosen color int instead of the fixed red.
     */
    public void setErrorTextColor(String message, int color) {
        if (!TextUtils.isEmpty(message)) {
            errorEnabled = true;
            textInputLayout.setSelected(true);
            textView.setText(message);
            textView.setTextColor(color);
            textView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void setFocusable(boolean focusable) {
        editText.setFocusable(focusable);
    }

    @Override
    public void setFocusableInTouchMode(boolean leaveEdit) {
        editText.setFocusableInTouchMode(leaveEdit);
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public void setHintForTextInputLayout(String text) {
        textInputLayout.setHint(text);
    }


    public void setInputTypePassword(int type) {
        editText.setInputType(type);
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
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
    public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        this.onFocusChangeListener = onFocusChangeListener;
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener onTouchListener) {
        editText.setOnTouchListener(onTouchListener);
    }

    public void setSelection(int index) {
        editText.setSelection(index);
    }

    /**
     * Shows the message in the success color and clears errorEnabled, but leaves the input
     * layout's selected state unchanged.
     */
    public void setSuccess(String message) {
        if (!TextUtils.isEmpty(message)) {
            errorEnabled = false;
            textView.setText(message);
            textView.setTextColor(getResources().getColor(R.color.colorSuccess));
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Null is ignored. A length filter may shorten the text during setText, so the cursor goes to
     * the smaller of the message length and the limit. With a limit of 5 and "1234567", the stored
     * text is "12345" and the cursor is placed at 5, where 7 would be out of bounds.
     */
    public void setText(String message) {
        if (message != null) {
            editText.setText(message);
            int maxLength = getMaxLengthForTextView();
            if (maxLength != -1 && message.length() > maxLength) {
                editText.setSelection(maxLength);
            } else {
                editText.setSelection(message.length());
            }
        }
    }

    @Override
    public void setVisibility(int visible) {
        super.setVisibility(visible);
        editText.setVisibility(visible);
    }


    public void textHintColor(int colour) {
        // The argument is applied as a text appearance style resource, not as a color value.
        textInputLayout.setHintTextAppearance(colour);
    }

    /**
     * Passing null makes configureTextInputLayout use the context-only DBSEditText constructor, so
     * no prefix or length attributes apply.
     */
    public DBSTextInputLayout(Context context) {
        super(context);
        init(context, null);
    }

    public DBSTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DBSTextInputLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }


}
