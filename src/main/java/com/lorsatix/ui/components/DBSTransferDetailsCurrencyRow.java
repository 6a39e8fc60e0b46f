/*
 * Shows a transfer-detail row with header, currency and value texts inside a ConstraintLayout
 * whose padding can be read and changed. viewInflated looks up the child views and applies the
 * header and info-icon attributes from XML. setHeaderWithInfoIcon builds a spannable header in
 * which a small info image and the spaces around it form one tap target. That target calls the
 * listener set by setInfoClickListener, while the header text itself is not clickable.
 */
package com.lorsatix.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsatix.DrawableIds2;
import com.lorsatix.ResourceIds;
import com.lorsatix.StringUtils2;
import com.lorsatix.StyleableAttrs;
import com.lorsatix.LayoutIds6;
import com.lorsatix.WeakImageSpan;
import com.lorsatix.ui.BaseLayoutView;

public class DBSTransferDetailsCurrencyRow extends BaseLayoutView {
    protected TextView           headerText;
    protected TextView           currencyText;
    protected TextView           valueText;
    protected ConstraintLayout   parentLayout;
    private   View.OnClickListener infoClickListener;
    /**
     * Padding placed on each side of the info image; it falls inside the clickable range.
     */
    private static final String INFO_IMAGE_SPACE = "  ";

    public DBSTransferDetailsCurrencyRow(@NonNull Context context) {
        super(context);
    }

    public DBSTransferDetailsCurrencyRow(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DBSTransferDetailsCurrencyRow(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Rect getRootPadding() {
        // Returns a new Rect on each call, so changing it does not alter the layout;
        // setRootPadding is the way to change padding.
        return new Rect(parentLayout.getPaddingLeft(), parentLayout.getPaddingTop(), parentLayout.getPaddingRight(), parentLayout.getPaddingBottom());
    }

    @Override
    protected int provideLayoutId(String name) {
        return LayoutIds6.transferDetailsCurrencyRowLayout;
    }


    public void setCurrency(String text) {
        currencyText.setText(text);
    }

    public void setCurrency(@StringRes int text) {
        currencyText.setText(text);
    }

    public void setHeader(String text) {
        headerText.setText(text);
    }

    public void setHeader(@StringRes int text) {
        headerText.setText(text);
    }

    public void setHeaderWithInfoIcon(@Nullable String text, @Nullable String highlightText) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        int start = 0;
        if (text != null) {
            ssb.append(text);
            start = text.length();
        }
        ssb.append(INFO_IMAGE_SPACE);
        // The extra single space after the padding becomes the image's slot. For the text "Fee",
        // the text ends at 3, the spaces bring the length to 6, and the image covers index 5 to 6.
        ssb.append(" ");
        ssb.setSpan(new WeakImageSpan(getContext(), DrawableIds2.infoSmallIcon), ssb.length() - 1, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append(INFO_IMAGE_SPACE);
        // Continuing the "Fee" example, the trailing padding brings the length to 8, and the click
        // span covers 3 to 8, so only the spaces and the icon react to taps. With null text the
        // span starts at 0.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // The listener is read at tap time, so it may be set after the header is built.
                if (infoClickListener != null) {
                    infoClickListener.onClick(view);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Keeps the clickable icon area from being underlined like a link.
                ds.setUnderlineText(false);
            }

        }, start, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (StringUtils2.isNotEmpty(highlightText)) {
            // Appended after the click span ends, so the highlight text is not clickable.
            ssb.append(highlightText);
        }
        headerText.setText(ssb);
        // Needed so the ClickableSpan receives taps on the TextView.
        headerText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setInfoClickListener(View.OnClickListener onClickListener) {
        infoClickListener = onClickListener;
    }

    public void setRootPadding(int left, int top, int right, int bottom) {
        parentLayout.setPadding(left, top, right, bottom);
    }

    public void setValue(String text) {
        valueText.setText(text);
    }

    public void setValue(@StringRes int text) {
        valueText.setText(text);
    }

    @Override
    protected void viewInflated(View view, String layoutName, AttributeSet attrs) {
        // Attributes are read here because the constructors do nothing beyond calling super.
        TypedArray ta = view.getContext().obtainStyledAttributes(attrs, StyleableAttrs.currencyRowAttrs);
        parentLayout = view.findViewById(ResourceIds.parentLayout);
        headerText = view.findViewById(ResourceIds.headerText);
        currencyText = view.findViewById(ResourceIds.currencyText);
        valueText = view.findViewById(ResourceIds.valueText);
        if (ta != null) {
            String headerText = ta.getString(StyleableAttrs.currencyRowHeader);
            boolean hasInfoIcon = ta.getBoolean(StyleableAttrs.currencyRowInfoIcon, false);
            if (headerText != null) {
                setHeader(headerText);
            }
            // When both attributes are set, the plain header is replaced by the icon version built
            // from the same text. With no header text, the row shows the icon alone.
            if (hasInfoIcon) {
                setHeaderWithInfoIcon(headerText, null);
            }
            ta.recycle();
        }
    }
}
