/*
 * Finds the five views of one tenure row in a source view and stores them in a
 * LoanTenureAdapter.LoanViewHolder, then sets those fields back to null on unbind. The constructor
 * does the binding, and unbind may run only once: a second call finds the target already null and
 * throws IllegalStateException.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class LoanTenureAdapter$LoanViewHolder_ViewBinding implements Unbinder {
  private LoanTenureAdapter.LoanViewHolder target;

  @UiThread
  public LoanTenureAdapter$LoanViewHolder_ViewBinding(LoanTenureAdapter.LoanViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so ButterKnife throws if the id is missing from source or the view
    // has a different type; binding fails at once rather than leaving a null field.
    target.rbTenure = Utils.findRequiredViewAsType(source, 2131365675, "field 'rbTenure'", ImageView.class);
    target.tvMonths = Utils.findRequiredViewAsType(source, R.id.tv_months, "field 'tvMonths'", DBSTextView.class);
    target.tvInterestRate = Utils.findRequiredViewAsType(source, 2131366920, "field 'tvInterestRate'", DBSTextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, com.lorsatix.ut_landing_extn.R.id.tv_amount, "field 'tvAmount'", DBSTextView.class);
    target.view_divider = Utils.findRequiredView(source, com.lorsatix.fd_create.R.id.view_divider, "field 'view_divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanTenureAdapter.LoanViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so a repeated unbind stops at the check
    // above.
    this.target = null;

    target.rbTenure = null;
    target.tvMonths = null;
    target.tvInterestRate = null;
    target.tvAmount = null;
    target.view_divider = null;
  }
}
