/*
 * ViewPager whose swipe paging is off until setPagingEnabled(true) is called. While it is off,
 * both touch hooks return false, so the pager neither intercepts nor consumes gestures.
 */
package com.lorsatix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class DBSViewPager extends ViewPager {
    private boolean enabledSwipe;

    /**
     * No explicit assignment is needed here; the field's default is already false, the same as in
     * the two-argument constructor.
     */
    public DBSViewPager(Context context) {
        super(context);
    }

    public DBSViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.enabledSwipe = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuit evaluation means that while swiping is disabled, ViewPager's own handling
        // is never called and tracks no drag.
        return this.enabledSwipe && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return this.enabledSwipe && super.onTouchEvent(ev);
    }

    public void setPagingEnabled(boolean enabled) {
        this.enabledSwipe = enabled;
    }
}
