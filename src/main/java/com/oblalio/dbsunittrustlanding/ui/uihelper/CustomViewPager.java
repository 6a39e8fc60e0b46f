/*
 * A DBSViewPager that takes its height from its first child instead of from the height its parent
 * passes in.
 */
package com.oblalio.dbsunittrustlanding.ui.uihelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblalio.dbsunittrustlanding.base.helper.AppLogger;
import com.lorsatix.ui.DBSViewPager;

public class CustomViewPager extends DBSViewPager {

    public CustomViewPager(@NonNull Context context) {
        super(context);
    }

    public CustomViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // The first child is measured with the pager's width spec and an UNSPECIFIED height,
            // so it reports its natural height. That height becomes an EXACTLY spec for the pager;
            // for example, a child wanting 480px makes the pager 480px tall. Only child 0 is
            // measured for this.
            View firstChild = getChildAt(0);

            if (firstChild != null) {
                firstChild.measure(widthMeasureSpec,
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                );
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(firstChild.getMeasuredHeight(),
                        View.MeasureSpec.EXACTLY
                );
            }
        } catch (Exception e) {
            AppLogger.e("CustomViewPager", e.getLocalizedMessage());
        }
        // With no child, or if measuring throws and is logged, the parent's original height spec
        // reaches super unchanged.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
