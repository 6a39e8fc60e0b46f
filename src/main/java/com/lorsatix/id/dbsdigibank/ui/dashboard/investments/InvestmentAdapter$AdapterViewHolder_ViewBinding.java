/*
 * Wires the five view fields of an investment row holder to child views of its inflated layout,
 * and later clears them. The constructor does every lookup up front. unbind() then runs at most
 * once, because a second call finds the target already null and throws.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.lorsatix.ViewFinder;
import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class InvestmentAdapter$AdapterViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind() sets this to null so that a repeated unbind can be detected.
   */
  private InvestmentAdapter.AdapterViewHolder target;

  @UiThread
  public InvestmentAdapter$AdapterViewHolder_ViewBinding(InvestmentAdapter.AdapterViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = ViewFinder.findViewAsType(source, R.id.tv_title, "field 'tvTitle'", DBSTextView.class);
    target.tvSubTitle = ViewFinder.findViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", DBSTextView.class);
    // The IDs come from several modules' R classes rather than one: tv_amount here and
    // bottom_divider below resolve through other packages.
    target.tvAmount = ViewFinder.findViewAsType(source, com.lorsatix.ut_landing_extn.R.id.tv_amount, "field 'tvAmount'", DBSTextView.class);
    target.cl = ViewFinder.findViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    target.bottomDivider = ViewFinder.findView(source, com.lorsatix.qris.R.id.bottom_divider, "field 'bottomDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestmentAdapter.AdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvAmount = null;
    target.cl = null;
    target.bottomDivider = null;
  }
}
