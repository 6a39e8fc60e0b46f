/*
 * Sizes a ViewPager to the height of one chosen page instead of its usual measured height. The
 * caller passes the page to measureCurrentView, which requests a new layout. onMeasure then
 * measures that page with unlimited height and re-measures the pager at exactly that height.
 */
package com.oblalio.dbsunittrustlanding.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * DynamicHeightViewPager as the name suggests, allows its wrap content height as per the current view.
 */

public class DynamicHeightViewPager extends ViewPager implements com.lorsatix.MeasuringViewGroup {
  private View mCurrentView;

  public DynamicHeightViewPager(Context context) {
    super(context);
  }

  public DynamicHeightViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void measureCurrentView(View currentView) {
    mCurrentView = currentView;
    requestLayout();
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    if (mCurrentView != null) {
      mCurrentView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
      // Example: if the page wants 480 px, the pager is measured at exactly 480 px; with no page
      // set yet, the first normal measure stands.
      super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Math.max
          (0, mCurrentView.getMeasuredHeight()), MeasureSpec.EXACTLY));
    }
  }
}
