/*
 * A ViewPager whose height follows one page chosen by the caller, and which never reacts to touch,
 * so it cannot be swiped.
 */
package com.oblalio.dbsunittrustlanding.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class HeightWrappingDisabledSwipeViewPager extends ViewPager implements com.lorsatix.MeasuringViewGroup {


    /**
     * Page whose natural height sets the pager height; while null, the pager measures as a normal
     * ViewPager.
     */
    private View mCurrentView;

    public HeightWrappingDisabledSwipeViewPager(Context context) {
        super(context);
    }

    public HeightWrappingDisabledSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stores the page to size against and requests layout, so onMeasure runs again with it.
     */
    public void measureCurrentView(View currentView) {
        mCurrentView = currentView;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mCurrentView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Measures the page with unlimited height to get its natural height, then gives the pager
        // that exact height; a non-positive result becomes 0.
        mCurrentView.measure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int h = mCurrentView.getMeasuredHeight();
        if (h <= 0) {
            h = 0;
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
    }

    /**
     * Returning false here and in onInterceptTouchEvent means the pager never takes touches, so
     * swiping is off while its children still receive them.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
