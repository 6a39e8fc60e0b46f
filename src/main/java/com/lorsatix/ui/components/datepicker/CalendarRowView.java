package com.lorsatix.ui.components.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A row of the calendar (the week-day names or one week of days): its children share the width
 * equally, side by side, and the row is as tall as its tallest child.
 */
public class CalendarRowView extends ViewGroup {

    public CalendarRowView(Context context) {
        super(context);
    }

    public CalendarRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int totalWidth = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int rowHeight = 0;
        if (count > 0) {
            int cellWidth = (totalWidth - getPaddingLeft() - getPaddingRight()) / count;
            int cellWidthSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY);
            int cellHeightSpec = getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), LayoutParams.WRAP_CONTENT);
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                child.measure(cellWidthSpec, cellHeightSpec);
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            }
        }
        int height = resolveSize(rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(totalWidth, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        int innerWidth = right - left - getPaddingLeft() - getPaddingRight();
        int rowHeight = bottom - top - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // each cell's edges are placed by proportion, so rounding never leaves a gap at the end
            int cellLeft = getPaddingLeft() + i * innerWidth / count;
            int cellRight = getPaddingLeft() + (i + 1) * innerWidth / count;
            child.layout(cellLeft, getPaddingTop(), cellRight, getPaddingTop() + rowHeight);
        }
    }
}
