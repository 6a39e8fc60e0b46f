/*
 * Connects a PickInvestmentOptionFragment to its layout. The constructor finds three option rows,
 * three indicator images and a next button in the given root view and stores them in the
 * fragment's fields. It also hooks debounced click handlers that forward to the fragment's
 * onSelectOne, onSelectTwo, onSelectThree and onNextClicked. unbind reverses this by clearing the
 * fragment's fields and the click listeners, and it throws if the binding has already been
 * cleared.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.createdeposits;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;

public class PickInvestmentOptionFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Set in the constructor and nulled in unbind; a null value marks the binding as already
   * cleared.
   */
  private PickInvestmentOptionFragment target;

  /**
   * Kept only so unbind can detach the click listener from this row; the same holds for the other
   * stored views below.
   */
  private View rbOneView;

  private View rbTwoView;

  private View rbThreeView;

  private View nextButtonView;

  @UiThread
  public PickInvestmentOptionFragment_ViewBinding(PickInvestmentOptionFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each option row is bound twice, as the fragment's ConstraintLayout field and as a click
    // target, so one lookup feeds both.
    view = ViewFinder.findRequiredView(source, R.id.rb_one, "field 'rbOne' and method 'onSelectOne'");
    target.rbOne = ViewFinder.castView(view, R.id.rb_one, "field 'rbOne'", ConstraintLayout.class);
    rbOneView = view;
    // The listener captures the constructor parameter rather than the field, so it keeps the
    // fragment reachable until unbind removes the listener.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onSelectOne();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.rb_two, "field 'rbTwo' and method 'onSelectTwo'");
    target.rbTwo = ViewFinder.castView(view, R.id.rb_two, "field 'rbTwo'", ConstraintLayout.class);
    rbTwoView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onSelectTwo();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.rb_three, "field 'rbThree' and method 'onSelectThree'");
    target.rbThree = ViewFinder.castView(view, R.id.rb_three, "field 'rbThree'", ConstraintLayout.class);
    rbThreeView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onSelectThree();
      }
    });
    target.radioBtn1 = ViewFinder.findRequiredViewAsType(source, R.id.iv_one, "field 'radioBtn1'", ImageView.class);
    target.radioBtn2 = ViewFinder.findRequiredViewAsType(source, R.id.iv_two, "field 'radioBtn2'", ImageView.class);
    target.radioBtn3 = ViewFinder.findRequiredViewAsType(source, R.id.iv_three, "field 'radioBtn3'", ImageView.class);
    // The next button is only a click target; it is not stored into the fragment.
    view = ViewFinder.findRequiredView(source, R.id.btn_next, "method 'onNextClicked'");
    nextButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onNextClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled so that the fragment's fields can still be
    // cleared below.
    PickInvestmentOptionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbOne = null;
    target.rbTwo = null;
    target.rbThree = null;
    target.radioBtn1 = null;
    target.radioBtn2 = null;
    target.radioBtn3 = null;

    rbOneView.setOnClickListener(null);
    rbOneView = null;
    rbTwoView.setOnClickListener(null);
    rbTwoView = null;
    rbThreeView.setOnClickListener(null);
    rbThreeView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;

    super.unbind();
  }
}
