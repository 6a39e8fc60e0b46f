/*
 * Fills the five view fields of a CashlinePlansAdapter.CCLPlansDetailsHolder from its row view,
 * and sets them back to null on unbind; the constructor must run before any field is read, and
 * unbind may be called only once after it.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cashlineplans;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class CashlinePlansAdapter$CCLPlansDetailsHolder_ViewBinding implements Unbinder {
  private CashlinePlansAdapter.CCLPlansDetailsHolder target;

  @UiThread
  public CashlinePlansAdapter$CCLPlansDetailsHolder_ViewBinding(
      CashlinePlansAdapter.CCLPlansDetailsHolder target, View source) {
    this.target = target;

    target.tvPlanDesc = ViewFinder.findRequiredViewAsType(source, R.id.tv_plan_desc, "field 'tvPlanDesc'", DBSTextView.class);
    target.tvSubDesc = ViewFinder.findRequiredViewAsType(source, R.id.tv_sub_desc, "field 'tvSubDesc'", DBSTextView.class);
    // Ids here come from three different R classes, yet all of them are searched for inside the
    // same source row view.
    target.tvAmount = ViewFinder.findRequiredViewAsType(source, com.lorsatix.ut_landing_extn.R.id.tv_amount, "field 'tvAmount'", DBSTextView.class);
    target.tvPlanAmountPer = ViewFinder.findRequiredViewAsType(source, R.id.tv_plan_amount_per, "field 'tvPlanAmountPer'", DBSTextView.class);
    target.seperator = ViewFinder.findRequiredView(source, com.lorsatix.cc_loc_extn.R.id.seperator, "field 'seperator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CashlinePlansAdapter.CCLPlansDetailsHolder target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlanDesc = null;
    target.tvSubDesc = null;
    target.tvAmount = null;
    target.tvPlanAmountPer = null;
    target.seperator = null;
  }
}
