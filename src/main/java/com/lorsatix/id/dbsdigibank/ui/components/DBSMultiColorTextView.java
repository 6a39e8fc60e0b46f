/*
 * Text view that, on construction, reads a color from styled attributes and re-sets its current
 * text as a span in that color.
 */
package com.lorsatix.id.dbsdigibank.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.StyleableIds;

public class DBSMultiColorTextView extends DBSTextView {
    public DBSMultiColorTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    @NonNull
    private Spannable buildColoredText(final String queryAndSuffix, String queryPrefix, int queryPrefixColor, int querySuffixColor, boolean querySuffixUnderline) {

        SpannableString spannableString = new SpannableString(queryAndSuffix);
        spannableString.setSpan(new ForegroundColorSpan(queryPrefixColor), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public void setClickableSpan(OnSpanClickListener clickableSpan) {

    }

    /**
     * Returns the color at the given index of typedArray. If that is unset, it uses the value from
     * a theme lookup, and then the view's default text color. The lookup array is recycled before
     * returning.
     */
    private int getTextColor(TypedArray typedArray, int colorDefault, int fallbackColorAttr) {

        TypedArray fallBackColorArray = getContext().obtainStyledAttributes(new int[]{colorDefault});
        int color = typedArray.getColor(fallbackColorAttr, fallBackColorArray.getColor(0, getTextColors().getDefaultColor()));
        fallBackColorArray.recycle();
        return color;
    }

    /**
     * The super constructor has already applied any XML text, so getText() here returns that text.
     * Index 0 is read as the prefix, 5 as the underline flag and 2 as the color. All are read
     * before the array is recycled.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableIds.attrIds080);
        String queryPrefix = attributes.getString(0);
        boolean querySuffixUnderline = attributes.getBoolean(5, false);
        int colorDefault = getTextColors().getDefaultColor();
        int defaultPrefixColor = getTextColor(attributes, colorDefault, 2);

        attributes.recycle();

        // The span colour passed here is the configured prefix colour.
        setText(buildColoredText(getText().toString(), queryPrefix, defaultPrefixColor, getTextColors().getDefaultColor(), querySuffixUnderline));
    }

    public interface OnSpanClickListener {
    }
}
