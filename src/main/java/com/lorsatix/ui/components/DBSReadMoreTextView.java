/*
 * Shows a text block that collapses to READ_MAX_LINE lines, with a shadow and a toggle icon, when
 * the text runs longer, and expands fully when clicked. init inflates the layout and applies text,
 * size, color and font from XML attributes. checkLineCount then decides, after layout, whether the
 * toggle is needed, and onClick flips between the two states based on the current line limit. The
 * public setters forward to the inner text view, and setText repeats the line check.
 */
package com.lorsatix.ui.components;

import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.DrawableIds2;
import com.lorsatix.FontCache2;
import com.lorsatix.LayoutIds6;
import com.lorsatix.ResourceIds;
import com.lorsatix.StyleableAttrs;

public class DBSReadMoreTextView extends LinearLayout implements View.OnClickListener {
    private static final int READ_MAX_LINE = 8;
    private DBSTextView mTvReadMore;
    private ImageView mIvReadMore;
    private FrameLayout mFlMore;
    private FrameLayout mFlShadow;

    public DBSReadMoreTextView(Context context) {
        super(context);
        init(context, null);
    }

    public DBSReadMoreTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DBSReadMoreTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void checkLineCount() {
        // Posted so the count is read after the text is laid out; before layout getLineCount
        // reports 0 and every text would look short.
        mTvReadMore.post(() -> {
            // Text of 9 or more lines is cut to 8 and shows the more area; 8 or fewer hides it
            // without touching the line limit.
            if (mTvReadMore.getLineCount() > READ_MAX_LINE) {
                mTvReadMore.setMaxLines(READ_MAX_LINE);
                mFlMore.setVisibility(VISIBLE);
            } else {
                mFlMore.setVisibility(GONE);
            }
        });
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(LayoutIds6.readMoreTextView, this, true);
        mTvReadMore = findViewById(ResourceIds.resIdReadMoreText);
        mIvReadMore = findViewById(ResourceIds.resIdReadMoreIcon);
        mFlShadow = findViewById(ResourceIds.resIdShadowLayout);
        mFlMore = findViewById(ResourceIds.resIdMoreLayout);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.DBSReadMoreTextView);
        String text = typedArray.getString(StyleableAttrs.DBSReadMoreTextView_text);
        // Read in pixels and applied as COMPLEX_UNIT_PX; with the 0 default, an unset size keeps
        // the layout's own size.
        int textSize = typedArray.getDimensionPixelSize(StyleableAttrs.DBSReadMoreTextView_textSize, 0);
        if (textSize > 0) {
            mTvReadMore.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        // An unset color leaves the inflated text color in place.
        int color = typedArray.getColor(StyleableAttrs.DBSReadMoreTextView_textColor, -1);
        if (typedArray.hasValue(StyleableAttrs.DBSReadMoreTextView_textColor)) {
            mTvReadMore.setTextColor(color);
        }

        String font = typedArray.getString(StyleableAttrs.DBSReadMoreTextView_font);
        // Recycled after the last attribute read; the font lookup below needs only the string
        // already taken.
        typedArray.recycle();
        if (!TextUtils.isEmpty(font)){
            // Calls this class's setTypeface, which sets the font on the inner text view rather
            // than on the layout.
            setTypeface(FontCache2.getInstance().getTypeface(context,font));
        }
        mTvReadMore.setText(text);
        checkLineCount();
        // Registers this view as the click listener of the read-more icon through the AppDynamics hook
        b.B(mIvReadMore, this);
    }

    @Override
    public void onClick(View v) {
        // An unlimited line count marks the expanded state. Collapsing restores the 8-line limit,
        // the expand icon and the shadow, while expanding lifts the limit and makes the shadow
        // transparent.
        if (mTvReadMore.getMaxLines() == Integer.MAX_VALUE) {
            mIvReadMore.setImageResource(DrawableIds2.iconExpand);
            mTvReadMore.setMaxLines(READ_MAX_LINE);
            mFlShadow.setBackgroundResource(DrawableIds2.readMoreShadow);
        } else {
            mIvReadMore.setImageResource(DrawableIds2.iconCollapse);
            mTvReadMore.setMaxLines(Integer.MAX_VALUE);
            mFlShadow.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    public void setMovementMethod(MovementMethod method) {
        mTvReadMore.setMovementMethod(method);
    }

    /**
     * Re-runs the line check so the toggle matches the new text.
     */
    public void setText(CharSequence text) {
        mTvReadMore.setText(text);
        checkLineCount();
    }

    public void setTextColor(@ColorInt int color) {
        mTvReadMore.setTextColor(color);
    }

    public void setTextSize(int unit, float size) {
        mTvReadMore.setTextSize(unit, size);
    }

    public void setTypeface(Typeface typeface) {
        mTvReadMore.setTypeface(typeface);
    }

    /**
     * Treats a bare size as sp, like TextView.setTextSize(float).
     */
    public void setTextSize(float textSize) {
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }
}
