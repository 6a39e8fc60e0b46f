/*
 * Builds a vertical form field from two stacked children: a Material TextInputLayout wrapping a
 * DBSEditText, with a message text view below it that starts hidden. The layout registers itself
 * as the edit text's focus listener and text watcher. Each edit and each focus gain therefore
 * clears any shown message before the event is passed on to the one external watcher or focus
 * listener set by callers. Message state is kept in errorEnabled, the input layout's selected flag
 * and the message view's text, colour and visibility, and the message setters update these
 * together. Several View setters are overridden to act on the inner edit text instead of on the
 * layout.
 */
package com.lorsatix.id.dbsdigibank.ui.components;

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
import com.lorsatix.DigibankUtils;
import com.lorsatix.FontCache3;
import com.lorsatix.Logger5;
import com.lorsatix.StringUtils4;
import com.lorsatix.StyleableIds;
import com.lorsatix.digiRM.R;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;

public class DBSTextInputLayout extends LinearLayout implements View.OnFocusChangeListener, TextWatcher {
    /**
     * Holds error, helper, success or custom messages. It is created after the input, so it sits
     * below it as the second child.
     */
    private DBSTextView messageView;
    private DBSEditText editText;
    /**
     * Hears the inner edit text's focus changes but is called with this layout as the view. It is
     * stored by the overridden setOnFocusChangeListener.
     */
    private View.OnFocusChangeListener focusListener;
    private TextInputLayout inputLayout;
    /**
     * The one external watcher that the layout's own callbacks forward to. Setting another
     * replaces it, and null stops forwarding.
     */
    private TextWatcher textWatcher;
    /**
     * Set to true by setError and showMessage when given non-empty text. Set to false by
     * setErrorEnabled(false), setHelper, setSuccess, any text change, focus gain and setEnabled.
     */
    private boolean errorEnabled;
    /**
     * The end slot, index 2 of the relative drawables array, captured once at setup. setEnabled
     * touches colours and drawables only when this is non-null.
     */
    private Drawable endDrawable;
    /**
     * Read from attributes. When true, updateLongClickable leaves long-click state alone and text
     * selection is disabled.
     */
    private boolean multiline;
    /**
     * Holds -1 when the attribute is absent; setEnabled then falls back to the built-in enabled or
     * disabled drawable.
     */
    private int normalBackgroundRes;
    private int disabledBackgroundRes;

    /**
     * Only the inflation constructor exists. The same attrs are passed on so the inner edit text
     * reads its own XML attributes too.
     */
    public DBSTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Called after initEditText, so the message is added below the input. The side margins come
     * from a dimension resource and the top margin is a raw 8 px.
     */
    private void initErrorView(Context context) {
        messageView = new DBSTextView(context);
        messageView.setId(View.generateViewId());
        messageView.setTypeface(FontCache3.getTypeface(context, 1));
        LayoutParams param = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        param.setMargins(dimenToPixels(R.dimen.dimen_14), 8, dimenToPixels(R.dimen.dimen_14), 0);
        float textSize = context.getResources().getDimension(com.lorsatix.fd_create_extn.R.dimen.textsize_13);
        // getDimension already returns pixels, so the size is applied as PX to avoid scaling it a
        // second time.
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        messageView.setLayoutParams(param);
        messageView.setGravity(Gravity.START);
        // Every message setter overwrites this initial red with its own colour.
        messageView.setTextColor(Color.RED);
        messageView.setVisibility(View.GONE);
        addView(messageView, param);
    }

    /**
     * Reads text, the multiline flag and both background ids by their position in
     * StyleableIds.dbsTextInputLayout, so these indices must match that array's order. The array
     * is recycled only after the last read, at the end.
     */
    private void initEditText(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.dbsTextInputLayout);
        String text = typedArray.getString(16);
        multiline = typedArray
                .getBoolean(7, false);
        normalBackgroundRes = typedArray.getResourceId(6, -1);
        disabledBackgroundRes = typedArray.getResourceId(17, -1);

        inputLayout = new TextInputLayout(getContext());
        inputLayout.setId(View.generateViewId());
        inputLayout.setBackgroundResource(normalBackgroundRes == -1 ?
                com.lorsatix.fd_create_extn.R.drawable.bg_textinputlayout : normalBackgroundRes);
        inputLayout.setHintTextAppearance(com.lorsatix.fd_create_extn.R.style.DBSTextInputLayoutStyle_Text);
        int verticalPadding = dimenToPixels(com.lorsatix.fd_create_extn.R.dimen.dimen_5);
        int horizontalPadding = dimenToPixels(R.dimen.dimen_14);
        // Only top padding is set, and it reuses the horizontal value; the sides and bottom stay
        // 0.
        inputLayout.setPadding(0, horizontalPadding, 0, 0);

        final LayoutParams layoutParamsInput = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        layoutParamsInput.setMargins(0, 0, 0, 0);
        editText = new DBSEditText(context, attrs);
        editText.setId(View.generateViewId());
        if (!StringUtils4.isEmptyOrNull(text)) {
            editText.setText(text);
        }

        // The bottom also uses the horizontal value, so only the top inset uses the smaller
        // vertical padding.
        editText.setPadding(horizontalPadding, verticalPadding, horizontalPadding, horizontalPadding);
        // These two registrations let the layout clear messages and forward events. A focus
        // listener set directly on the edit text would replace this one.
        editText.setOnFocusChangeListener(this);
        editText.addTextChangedListener(this);

        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);

        // Transparent, so the input layout's background is the only field background that shows.
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setLayoutParams(layoutParams);
        // multiline was already read above, so a multiline field returns here without changing
        // long-click state.
        updateLongClickable();
        inputLayout.addView(editText, layoutParams);
        editText.setTypeface(FontCache3.getTypeface(context, 1));
        // A password type from XML gets the masking transformation, the mask icon and the tag.
        if (DigibankUtils.isPasswordInputType(editText)) {
            setInputTypePassword(editText.getInputType());
        }
        if (multiline) {
            editText.disableTextSelection();
        }

        addView(inputLayout, layoutParamsInput);
        inputLayout.setTypeface(FontCache3.getTypeface(context, 1));
        // Captured after setInputTypePassword. For a password field with initial text, the mask
        // icon therefore becomes the saved end drawable.
        endDrawable = editText.getCompoundDrawablesRelative()[2];
        typedArray.recycle();
    }

    /**
     * With COMPLEX_UNIT_PX, applyDimension returns its value unchanged, so the result is the
     * resource size in pixels truncated to int; for example 14.7 px becomes 14.
     */
    private int dimenToPixels(int dimenId) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                (int) getResources().getDimension(dimenId), getResources().getDisplayMetrics());
    }

    /**
     * Order matters: the input is added first and the message view second, so the vertical layout
     * puts the message below the input.
     */
    private void init(Context context, AttributeSet attrs) {
        Logger5.log(DBSTextInputLayout.class.getSimpleName(), "init Add");
        setOrientation(LinearLayout.VERTICAL);
        setPadding(0, 0, 0, 0);
        initEditText(context, attrs);
        initErrorView(context);
    }

    /**
     * Returns the limit of a LengthFilter, read by reflection from its private mMax field. It
     * returns -1 when there is no such filter or the read throws. If there are several
     * LengthFilters, the last one in the array wins.
     */
    private int getMaxLengthForTextView() {
        int maxLength = -1;

        for (InputFilter filter : editText.getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                try {
                    Field mMaxField = filter.getClass().getDeclaredField("mMax");
                    mMaxField.setAccessible(true);
                    if (mMaxField.isAccessible()) {
                        maxLength = mMaxField.getInt(filter);
                    }
                } catch (IllegalAccessException | IllegalArgumentException | NoSuchFieldException ex) {
                    // max length stays unknown
                }
            }
        }
        return maxLength;
    }

    /**
     * Target of the click wiring in setClickable. performClick runs this layout's own click
     * listener.
     */
    private void onClickView(View v) {
        performClick();
    }

    /**
     * Steps run in order: password masking is refreshed, the external watcher is called, then the
     * typeface is chosen by whether text is empty.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        editText.maskAndUnMaskIfPwd();
        if (textWatcher != null) {
            textWatcher.afterTextChanged(editable);
        }
        // For example, typing the first character switches to typeface 2, and deleting the last
        // one switches back to 1.
        if (editText.getText().toString().length() > 0) {
            editText.setTypeface(FontCache3.getTypeface(getContext(), 2));
        } else {
            editText.setTypeface(FontCache3.getTypeface(getContext(), 1));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (textWatcher != null) {
            textWatcher.beforeTextChanged(s, start, count, after);
        }
    }

    /**
     * Unlike addTextWatcher, this watcher is called from the layout's callbacks, so in
     * onTextChanged it runs after the message has been cleared.
     */
    public void setExternalTextWatcher(TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
    }

    /**
     * Replaces any input type, including a password type. setLines(1) sets the minimum and maximum
     * to 1, then setMaxLines(10) lets the field grow to 10 lines before it scrolls. The multiline
     * flag is not changed.
     */
    public void setMultiLine() {
        editText.setSingleLine(false);
        editText.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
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
        return this.inputLayout;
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
     * Removes only watchers registered on the edit text. The external watcher lives in a field, so
     * this does not remove it.
     */
    public void removeWatcher(TextWatcher watcher) {
        editText.removeTextChangedListener(watcher);
    }

    /**
     * Long-click is allowed only when the edit text is clickable, focusable and focusable in touch
     * mode. For example, setFocusable(false) turns long-click off on both the input layout and the
     * edit text.
     */
    public void updateLongClickable() {
        if (multiline) {
            return;
        }

        boolean status = editText.isClickable() && editText.isFocusable()
                && editText.isFocusableInTouchMode();
        inputLayout.setLongClickable(status);
        editText.setLongClickable(status);
    }

    /**
     * Works like setError but takes a caller-chosen colour. Null or empty text is ignored and
     * leaves any current message showing.
     */
    public void showMessage(String message, int color) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        errorEnabled = true;
        inputLayout.setSelected(true);
        messageView.setText(message);
        messageView.setTextColor(color);
        messageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (focusListener != null) {
            focusListener.onFocusChange(this, hasFocus);
        }
        if (hasFocus) {
            setErrorEnabled(false);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        setErrorEnabled(false);
        if (textWatcher != null) {
            textWatcher.onTextChanged(s, start, before, count);
        }
    }


    /**
     * Set {@link View#setClickable(boolean)} for {@link #editText}; clicks on
     * {@link #editText} are forwarded to this layout via {@link #onClickView(View)}.
     *
     * @param clickable
     */
    @Override
    public void setClickable(final boolean clickable) {
        b.B(editText, this::onClickView);
        editText.setClickable(clickable);
        // Clickable feeds updateLongClickable, so long-click state is recomputed after the change.
        updateLongClickable();
    }

    public void setCursorVisible(boolean isVisible) {
        editText.setCursorVisible(isVisible);
    }

    @Override
    public void setEnabled(final boolean enabled) {
        super.setEnabled(enabled);
        editText.setEnabled(enabled);
        setErrorEnabled(false);
        if (endDrawable != null) {
            if (enabled) {
                editText.setTextColor(getResources().getColor(com.lorsatix.fd_create_extn.R.color.colorBlack));
                editText.setHintTextColor(getResources().getColor(com.lorsatix.fd_create_extn.R.color.hintColor));
                editText.setCompoundDrawablesRelative(null, null, endDrawable, null);
            } else {
                editText.setTextColor(getResources().getColor(com.lorsatix.fd_create_extn.R.color.disabledColor));
                editText.setHintTextColor(getResources().getColor(com.lorsatix.fd_create_extn.R.color.hintColor));
                // Removes all four compound drawables. Enabling again restores only the end one,
                // from endDrawable.
                editText.setCompoundDrawables(null, null, null, null);
            }
        }
        if (enabled && normalBackgroundRes != -1) {
            inputLayout.setBackgroundResource(normalBackgroundRes);
        } else if (!enabled && disabledBackgroundRes != -1) {
            inputLayout.setBackgroundResource(disabledBackgroundRes);
        } else {
            inputLayout.setBackgroundResource(enabled ? com.lorsatix.fd_create_extn.R.drawable.bg_textinputlayout :
                    com.lorsatix.fd_create_extn.R.drawable.layer_disabled_textinputlayout);
        }
    }

    /**
     * Null or empty text is ignored, so setError("") does not hide a shown error;
     * setErrorEnabled(false) does that.
     */
    public void setError(String errorMessage) {
        if (TextUtils.isEmpty(errorMessage)) {
            return;
        }
        errorEnabled = true;
        inputLayout.setSelected(true);
        messageView.setText(errorMessage);
        messageView.setTextColor(getResources().getColor(com.lorsatix.fd_create_extn.R.color.dbs_red_color));
        messageView.setVisibility(View.VISIBLE);
    }

    /**
     * Passing true only sets the flag and shows nothing. Passing false also empties and hides the
     * message, whatever kind it was.
     */
    public void setErrorEnabled(boolean enabled){
        errorEnabled = enabled;
        if (!enabled) {
            inputLayout.setSelected(false);
            messageView.setText("");
            messageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setFocusable(final boolean focusable) {
        editText.setFocusable(focusable);
        updateLongClickable();
    }

    @Override
    public void setFocusableInTouchMode(final boolean focusableInTouchMode) {
        editText.setFocusableInTouchMode(focusableInTouchMode);
        updateLongClickable();
    }

    /**
     * Unlike the other setters, empty text is not filtered out, so the view becomes visible with
     * no text.
     */
    public void setHelper(String helperText) {
        errorEnabled = false;
        inputLayout.setSelected(false);
        messageView.setText(helperText);
        messageView.setTextColor(getResources().getColor(2131099691));
        messageView.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the edit text's own hint. setHintForTextInputLayout sets the input layout's hint
     * instead.
     */
    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public void setHintForTextInputLayout(String hint) {
        inputLayout.setHint(hint);
    }

    /**
     * An empty field gets no end drawable; passing null for all four slots clears any existing
     * compound drawables.
     */
    public void setInputTypePassword(int type) {
        editText.setInputType(type);
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());

        if (StringUtils4.isNotEmpty(editText.getText().toString())) {
            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                    getResources().getDrawable(com.lorsatix.fd_create_extn.R.drawable.ic_mask_password), null);
        } else {
            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }
        editText.setTag("PWD_MASKED");
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        editText.setOnEditorActionListener(listener);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener focusListener) {
        this.focusListener = focusListener;
    }

    @Override
    public void setOnTouchListener(OnTouchListener touchListener) {
        editText.setOnTouchListener(touchListener);
    }

    public void setSelection(int index) {
        editText.setSelection(index);
    }

    public void setSuccess(String successMessage) {
        if (TextUtils.isEmpty(successMessage)) {
            return;
        }
        errorEnabled = false;
        messageView.setText(successMessage);
        messageView.setTextColor(getResources().getColor(com.lorsatix.fd_create_extn.R.color.colorSuccess));
        messageView.setVisibility(View.VISIBLE);
    }

    /**
     * Null is ignored. The cursor is placed at the end, capped at the max length: with a
     * 10-character LengthFilter, a 15-character string is filtered to 10 by setText and the cursor
     * goes to 10, since setSelection(15) would throw.
     */
    public void setText(String text) {
        if (text != null) {
            editText.setText(text);
            int maxLength = getMaxLengthForTextView();
            if (maxLength != -1 && text.length() > maxLength) {
                editText.setSelection(maxLength);
            } else {
                editText.setSelection(text.length());
            }
        }
    }

    @Override
    public void setVisibility(final int visibility) {
        super.setVisibility(visibility);
        editText.setVisibility(visibility);
    }

    /** Adds a watcher to the field's own text; removeWatcher takes it off again. */
    public void addTextWatcher(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    /**
     * True while an error is set and showing.
     */
    public boolean hasError() {
        return isErrorEnabled();
    }
}
