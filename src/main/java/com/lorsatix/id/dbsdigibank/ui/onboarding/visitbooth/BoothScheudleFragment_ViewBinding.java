/*
 * Wires BoothScheudleFragment's calendar grid, month label, timings and tip text views from the
 * inflated layout, and routes continue-button clicks to onContinueClick through a
 * DebouncedClickListener. It keeps its own reference to the button so unbind can remove the
 * listener. unbind clears the fragment fields, the listener and the button reference, then lets
 * the base class unbind.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.qris.R;

public class BoothScheudleFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private BoothScheudleFragment target;

  private View continueButton;

  @UiThread
  public BoothScheudleFragment_ViewBinding(final BoothScheudleFragment target, View source) {
    super(target, source);
    this.target = target;

    target.calendarMonthText = ViewFinder.findRequiredViewAsType(source, R.id.calendar_month_text, "field 'calendarMonthText'", DBSTextView.class);
    target.calendarGrid = ViewFinder.findRequiredViewAsType(source, R.id.calendar_grid, "field 'calendarGrid'", GridView.class);
    target.boothTimingsText = ViewFinder.findRequiredViewAsType(source, R.id.boothTimings, "field 'boothTimingsText'", DBSTextView.class);
    target.boothTipText3 = ViewFinder.findRequiredViewAsType(source, R.id.tip_heading_3, "field 'boothTipText3'", DBSTextView.class);
    continueButton = ViewFinder.findRequiredView(source, R.id.continueButton, "method 'onContinueClick'");
    continueButton.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onContinueClick();
      }
    });
  }

  @Override
  public void unbind() {
    BoothScheudleFragment target = this.target;
    // A second unbind throws IllegalStateException because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarMonthText = null;
    target.calendarGrid = null;
    target.boothTimingsText = null;
    target.boothTipText3 = null;

    // Detaching the listener keeps a late click from reaching the fragment after unbind.
    continueButton.setOnClickListener(null);
    continueButton = null;

    super.unbind();
  }
}
