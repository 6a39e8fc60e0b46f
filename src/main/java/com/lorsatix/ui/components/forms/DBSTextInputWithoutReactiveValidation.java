/*
 * Builds a labeled input field from an inflated layout: a Material text input holding an edit
 * text, one text line beneath it that serves as both error and hint, two alternative dividers, an
 * optional right-side image and a status line. init reads the styled attributes once to set the
 * background, hint, length and caps filters, input type, IME options, margins, divider style and
 * one of three icon modes: plain right icon, a clear button, or a chevron for spinner use. Callers
 * show and clear messages with setError, hideError and setBottomHint. These share errorTextView
 * and the hasFullDivider flag to decide which divider shows and in what color. In clear mode every
 * text change also calls hideError. Currency mode narrows the accepted keys, and each
 * setCurrencyPrefix call replaces the single CurrencyTextWatcher it keeps.
 */
package com.lorsatix.ui.components.forms;

import com.lorsatix.StringUtils2;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.ColorRes;
import com.lorsatix.CurrencyTextWatcher;
import com.lorsatix.DimenIds;
import com.lorsatix.DrawableIds2;
import com.lorsatix.FlagEmojiUtils;
import com.lorsatix.LayoutIds6;
import com.lorsatix.ResourceIds;
import com.lorsatix.StringUtils;
import com.lorsatix.StyleableAttrs;
import com.lorsatix.ui.BaseLayoutView;
import com.lorsatix.ui.customviews.DBSRelativeLayout;
import com.lorsatix.ui.customviews.DBSTextInputEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

public class DBSTextInputWithoutReactiveValidation extends BaseLayoutView {
    /**
     * Attribute for SideCurrency Symbol
     */
    public static final int LEFT_CURRENCY_SYMBOL = 0;
    public static final int RIGHT_CURRENCY_SYMBOL = 1;
    /**
     * Characters the digits key listener accepts in right-currency mode when the allowed-digits
     * attribute gives none; setCurrencyPrefix also starts from it when allowed_digits is still
     * null.
     */
    public static final String DEFAULT_KEYS = "0123456789.,";
    /**
     * Values of the icon-mode attribute. The default mode 0 applies the right icon attribute, 1
     * wires up the clear button and 2 shows the chevron.
     */
    private static final int ISSPINNER = 2;
    private static final int DEFAULTMODE = 0;
    private static final int ISCLEANABLE = 1;
    private static final int DEFAULTINPUTMODE = 1;
    /**
     * Passed to applyFormat and CurrencyTextWatcher; no method here changes it from 0, the
     * LEFT_CURRENCY_SYMBOL value.
     */
    int currencySymbolPosition = 0;
    String prefixText;
    String editFormat;
    int editTextType;
    private TextInputLayout textInputLayout;
    private View dividerWithMargin;
    private TextView errorTextView;
    private TextView statusTextView;
    private DBSRelativeLayout containerLayout;
    private ImageView drawableImageView;
    private View fullDivider;
    /**
     * When true, the full divider is shown normally and the margin divider takes its place while
     * an error or bottom hint is shown.
     */
    private boolean hasFullDivider;
    private DBSTextInputEditText textInputEditText;
    private String bottomHint;
    /**
     * Read by the single focus lambda set up in init; in clear mode init adds the listener that
     * toggles the clear icon here.
     */
    private List<View.OnFocusChangeListener> focusChangeListenerList = new ArrayList<>(0);
    private Drawable clearIconDrawable;
    private String allowed_digits;
    private TextWatcher textWatcherWithCurrency;
    private int minDigitsForDecimalPoint = 2;
    /**
     * When set, hideError shows the stored bottom hint again instead of hiding the text line.
     */
    private boolean showBottomHintAlways = false;

    public DBSTextInputWithoutReactiveValidation(Context context) {
        super(context);
        init(context, null, 0);
    }

    public DBSTextInputWithoutReactiveValidation(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public DBSTextInputWithoutReactiveValidation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Order matters: views must be looked up before any attribute is applied to them, and
     * clearIconDrawable is loaded before the icon mode is handled.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, LayoutIds6.textInputWithoutReactiveValidation, this);
        textInputLayout = findViewById(ResourceIds.textInputLayout);
        textInputEditText = findViewById(ResourceIds.textInputEditText);
        fullDivider = findViewById(ResourceIds.fullDivider);
        dividerWithMargin = findViewById(ResourceIds.dividerWithMargin);
        errorTextView = findViewById(ResourceIds.errorText);
        containerLayout = findViewById(ResourceIds.containerLayout);
        drawableImageView = findViewById(ResourceIds.drawableImage);
        statusTextView = findViewById(ResourceIds.statusText);
        // Keeps the edit text from saving and restoring its own state through the framework;
        // restoring any text is up to the caller.
        textInputEditText.setSaveEnabled(false);
        Typeface typeface = Typeface.createFromAsset(getResources().getAssets(), "Roboto-Regular.ttf");
        textInputEditText.setTypeface(typeface);
        textInputLayout.setTypeface(typeface);
        // Without attributes, only inflation and the typeface apply. clearIconDrawable then stays
        // null, so showClearIcon and hideClearIcon do nothing.
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.textInputAttrs, defStyleAttr, 0);
        // An unset color keeps the view's own background.
        int backgroundColor = typedArray.getColor(StyleableAttrs.textInputBackgroundColor, -1);
        if (typedArray.hasValue(StyleableAttrs.textInputBackgroundColor)) {
            textInputLayout.setBackgroundColor(backgroundColor);
        } else {
            // Reuses this view's own background on the inner layout.
            textInputLayout.setBackground(getBackground());
        }
        Drawable rightDrawable = typedArray.getDrawable(StyleableAttrs.textInputRightIcon);
        String itemHint = typedArray.getString(StyleableAttrs.textInputHint);
        int iconMode = typedArray.getInt(StyleableAttrs.textInputIconMode, DEFAULTMODE);
        // Zero keeps the id the edit text has in the layout.
        int inputId = typedArray.getInt(StyleableAttrs.textInputEditTextId, 0);
        if (inputId != 0) {
            textInputEditText.setId(inputId);
        }
        int maxLength = typedArray.getInteger(StyleableAttrs.textInputMaxLength, 0);
        // A max length of zero or less adds no length filter.
        if (maxLength > 0) {
            FlagEmojiUtils.addInputFilter(new InputFilter.LengthFilter(maxLength), textInputEditText);
        }
        Drawable iconInEditText = typedArray.getDrawable(StyleableAttrs.textInputEditTextIcon);
        if (iconInEditText != null)
            setIconOnEditTextField(iconInEditText);
        // Loaded in every mode, but only the clear mode below ever shows it.
        clearIconDrawable = context.getResources().getDrawable(DrawableIds2.clearIcon);
        if (iconMode == ISCLEANABLE) {
            setClearIconAppearOnFocus();
        } else if (iconMode == ISSPINNER) {
            setChevronIconForSpinnerMode();
        }
        // Forwards focus changes to all registered listeners
        b.C(textInputEditText, (v, hasFocus) -> {
            // The lambda returns early on an empty list, and otherwise calls every listener in the
            // order it was added.
            if (focusChangeListenerList.isEmpty())
                return;
            for (View.OnFocusChangeListener listener : focusChangeListenerList)
                listener.onFocusChange(v, hasFocus);
        });
        // Hiding the dividers takes precedence: the full-divider and margin attributes are then
        // not read, and hasFullDivider stays false.
        boolean hideHorizontalLines = typedArray.getBoolean(StyleableAttrs.textInputHideDividers, false);
        if (hideHorizontalLines) {
            dividerWithMargin.setVisibility(View.GONE);
            fullDivider.setVisibility(View.GONE);
        } else {
            hasFullDivider = typedArray.getBoolean(StyleableAttrs.textInputFullDivider, false);
            int fullDividerStartMargin = typedArray.getDimensionPixelSize(StyleableAttrs.textInputDividerStartMargin, 0);
            int fullDividerEndMargin = typedArray.getDimensionPixelSize(StyleableAttrs.textInputDividerEndMargin, 0);
            // Either margin being nonzero is enough to switch to the full divider with those
            // margins. hasFullDivider still only follows its own attribute here, so the error and
            // hint methods swap dividers only when that attribute is true.
            if (fullDividerStartMargin != 0 || fullDividerEndMargin != 0) {
                dividerWithMargin.setVisibility(View.GONE);
                fullDivider.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fullDivider.getLayoutParams();
                layoutParams.setMargins(fullDividerStartMargin, 0, fullDividerEndMargin, 0);
                fullDivider.setLayoutParams(layoutParams);
            } else if (hasFullDivider) {
                dividerWithMargin.setVisibility(View.GONE);
                fullDivider.setVisibility(View.VISIBLE);
            }
        }
        // The default 1 equals InputType.TYPE_CLASS_TEXT.
        int inputType = typedArray.getInt(StyleableAttrs.textInputInputType, DEFAULTINPUTMODE);
        textInputEditText.setInputType(inputType);
        // Matches only that exact combination. A capitalized-text type with any extra flag adds no
        // AllCaps filter.
        if (inputType == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)) {
            InputFilter ignoreSpaces = new InputFilter.AllCaps();
            FlagEmojiUtils.addInputFilter(ignoreSpaces, textInputEditText);
        }
        if (typedArray.hasValue(StyleableAttrs.textInputImeOptions)) {
            int imeOptions = typedArray.getInt(StyleableAttrs.textInputImeOptions, EditorInfo.IME_ACTION_NONE);
            textInputEditText.setImeOptions(imeOptions);
        }
        // The right icon attribute is ignored in the clear and spinner modes.
        if (rightDrawable != null && iconMode == DEFAULTMODE) {
            setRightIconResource(rightDrawable);
        }
        // This single dimension becomes the start margin of both the edit text and the error text,
        // so the message lines up with the typed text.
        int topSpace = typedArray.getDimensionPixelSize(StyleableAttrs.textInputStartMargin, 0);
        if (topSpace != 0) {
            FrameLayout.LayoutParams layoutParams = ((FrameLayout.LayoutParams) textInputEditText.getLayoutParams());
            layoutParams.setMarginStart(topSpace);
            textInputEditText.setLayoutParams(layoutParams);
            int errorBottomMarginLeft = topSpace;
            LinearLayout.LayoutParams errorTextLayoutParams = (LinearLayout.LayoutParams) errorTextView.getLayoutParams();
            errorTextLayoutParams.setMarginStart(errorBottomMarginLeft);
            errorTextView.setLayoutParams(errorTextLayoutParams);
        }
        editTextType = typedArray.getInt(StyleableAttrs.textInputEditTextType, LEFT_CURRENCY_SYMBOL);
        // Only the right-currency type changes input handling here. It overrides the input type
        // read above with plain numbers and limits keys to allowed_digits.
        if (editTextType == RIGHT_CURRENCY_SYMBOL) {
            editFormat = typedArray.getString(StyleableAttrs.textInputEditFormat);
            allowed_digits = typedArray.getString(StyleableAttrs.textInputAllowedDigits);
            // Falls back to DEFAULT_KEYS unless StringUtils2.isNotEmpty accepts the attribute
            // value.
            if (!StringUtils2.isNotEmpty(allowed_digits)) {
                allowed_digits = DEFAULT_KEYS;
            }
            textInputEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            textInputEditText.setKeyListener(DigitsKeyListener.getInstance(allowed_digits));
            FlagEmojiUtils.applyFormat(editFormat, this, currencySymbolPosition, textInputEditText);
        }
        // The typed array is recycled after the last read. The hint is applied afterwards from the
        // string already extracted.
        typedArray.recycle();
        textInputLayout.setHint(itemHint);
    }

    public TextInputEditText getTextInputEditTextView() {
        return textInputEditText;
    }

    /**
     * Replaces the currency text watcher with a new one that uses the given prefix.
     *
     * @param prefixText currency prefix
     */
    public void setCurrencyPrefix(String prefixText) {
        // Passes Integer.MAX_VALUE as the minimum-digits argument to the two-argument overload.
        setCurrencyPrefix(prefixText, Integer.MAX_VALUE);
    }

    /**
     * Replaces the currency text watcher with a new one that uses the given prefix.
     *
     * @param prefixText currency prefix
     */
    public void setCurrencyPrefix(String prefixText, int minDigitsForDecimalPoint) {
        // An empty or null prefix leaves the key listener and any existing watcher unchanged.
        if (StringUtils2.isNotEmpty(prefixText)) {
            // The stored prefix gets a trailing space for the watcher, while the edit text's
            // prefix is set without it.
            this.prefixText = prefixText + " ";
            textInputEditText.setPrefixText(prefixText);
            String tempDefaultKeys = allowed_digits != null ? allowed_digits : DEFAULT_KEYS;
            // The prefix characters and the space are added to the accepted keys so text with the
            // prefix can still be typed. For example, a prefix of $ with default keys gives
            // 0123456789.,$ and a space.
            tempDefaultKeys += this.prefixText;
            textInputEditText.setKeyListener(DigitsKeyListener.getInstance(tempDefaultKeys));
            // The previous watcher is removed first, so repeated calls leave only one currency
            // watcher attached.
            if (textWatcherWithCurrency != null) {
                textInputEditText.removeTextChangedListener(textWatcherWithCurrency);
            }
            textWatcherWithCurrency = new CurrencyTextWatcher(editFormat, minDigitsForDecimalPoint, this.prefixText, currencySymbolPosition, textInputEditText);
            textInputEditText.addTextChangedListener(textWatcherWithCurrency);
        }
    }

    /**
     * @param drawableResId id of drawable for the icon at the end of the text field
     */
    public void setIconOnEditTextField(@DrawableRes int drawableResId) {
        setIconOnEditTextField(ContextCompat.getDrawable(getContext(), drawableResId));
    }

    public void setIconOnEditTextField(Drawable drawableFill) {
        // Puts the drawable at the end position and clears any other compound drawables.
        // setEditTextIconClickListener looks for this end slot.
        textInputEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableFill, null);
        textInputEditText.setCompoundDrawablePadding(getContext().getResources().getDimensionPixelOffset(DimenIds.compoundDrawablePadding));
    }

    /**
     * remove icon on text field
     */
    public void removeIconOnEditTextField() {
        textInputEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    /**
     * @param errorText text of error
     */
    public void setError(@Nullable CharSequence errorText) {
        // The same text view doubles as the bottom hint, so the color is set on every call to tell
        // an error from a hint.
        errorTextView.setTextColor(getResources().getColor(ColorRes.colorTextError));
        errorTextView.setText(errorText);
        errorTextView.setVisibility(View.VISIBLE);
        dividerWithMargin.setBackgroundColor(getResources().getColor(ColorRes.colorDividerError));
        // Only the margin divider is colored here, so in full-divider mode it is swapped in to
        // make the error color visible.
        if (hasFullDivider) {
            dividerWithMargin.setVisibility(View.VISIBLE);
            dividerWithMargin.setBackgroundColor(getResources().getColor(ColorRes.colorDividerError));
            fullDivider.setVisibility(View.GONE);
        }
    }

    /**
     * hide error and show text hint
     */
    public void hideError() {
        // With the hint pinned, the error text is replaced by the stored bottom hint. If that hint
        // is blank, setBottomHint falls through to removeBottomHint.
        if (showBottomHintAlways) {
            setBottomHint(bottomHint);
            return;
        }
        errorTextView.setVisibility(View.GONE);
        dividerWithMargin.setBackgroundColor(getResources().getColor(ColorRes.colorDivider));
        fullDivider.setBackgroundColor(getResources().getColor(ColorRes.colorDivider));
        if (hasFullDivider) {
            fullDivider.setVisibility(View.VISIBLE);
            dividerWithMargin.setVisibility(View.GONE);
        }
    }

    public void setShowBottomHintAlways(boolean bottomHintAlwaysVisible) {
        this.showBottomHintAlways = bottomHintAlwaysVisible;
    }

    /**
     * return whether the error or hint text under the field is shown
     *
     * @return boolean value
     */
    public boolean isErrorShown() {
        // isShown is true only when the view and all of its ancestors are visible and attached, so
        // a hidden parent makes this false even when an error was set.
        return errorTextView.isShown();
    }

    public void setText(String text) {
        textInputEditText.setText(text);
    }

    public String getHint() {
        // Avoids calling toString on a null hint.
        return textInputLayout.getHint() == null ? null : textInputLayout.getHint().toString();
    }

    /**
     * @param hint hint for text field
     */
    public void setHint(@Nullable CharSequence hint) {
        // Returns without effect if textInputLayout has not been assigned yet.
        if (textInputLayout == null) {
            return;
        }
        textInputLayout.setHint(hint);
    }

    /**
     * @param resId icon for right side
     */
    public void setRightIconResource(@DrawableRes int resId) {
        setRightIconResource(getResources().getDrawable(resId));
    }

    public void setRightIconResource(Drawable drawable) {
        drawableImageView.setImageDrawable(drawable);
        drawableImageView.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams editTextParams = ((FrameLayout.LayoutParams) textInputEditText.getLayoutParams());
        int marginEnd = getContext().getResources().getDimensionPixelOffset(DimenIds.rightIconMargin);
        // The end margin leaves room for the icon plus rightIconMargin on each side. For example,
        // an image width of 48 and a margin of 8 gives 64.
        editTextParams.setMarginEnd(drawableImageView.getWidth() + (marginEnd * 2));
        textInputEditText.setLayoutParams(editTextParams);
    }

    /**
     * remove icon from right side if exists
     */
    public void removeRightIconResource() {
        drawableImageView.setImageDrawable(null);
        drawableImageView.setVisibility(View.GONE);
        FrameLayout.LayoutParams editTextParams = ((FrameLayout.LayoutParams) textInputEditText.getLayoutParams());
        // Restores the plain end margin used when no right icon is present.
        int marginEnd = getContext().getResources().getDimensionPixelOffset(DimenIds.editTextEndMargin);
        editTextParams.setMarginEnd(marginEnd);
        textInputEditText.setLayoutParams(editTextParams);
    }

    public void removeTextWatcher() {
        // Removes the watcher but keeps the reference, so a later setCurrencyPrefix call removes
        // it again before adding a new one.
        if (textWatcherWithCurrency != null) {
            textInputEditText.removeTextChangedListener(textWatcherWithCurrency);
        }
    }

    @Override
    public void setBackgroundColor(@ColorInt int color) {
        textInputLayout.setBackgroundColor(color);
    }

    /**
     * @param bottomHint text in under text input
     */
    public void setBottomHint(@Nullable String bottomHint) {
        // The value is stored even when blank, so a later hideError with the hint pinned sees the
        // blank value and removes the hint.
        this.bottomHint = bottomHint;
        if (StringUtils2.isBlankOrNull(bottomHint)) {
            removeBottomHint();
            return;
        }
        errorTextView.setTextColor(getResources().getColor(ColorRes.colorTextHint));
        errorTextView.setText(bottomHint);
        errorTextView.setVisibility(View.VISIBLE);
        dividerWithMargin.setBackgroundColor(getResources().getColor(ColorRes.colorDivider));
        if (hasFullDivider) {
            // As with setError, the margin divider stands in for the full divider while text is
            // shown beneath.
            dividerWithMargin.setVisibility(View.VISIBLE);
            fullDivider.setVisibility(View.GONE);
        }
    }

    /**
     * should use only if there is no any bottom hint
     * hide error too
     */
    public void removeBottomHint() {
        // Hides the same view setError uses, so any error shown is cleared too.
        errorTextView.setVisibility(View.GONE);
        dividerWithMargin.setBackgroundColor(getResources().getColor(ColorRes.colorDivider));
        if (hasFullDivider) {
            fullDivider.setVisibility(View.VISIBLE);
            dividerWithMargin.setVisibility(View.GONE);
        }
    }

    public void addTextInputEditTextFocusChangeListener(View.OnFocusChangeListener listener) {
        focusChangeListenerList.add(listener);
    }

    /**
     * Sets the flag and both visibilities together, so later error and hint calls follow the new
     * style.
     */
    public void adjustDivider(boolean isFullDivider) {
        hasFullDivider = isFullDivider;
        dividerWithMargin.setVisibility(isFullDivider ? View.GONE : View.VISIBLE);
        fullDivider.setVisibility(isFullDivider ? View.VISIBLE : View.GONE);
    }

    public void setFullDividerVisible() {
        hasFullDivider = true;
        fullDivider.setVisibility(View.VISIBLE);
        dividerWithMargin.setVisibility(View.GONE);
    }

    /**
     * INVISIBLE keeps the dividers' space in the layout. hasFullDivider is left unchanged, so a
     * later setError or hideError can show a divider again.
     */
    public void setDividerVisibilityGone() {
        fullDivider.setVisibility(View.INVISIBLE);
        dividerWithMargin.setVisibility(View.INVISIBLE);
    }

    /**
     * allow field act like spinner that forwards clicks to the listener
     *
     * @param onClickListener listener for clicks on the field
     */
    public void setSpinnerModeListener(View.OnClickListener onClickListener) {
        // The edit text is made non-focusable with no cursor, so the keyboard does not open. The
        // same listener goes to b.B for the edit text, container and image, and the container
        // takes focus in their place.
        textInputEditText.setFocusable(false);
        textInputEditText.setCursorVisible(false);
        b.B(textInputEditText, onClickListener);
        textInputLayout.setClickable(false);
        textInputLayout.setFocusable(false);
        containerLayout.setFocusable(true);
        b.B(containerLayout, onClickListener);
        b.B(drawableImageView, onClickListener);
    }

    /**
     * Set on click listener to edit text drawing
     *
     * @param onClickListener listener called when the end icon is tapped
     */
    public void setEditTextIconClickListener(View.OnClickListener onClickListener) {
        textInputEditText.setOnTouchListener((v, event) -> {
            // Index 2 of getCompoundDrawables is the right drawable, the one
            // setIconOnEditTextField sets.
            Drawable drawableRight = textInputEditText.getCompoundDrawables()[2];
            if (drawableRight == null)
                return false;
            // Only a finger lift within the drawable's width from the right edge counts. For
            // example, with a width of 300 and a 24-wide icon, any x of 276 or more triggers it.
            // The listener receives a null view.
            if (event.getAction() == MotionEvent.ACTION_UP && event.getX() >= (textInputEditText.getWidth() - textInputEditText.getCompoundDrawables()[2].getBounds().width())) {
                onClickListener.onClick(null);
                return true;
            }
            // Returning false lets all other touches reach the edit text normally.
            return false;
        });
    }

    @Override
    protected int provideLayoutId(String currentProduct) {
        // Returns a different layout id from the one init inflates into this view.
        return LayoutIds6.textInputWithoutReactiveValidationBase;
    }

    @Override
    protected void viewInflated(View view, String currentProduct, AttributeSet attrs) {
    }

    public TextInputLayout getTextInputLayout() {
        return textInputLayout;
    }

    private void setClearIconAppearOnFocus() {
        if (clearIconDrawable == null) {
            return;
        }
        // The drawable's visible flag serves as the record of whether the clear icon is currently
        // shown. The watcher and click listener below read it.
        clearIconDrawable.setVisible(false, false);
        addTextInputEditTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideClearIcon();
                } else {
                    showClearIcon();
                }
            }
        });
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // In clear mode every text change removes the error or restores the pinned bottom
                // hint.
                hideError();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The first edit made while this view reports focus adds the clear icon, if it is
                // not already marked visible.
                if (hasFocus() && !clearIconDrawable.isVisible()) {
                    textInputEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, clearIconDrawable, null);
                    clearIconDrawable.setVisible(true, false);
                }
                // Clearing the text hides the icon and the error together.
                if (StringUtils2.isEmpty2(s.toString()) && clearIconDrawable.isVisible()) {
                    hideClearIcon();
                    hideError();
                }
            }
        });
        // cleanButtonOnClickListener is a field initializer, so it is already assigned when init
        // runs inside the constructor.
        setEditTextIconClickListener(cleanButtonOnClickListener);
    }

    private void setChevronIconForSpinnerMode() {
        setRightIconResource(DrawableIds2.chevronIcon);
    }

    public void hideClearIcon() {
        if (textInputEditText != null && clearIconDrawable != null) {
            textInputEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            clearIconDrawable.setVisible(false, false);
        }
    }

    public void showClearIcon() {
        if (textInputEditText == null || clearIconDrawable == null) {
            return;
        }
        // The icon only appears when there is text to clear.
        if (StringUtils.isNotEmpty(textInputEditText.getText().toString())) {
            setIconOnEditTextField(clearIconDrawable);
            clearIconDrawable.setVisible(true, false);
        }
    }

    private View.OnClickListener cleanButtonOnClickListener = v -> {
        // Taps count only while the icon is marked visible. Setting empty text runs the watcher,
        // which hides the icon and the error.
        if (clearIconDrawable.isVisible()) {
            textInputEditText.setText("");
        }
    };

    public void setStatusText(String text) {
        // Showing a status removes the right icon and restores the plain end margin.
        statusTextView.setVisibility(View.VISIBLE);
        removeRightIconResource();
        statusTextView.setText(text);
    }

    public String getText() {
        return textInputEditText.getText().toString();
    }

    public void setImageDrawableClickListener(View.OnClickListener onClickListener) {
        // Returns without effect if the image view was not found.
        if (drawableImageView == null) {
            return;
        }
        b.B(drawableImageView, onClickListener);
    }

}
