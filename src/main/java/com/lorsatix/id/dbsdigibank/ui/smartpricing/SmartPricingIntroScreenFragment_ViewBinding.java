/*
 * Wires the intro sheet's views and click handlers for SmartPricingIntroScreenFragment and keeps
 * what it needs to undo that. The constructor finds each required view in source, casts it and
 * assigns it to the fragment's fields, and gives both buttons a listener that calls
 * onClickLearnMore. unbind clears the fields and listeners and may run only once; a second call
 * throws IllegalStateException.
 */
package com.lorsatix.id.dbsdigibank.ui.smartpricing;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.cc_loc.R;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class SmartPricingIntroScreenFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it as the already-cleared marker.
   */
  private SmartPricingIntroScreenFragment target;

  /**
   * Held only so unbind can remove the click listener after the fragment fields are nulled.
   */
  private View doneButtonView;

  private View redBorderButtonView;

  @UiThread
  public SmartPricingIntroScreenFragment_ViewBinding(final SmartPricingIntroScreenFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and the method that depend on this view.
    view = ViewFinder.findRequiredView(source, R.id.btn_done, "field 'navigateETBNTBScreen' and method 'onClickLearnMore'");
    target.navigateETBNTBScreen = ViewFinder.castView(view, R.id.btn_done, "field 'navigateETBNTBScreen'", Button.class);
    doneButtonView = view;
    // Each button gets its own listener instance, and both call the same fragment method.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onClickLearnMore();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.btn_done_red_border, "field 'navigateETBNTBScreenWithRedBorder' and method 'onClickLearnMore'");
    target.navigateETBNTBScreenWithRedBorder = ViewFinder.castView(view, R.id.btn_done_red_border, "field 'navigateETBNTBScreenWithRedBorder'", Button.class);
    redBorderButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onClickLearnMore();
      }
    });
    // These views take no clicks, so lookup and cast are done in one call.
    target.sPEHeader = ViewFinder.findRequiredViewAsType(source, R.id.txt_sp_ready_intro_title, "field 'sPEHeader'", DBSTextView.class);
    target.sPEDescription = ViewFinder.findRequiredViewAsType(source, R.id.txt_sp_desc, "field 'sPEDescription'", DBSTextView.class);
    target.sPEImage = ViewFinder.findRequiredViewAsType(source, R.id.img_smart_pricing_intro, "field 'sPEImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartPricingIntroScreenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.navigateETBNTBScreen = null;
    target.navigateETBNTBScreenWithRedBorder = null;
    target.sPEHeader = null;
    target.sPEDescription = null;
    target.sPEImage = null;

    // The anonymous listeners capture target, so removing them drops the views' hold on the
    // fragment.
    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
    redBorderButtonView.setOnClickListener(null);
    redBorderButtonView = null;
  }
}
