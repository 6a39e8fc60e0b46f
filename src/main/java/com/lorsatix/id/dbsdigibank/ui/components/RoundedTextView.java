/*
 * A text view with a rounded, filled and optionally stroked background that switches to a tap
 * color while pressed. init reads the font, colors and stroke from styled attributes, then sets a
 * background resource and hands it to applyStyle. applyStyle keeps a mutated GradientDrawable,
 * which onTouchEvent recolors on press and release.
 */
package com.lorsatix.id.dbsdigibank.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.lorsatix.TypefaceUtil;
import com.lorsatix.fd_create.R;
import com.lorsatix.StyleableIds;

public class RoundedTextView extends DBSTextView {
    /**
     * Set by applyStyle; onTouchEvent assumes it is non-null, which init ensures.
     */
    GradientDrawable backgroundDrawable;
    /**
     * The color restored when a touch ends; applyStyle updates it, so a later restyle survives
     * presses.
     */
    int backgroundColor;
    int tapColor;

    public RoundedTextView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(final Context context, final AttributeSet attrs) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.roundedTextViewAttrs);
        // Attributes are read by index into StyleableIds.roundedTextViewAttrs: 2 is the font, 0
        // the background, 6 the tap color, 4 the stroke color and 5 the stroke width. These
        // indices must follow that array's order.
        int fontIndex = typedArray.getInt(2, 0);
        setTypeface(TypefaceUtil.getTypeface(getContext(), fontIndex));

        backgroundColor = typedArray.getColor(0, Color.TRANSPARENT);
        setTapColor(typedArray.getColor(6, getResources().getColor(R.color.colorSecondarySubText)));
        final int strokeColor = typedArray.getColor(4, Color.TRANSPARENT);
        // The dimension is truncated, so a 2.5 px stroke becomes 2 px.
        final int strokeWidth = (int) typedArray.getDimension(5, 0);
        // Recycled only after every attribute has been read.
        typedArray.recycle();

        // This resource must be a GradientDrawable, or the cast in applyStyle throws
        // ClassCastException.
        setBackgroundResource(2131232695);
        applyStyle(backgroundColor, strokeWidth, strokeColor);
    }

    public void applyStyle(int background, int strokeWidth, int strokeColor) {
        backgroundColor = background;
        // mutate gives this view its own state, so other views with the same background keep theirs.
        backgroundDrawable = (GradientDrawable) getBackground().mutate();
        backgroundDrawable.setColor(background);
        backgroundDrawable.setStroke(strokeWidth, strokeColor);
    }

    @Override
    public Typeface getTypeface() {
        return super.getTypeface();
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {

        if(event.getAction() == MotionEvent.ACTION_DOWN){
            backgroundDrawable.setColor(tapColor);
        }

        // Any end of the gesture, including cancel, restores the normal color; other actions such
        // as ACTION_MOVE leave the current color.
        if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_OUTSIDE){
            backgroundDrawable.setColor(backgroundColor);
        }

        // The super call still runs, so normal click handling happens.
        return super.onTouchEvent(event);
    }

    public void setTapColor(int tapColor) {
        // Takes effect at the next press; the current color is not redrawn.
        this.tapColor = tapColor;
    }
}
