/*
 * Wraps a Material TextInputLayout, which holds a DBSEditText, and a message text view below it
 * into one vertical LinearLayout. Most text, focus, click and visibility calls are forwarded to
 * the inner edit text. The errorEnabled flag and the container's selected state are shared by
 * several methods. setError and setErrorTextColor set both and show the message.
 * setErrorEnabled(false), which onFocusChange and setEnabled call, clears both and hides the
 * message. setEnabled also swaps the text colours and restores or removes the end drawable
 * captured when the edit text was built.
 */
package com.lorsatix.fd_manage.view;

import android.annotation.SuppressLint;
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
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.fd_manage.R;
import com.lorsatix.fd_manage.base.helper.Logger;
import com.lorsatix.fd_manage.utils.Utils;
import com.lorsatix.StringUtils2;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;

public class DBSTextInputLayout extends LinearLayout implements View.OnFocusChangeListener {

    //Layout Elements
    private DBSEditText editText;
    /**
     * Floating-label container that holds editText; its selected state is set by the error setters
     * and cleared only by setErrorEnabled(false).
     */
    private TextInputLayout textInputLayout;
    /**
     * Message line under the input layout; it shows error or success text and is GONE when no
     * message is set.
     */
    private DBSTextView textView;
    /**
     * True after setError or setErrorTextColor with non-empty text, or after
     * setErrorEnabled(true); false after setSuccess or setErrorEnabled(false).
     */
    private boolean errorEnabled;
    /**
     * End-side drawable read from the edit text at the end of construction, after any password
     * icon was applied; setEnabled puts it back when enabling and removes it when disabling, and
     * leaves drawables alone if this is null.
     */
    private Drawable rightDrawable;


    //Notified when the inner edit text gains or loses focus
    private View.OnFocusChangeListener onFocusChangeListener;

    //Logger
    private static final String TAG = DBSTextInputLayout.class.getSimpleName();

    /**
     * Built in code with no attributes, so no initial text is read and DBSEditText is made through
     * its context-only constructor.
     */
    public DBSTextInputLayout(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * Every constructor calls init, which creates editText, textInputLayout
     * and textView.
     */
    public DBSTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Same as the two-argument constructor; defStyleAttr reaches only the LinearLayout superclass,
     * not the inner views.
     */
    public DBSTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Builds the message view and appends it to this layout; init calls this after
     * configureTextInputLayout, so it is the second child and sits below the input. It starts GONE
     * with plain red text, and the setters change its colour and visibility. The side margins come
     * from a dimension resource, while the top margin of 8 is raw pixels.
     */
    private void configureErrorText(Context context) {

        textView = new DBSTextView(context);
        textView.setId(View.generateViewId());

        LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textViewParams.setMargins(getDimensionInPixels(R.dimen.dimen_14), 8, getDimensionInPixels(R.dimen.dimen_14), 0);
        float textSize = context.getResources().getDimension(R.dimen.textsize_13);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setLayoutParams(textViewParams);
        textView.setGravity(Gravity.START);
        textView.setTextColor(Color.RED);
        textView.setVisibility(GONE);
        this.addView(textView, textViewParams);
    }

    /**
     * Reads the optional dbs_edit_text attribute, builds the TextInputLayout with the DBSEditText
     * inside it, and adds the pair as this layout's first child. Later steps rely on the order.
     * The initial text is set before the password check, so setInputTypePassword sees it and picks
     * the mask icon. rightDrawable is read last, so it captures that icon.
     */
    private void configureTextInputLayout(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DBSTextInputLayout);
        String text = a.getString(R.styleable.DBSTextInputLayout_dbs_edit_text);

        textInputLayout = new TextInputLayout(getContext());
        textInputLayout.setId(View.generateViewId());
        textInputLayout.setBackgroundResource(R.drawable.bg_textinputlayout);

        textInputLayout.setHintTextAppearance(R.style.DBSTextInputLayoutStyle_Text);
        int padding_5 = getDimensionInPixels(R.dimen.dimen_5);
        int padding_14 = getDimensionInPixels(R.dimen.dimen_14);
        // Only the top of the container is padded; the edit text gets its own side and bottom
        // padding further down.
        textInputLayout.setPadding(0, padding_14, 0, 0);
        LinearLayout.LayoutParams linearParamsForTIL = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearParamsForTIL.setMargins(0, 0, 0, 0);

        //configure edittext to textinputlayout
        // Built in code there are no attrs, and DBSEditText's attrs constructor reads them.
        editText = attrs != null ? new DBSEditText(context, attrs) : new DBSEditText(context);
        editText.setId(View.generateViewId());

        if (!StringUtils2.isEmpty(text)) {
            editText.setText(text);
        }
        editText.setPadding(padding_14, padding_5, padding_14, padding_14);

        b.C(editText, this);

        LayoutParams editTextParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With the edit text transparent, the bg_textinputlayout background set on the container
        // is what shows behind it.
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setLayoutParams(editTextParams);

        textInputLayout.addView(editText, editTextParams);

        //check the input type
        if (Utils.isPasswordField(editText)) {
            setInputTypePassword(editText.getInputType());
        }
        //Add the TextInputLayout to Parent layout
        this.addView(textInputLayout, linearParamsForTIL);

        rightDrawable = editText.getCompoundDrawablesRelative()[2];

        // Recycled only after the last read at the top; the TypedArray must not be used past this
        // point.
        a.recycle();
    }

    /**
     * applyDimension with COMPLEX_UNIT_PX returns its value unchanged, so the result is the
     * resource dimension already in pixels, truncated to int: 14.7 becomes 14.
     */
    private int getDimensionInPixels(int dimenPixelSize) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, (int) getResources().getDimension(dimenPixelSize), getResources().getDisplayMetrics());
    }

    /**
     * Finds the cap of an InputFilter.LengthFilter by reading its private mMax field through
     * reflection. Returns -1 when there is no such filter, the field cannot be made accessible, or
     * reflection throws. If several LengthFilters read successfully, the last one's value wins.
     */
    private int getMaxLengthForTextView() {
        InputFilter[] filterArray = editText.getFilters();

        int max_length = -1;
        for (InputFilter filter : filterArray) {
            if (filter instanceof InputFilter.LengthFilter) {
                Field f = null;
                try {
                    f = filter.getClass().getDeclaredField("mMax");
                    f.setAccessible(true);
                    if (f.isAccessible())
                        max_length = f.getInt(filter);
                } catch (IllegalAccessException | NoSuchFieldException | IllegalArgumentException ex) {
                    Logger.d(TAG, "Date parsing error", ex);
                }
            }
        }
        return max_length;
    }

    /**
     * Sets vertical stacking and zero padding, then adds the input layout and the message view in
     * that order; all three constructors call this, so the inner views exist before any public
     * method runs.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        setPadding(0, 0, 0, 0);

        //Configure the edittext to textInputLayout
        configureTextInputLayout(context, attrs);

        //Configure the error text view
        configureErrorText(context);
    }

    /**
     * Method to add a text changed listener
     *
     * @param textWatcher watcher added to the inner edit text
     */
    public void addTextChangedListener(TextWatcher textWatcher) {
        editText.addTextChangedListener(textWatcher);
    }

    /**
     * Method to allow multi lines
     */
    public void enableMultiLines() {
        editText.setSingleLine(false);
        // With this flag the Enter key is not replaced by an editor action, so it can insert new
        // lines.
        editText.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // setLines(1) fixes both the minimum and maximum at one line, and the next call raises the
        // maximum, so the field starts one line tall and grows to 10 lines before it scrolls.
        editText.setLines(1);
        editText.setMaxLines(10);
        editText.setVerticalScrollBarEnabled(true);
        editText.setMovementMethod(ScrollingMovementMethod.getInstance());
        editText.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
    }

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

    /**
     * Forwards to the listener stored by setOnFocusChangeListener, passing this layout rather than
     * the edit text as the view; gaining focus also clears any message, while losing focus leaves
     * it.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (onFocusChangeListener != null) {
            onFocusChangeListener.onFocusChange(this, hasFocus);
        }
        if (hasFocus) {
            setErrorEnabled(false);
        }
    }

    public void removeTextChangedListener(TextWatcher textWatcher) {
        editText.removeTextChangedListener(textWatcher);
    }

    /**
     * Does not call super, so this layout's own clickable flag is unchanged; the lambda given
     * along with editText calls performClick on this layout, which runs this layout's click
     * listener.
     */
    @Override
    public void setClickable(boolean clickable) {
        editText.setClickable(clickable);
        b.B(editText, view -> performClick());
    }

    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        editText.setCompoundDrawables(left, top, right, bottom);
    }

    public void setCursorVisible(boolean visible) {
        editText.setCursorVisible(visible);
    }

    /**
     * Always clears any message first. Text colour and the end drawable change only when
     * rightDrawable is non-null: enabling restores black text and the captured drawable, and
     * disabling uses disabledColor and removes all compound drawables. The container background
     * switches in every case.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        editText.setEnabled(enabled);
        setErrorEnabled(false);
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

    /**
     * Null or empty text returns early and leaves any current message and flag as they were.
     * Otherwise it raises errorEnabled, selects the container and shows the text in dbs_red_color,
     * replacing the plain red set at construction.
     */
    public void setError(String errorText) {
        if (TextUtils.isEmpty(errorText)) {
            return;
        }
        errorEnabled = true;
        textInputLayout.setSelected(true);
        textView.setText(errorText);
        textView.setTextColor(getResources().getColor(R.color.dbs_red_color));
        textView.setVisibility(VISIBLE);
    }

    /**
     * Passing true only sets the flag and shows nothing; passing false also deselects the
     * container and clears and hides the message, a success message included.
     */
    public void setErrorEnabled(boolean isError) {

        errorEnabled = isError;

        if (!errorEnabled) {
            textInputLayout.setSelected(false);
            textView.setText("");
            textView.setVisibility(GONE);
        }
    }

    public void setErrorLeft() {
        textView.setGravity(Gravity.LEFT);
    }

    /**
     * Same as setError, but with a caller-chosen colour int.
     */
    public void setErrorTextColor(String errorText, int color) {
        if (TextUtils.isEmpty(errorText)) {
            return;
        }
        errorEnabled = true;
        textInputLayout.setSelected(true);
        textView.setText(errorText);
        textView.setTextColor(color);
        textView.setVisibility(VISIBLE);
    }

    /**
     * Applied to the edit text only; super is not called, so this layout's own focusability stays
     * as it was.
     */
    @Override
    public void setFocusable(boolean focusable) {
        editText.setFocusable(focusable);
    }

    @Override
    public void setFocusableInTouchMode(boolean focusableInTouchMode) {
        editText.setFocusableInTouchMode(focusableInTouchMode);
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    /**
     * Sets the floating label on the container, whereas setHint sets the edit text's own hint.
     */
    public void setHintForTextInputLayout(String hint) {
        textInputLayout.setHint(hint);
    }

    /**
     * Applies the given input type and masks the characters. The end icon is ic_mask_password only
     * when text is already present; otherwise all compound drawables are cleared. The PWD_MASKED
     * tag is set either way.
     */
    public void setInputTypePassword(int inputType) {
        editText.setInputType(inputType);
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

    /**
     * Stored instead of passed to super, so it is reached only through onFocusChange.
     */
    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        this.onFocusChangeListener = onFocusChangeListener;
    }

    @Override
    public void setOnTouchListener(OnTouchListener onTouchListener) {
        editText.setOnTouchListener(onTouchListener);
    }

    public void setSelection(int start) {
        editText.setSelection(start);
    }

    /**
     * Empty text is ignored. Otherwise it clears the error flag and shows the text in
     * colorSuccess, but leaves the container's selected state alone, so after an error the
     * container stays selected until setErrorEnabled(false).
     */
    public void setSuccess(String successText) {
        if (TextUtils.isEmpty(successText)) {
            return;
        }
        errorEnabled = false;
        textView.setText(successText);
        textView.setTextColor(getResources().getColor(R.color.colorSuccess));
        textView.setVisibility(VISIBLE);
    }

    /**
     * Null is ignored. The edit text's filters run during setText, so a LengthFilter of 10 cuts a
     * 15-character string to 10 and the cursor goes to 10, since 15 would fall outside the text.
     * With no cap, the cursor goes to the end of the text.
     */
    public void setText(String text) {
        if (text != null) {
            editText.setText(text);
            int max_length = getMaxLengthForTextView();
            if (max_length != -1 && text.length() > max_length) {
                editText.setSelection(max_length);
            } else {
                editText.setSelection(text.length());
            }
        }
    }

    /**
     * Applies to this layout and the edit text; the message view keeps its own visibility.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        editText.setVisibility(visibility);
    }

    /**
     * Takes a style resource id and sets it as the floating hint's text appearance, replacing the
     * style set during construction.
     */
    public void textHintColor(int id) {
        textInputLayout.setHintTextAppearance(id);
    }
}
