/*
 * Binds a two-line input row (label, editable value with optional prefix, value and status labels,
 * right icon, error line and divider) and configures it from XML attributes or chained setters.
 * viewInflated binds the view fields from the layout named by provideLayoutId. init then reads the
 * styled attributes and passes each value through the public setters, so those fields must already
 * be bound when init runs. Most setters return this for chaining. The fullSizeDivider flag is
 * shared by the divider and error methods: it records the configured divider width, so an error
 * can narrow the divider and hideError can widen it again.
 */
package com.lorsatix.ui.components;

import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.TextViewCompat;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.ColorIds;
import com.lorsatix.ColorRes;
import com.lorsatix.LayoutIds6;
import com.lorsatix.ResourceIds;
import com.lorsatix.StringUtils2;
import com.lorsatix.StyleableAttrs;
import com.lorsatix.ThemeUtils;
import com.lorsatix.ViewUtils2;
import com.lorsatix.ui.BaseLayoutView;

/**
 * Only the one- and two-argument constructors apply the XML attributes; the three-argument
 * constructor only sets mContext.
 */
public class DBSTwoLineInputValue extends BaseLayoutView {

    protected DBSTextView prefixText;

    protected DBSTextView primaryText;

    protected DBSEditTextView secondaryText;

    protected AppCompatImageView rightDrawable;

    protected View divider;

    protected DBSTextView errorTextView;

    protected DBSTextView primaryValueText;

    protected DBSTextView secondaryValueText;

    protected DBSTextView secondaryStatusText;

    /**
     * True when the divider is configured to span the full width; setError keeps it true even
     * while the divider is narrowed.
     */
    protected boolean fullSizeDivider;
    private Context mContext;

    public DBSTwoLineInputValue(@NonNull Context context) {
        this(context, null);
    }

    public DBSTwoLineInputValue(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
        mContext = context;
        init(attrs);
    }

    public DBSTwoLineInputValue(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    private void init(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableAttrs.styleableInputValue);
        String primaryTextStr = typedArray.getString(StyleableAttrs.primaryText);
        String secondaryTextStr = typedArray.getString(StyleableAttrs.secondaryText);
        // -1 marks a missing image; setRightImage(int) ignores that value, so the icon stays as
        // inflated.
        int rightImage = typedArray.getResourceId(StyleableAttrs.rightImage, -1);
        fullSizeDivider = typedArray.getBoolean(StyleableAttrs.fullSizeDivider, false);
        int primaryTextStyle = typedArray.getResourceId(StyleableAttrs.primaryTextStyle, -1);
        int secondaryTextStyle = typedArray.getResourceId(StyleableAttrs.secondaryTextStyle, -1);
        String primaryValue = typedArray.getString(StyleableAttrs.primaryValueText);
        String secondaryValue = typedArray.getString(StyleableAttrs.secondaryValueText);
        String secondaryStatusValue = typedArray.getString(StyleableAttrs.secondaryStatusText);

        // Every value is copied out first, because the array must not be read after recycle.
        typedArray.recycle();
        setPrimaryText(primaryTextStr);
        setSecondaryText(secondaryTextStr);
        setRightImage(rightImage);
        // Only true is applied; when false the divider keeps the margin it was inflated with,
        // rather than being set to the 16dp half size.
        if (fullSizeDivider) {
            setFullSizeDivider();
        }
        setPrimaryTextStyle(primaryTextStyle);
        setSecondaryTextStyle(secondaryTextStyle);
        setPrimaryValueText(primaryValue);
        setSecondaryValueText(secondaryValue);
        setSecondaryStatusText(secondaryStatusValue);
    }

    @Override
    protected void viewInflated(View view, String tagName, AttributeSet attrs) {
        // Each lookup must succeed: the setters dereference these fields with no null checks.
        primaryText = view.findViewById(ResourceIds.primaryText);
        secondaryText = view.findViewById(ResourceIds.secondaryText);
        rightDrawable = view.findViewById(ResourceIds.rightDrawable);
        divider = view.findViewById(ResourceIds.divider);
        prefixText = view.findViewById(ResourceIds.prefixText);
        errorTextView = view.findViewById(ResourceIds.errorText);
        primaryValueText = view.findViewById(ResourceIds.primaryValueText);
        secondaryValueText = view.findViewById(ResourceIds.secondaryValueText);
        secondaryStatusText = view.findViewById(ResourceIds.secondaryStatusText);
    }

    @Override
    protected int provideLayoutId(String tagName) {
        return LayoutIds6.layoutTwoLineInputValue;
    }

    public AppCompatImageView getRightDrawable() {
        return rightDrawable;
    }

    public View getDivider() {
        return divider;
    }

    public DBSTextView getErrorTextView() {
        return errorTextView;
    }

    public DBSTextView getPrefixText() {
        return prefixText;
    }

    public DBSTextView getPrimaryText() {
        return primaryText;
    }

    public DBSEditTextView getSecondaryText() {
        return secondaryText;
    }

    public DBSTextView getPrimaryValueText() {
        return primaryValueText;
    }

    public DBSTextView getSecondaryValueText() {
        return secondaryValueText;
    }

    public DBSTextView getSecondaryStatusText() {
        return secondaryStatusText;
    }

    public DBSTwoLineInputValue setSecondaryText(String text) {
        secondaryText.setText(text);
        return this;
    }

    public DBSTwoLineInputValue setPrefixText(String text) {
        boolean isNotEmpty = StringUtils2.isNotEmpty(text);
        // The cast assumes secondaryText sits directly in a ConstraintLayout; another parent's
        // params would throw ClassCastException.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) secondaryText.getLayoutParams();
        // The prefix view is shown even for empty text; only the gap changes.
        prefixText.setVisibility(VISIBLE);
        // A non-empty prefix such as "$" gets a 6dp gap before the edit field. Null or empty text
        // gives 0, so the field starts right after the prefix view.
        layoutParams.setMarginStart(ViewUtils2.dpToPxInt(mContext, isNotEmpty ? 6 : 0));
        prefixText.setText(text);
        // The changed params are set back so the new margin takes effect.
        secondaryText.setLayoutParams(layoutParams);
        secondaryText.setEnabled(true);
        return this;
    }

    public DBSTwoLineInputValue setPrimaryText(String text) {
        primaryText.setText(text);
        return this;
    }

    public DBSTwoLineInputValue setRightImage(Drawable icon) {
        rightDrawable.setVisibility(VISIBLE);
        rightDrawable.setImageDrawable(icon);
        return this;
    }

    public DBSTwoLineInputValue setPrimaryValueText(String text) {
        // Empty input returns early and leaves the label's current text and visibility as they
        // are, so these setters cannot hide or clear a value already shown.
        if (StringUtils2.isEmpty2(text))
            return this;
        primaryValueText.setVisibility(VISIBLE);
        primaryValueText.setText(text);
        return this;

    }

    public DBSTwoLineInputValue setSecondaryValueText(String text) {
        // Same early return for empty input as setPrimaryValueText.
        if (StringUtils2.isEmpty2(text))
            return this;
        secondaryValueText.setVisibility(VISIBLE);
        secondaryValueText.setText(text);
        return this;

    }

    public DBSTwoLineInputValue setSecondaryStatusText(String text) {
        if (StringUtils2.isEmpty2(text))
            return this;
        secondaryStatusText.setVisibility(VISIBLE);
        secondaryStatusText.setText(text);
        // The pill background takes its colour from the theme's statusBackground attribute, plus
        // two dp sizes, 2 and 1, converted to pixels for the current density.
        secondaryStatusText.setBackground(ViewUtils2.createRoundedStrokeDrawable(ThemeUtils.getThemeAttributeValue(getContext(),
                ColorIds.statusBackground), ViewUtils2.dpToPxInt(getContext(), 2),
                ViewUtils2.dpToPxInt(getContext(), 1)));
        return this;

    }

    public DBSTwoLineInputValue setRightImage(@DrawableRes int resource) {
        // -1 is the same sentinel init uses for a missing rightImage attribute; any other id is
        // resolved and shown through setRightImage(Drawable).
        if (resource != -1) {
            return setRightImage(mContext.getResources().getDrawable(resource));
        }
        return this;
    }

    /**
     * Listener set
     */
    public DBSTwoLineInputValue setClickListener(View.OnClickListener clickListener) {
        b.B(this, clickListener);
        return this;
    }

    /**
     * Shows the error text and colours the divider as an error
     */
    public void setError(@Nullable CharSequence errorText) {
        errorTextView.setText(errorText);
        errorTextView.setVisibility(VISIBLE);
        divider.setBackgroundColor(getResources().getColor(ColorRes.colorError));
        // setHalfSizeDivider clears fullSizeDivider; it is set again so a later hideError restores full width.
        if (fullSizeDivider) {
            setHalfSizeDivider();
            fullSizeDivider = true;
        }
    }

    /**
     * Hides the error text and resets the divider colour
     */
    public void hideError() {
        errorTextView.setVisibility(GONE);
        // Restoring colorDivider here and the full width below undoes both changes setError makes.
        // A half-size divider needs no margin change, because setError leaves it as is.
        divider.setBackgroundColor(getResources().getColor(ColorRes.colorDivider));
        if (fullSizeDivider) {
            setFullSizeDivider();
        }
    }

    /**
     * Shows the error text, colours the divider as an error and keeps the divider size
     */
    public void setFieldError(@Nullable CharSequence errorText) {
        errorTextView.setText(errorText);
        errorTextView.setVisibility(VISIBLE);
        divider.setBackgroundColor(getResources().getColor(ColorRes.colorError));
        // Unlike setError, the configured width is reapplied rather than narrowed, so a full
        // divider stays full while the error shows.
        if (fullSizeDivider) {
            setFullSizeDivider();
        } else {
            setHalfSizeDivider();
        }
    }

    /**
     * A start margin of 0 makes the divider span the full width. fullSizeDivider records which of
     * the two sizes is configured.
     */
    public DBSTwoLineInputValue setFullSizeDivider() {
        fullSizeDivider = true;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) divider.getLayoutParams();
        layoutParams.setMarginStart(0);
        divider.setLayoutParams(layoutParams);
        return this;
    }

    public DBSTwoLineInputValue setHalfSizeDivider() {
        fullSizeDivider = false;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) divider.getLayoutParams();
        // 16dp, converted to pixels, insets the divider from the start. Clearing the flag first
        // means a later hideError will not widen it.
        layoutParams.setMarginStart(ViewUtils2.dpToPxInt(mContext, 16));
        divider.setLayoutParams(layoutParams);
        return this;
    }

    public boolean isFullSizeDivider() {
        return fullSizeDivider;
    }

    public DBSTwoLineInputValue setPrimaryTextStyle(int id) {
        // init passes -1 here when no style attribute is set.
        TextViewCompat.setTextAppearance(primaryText, id);
        return this;
    }

    public DBSTwoLineInputValue setSecondaryTextStyle(int id) {
        TextViewCompat.setTextAppearance(secondaryText, id);
        return this;
    }
}
