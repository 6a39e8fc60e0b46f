/*
 * ViewPager for use inside a bottom sheet. It tracks which child shows the current page and hands
 * that child out first when BottomSheetBehavior searches for its scrolling child, so sheet
 * dragging follows the visible page. Swiping between pages stays off until setSwipeEnabled(true)
 * is called.
 */
package com.lorsatix.prelogin.ui.offers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class BottomSheetViewPager extends ViewPager {
  private boolean swipeEnabled;
  /**
   * ViewPager.LayoutParams.position is not public, so it is read through reflection to match
   * children to page indexes.
   */
  private Field positionField;

  public BottomSheetViewPager(@NonNull Context context, @Nullable final AttributeSet attrs) {
    super(context, attrs);
    setupPositionTracking();
  }

  private void setupPositionTracking() {
    try {
      positionField = LayoutParams.class.getDeclaredField("position");
      positionField.setAccessible(true);
    }
    catch (NoSuchFieldException e) {
      e.printStackTrace(); //in case reflection fails
    }

    addOnPageChangeListener(new OnPageChangeListener() {
      @Override
      public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(final int position) {
        // A new layout pass after each page change lets the bottom sheet search its children again
        // against the new current page.
        requestLayout();
      }

      @Override
      public void onPageScrollStateChanged(final int state) {
      }
    });
  }

  private View getCurrentView() throws IllegalAccessException {
    for (int i = 0; i < getChildCount(); i++) {
      final View child = super.getChildAt(i);
      final LayoutParams lp = (LayoutParams)child.getLayoutParams();

      if (lp != null) {
        final int potentialPosition = positionField.getInt(lp);
        // Decor views are skipped, since they are not pages.
        if (!lp.isDecor && getCurrentItem() == potentialPosition) {
          return child;
        }
      }
    }

    return null;
  }

  // BottomSheetBehavior searches the scrolling child through getChildAt, so the current page is handed out first
  @Override
  public View getChildAt(int index) {
    final StackTraceElement[] stack = new Throwable().getStackTrace();
    // stack[1] is the direct caller of getChildAt, so only calls made from
    // BottomSheetBehavior.findScrollingChild are redirected.
    boolean isFromBottomSheet =
        stack.length > 1 &&
        stack[1].getClassName().equals("com.google.android.material.bottomsheet.BottomSheetBehavior") &&
        stack[1].getMethodName().equals("findScrollingChild");

    // For any other method call, behave normally
    if (!isFromBottomSheet) {
      return super.getChildAt(index);
    }
    // Otherwise, make sure we return correct view
    View currentView = null;
    try {
      currentView = getCurrentView();
    }
    catch (IllegalAccessException ex) {
      ex.printStackTrace();
    }
    if (currentView == null) {
      return super.getChildAt(index);
    }
    // Swaps the current page with child 0. If the current page is child 2, index 0 returns child
    // 2, index 2 returns child 0, and other indexes are unchanged.
    if (index == 0) {
      return  currentView;
    }
    final View superChild = super.getChildAt(index);
    return superChild == currentView ? super.getChildAt(0) : superChild;
  }

  @Override
  public boolean onInterceptTouchEvent(final MotionEvent event) {
    // swipeEnabled starts false, so by default the pager never intercepts touches and its children
    // keep them.
    return swipeEnabled && super.onInterceptTouchEvent(event);
  }

  public void setSwipeEnabled(final boolean swipeEnabled) {
    this.swipeEnabled = swipeEnabled;
  }
}
