/*
 * Assigns the five views of one TenureHolder row, found by resource id in source, to the holder's
 * fields, and nulls them on unbind. Four lookups ask for a typed view, while the divider is
 * fetched as a plain View because the holder only changes its visibility. The ids come from
 * several R classes and from literal values, and all of them are resolved against the same row
 * view.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class TopupLoanSliderAdapter$TenureHolder_ViewBinding implements Unbinder {
  private TopupLoanSliderAdapter.TenureHolder target;

  @UiThread
  public TopupLoanSliderAdapter$TenureHolder_ViewBinding(TopupLoanSliderAdapter.TenureHolder target,
      View source) {
    this.target = target;

    target.rbTenure = ViewFinder.findRequiredViewAsType(source, 2131365675, "field 'rbTenure'", ImageView.class);
    target.tvMonths = ViewFinder.findRequiredViewAsType(source, R.id.tv_months, "field 'tvMonths'", DBSTextView.class);
    target.tvInterestRate = ViewFinder.findRequiredViewAsType(source, 2131366920, "field 'tvInterestRate'", DBSTextView.class);
    target.tvAmount = ViewFinder.findRequiredViewAsType(source, com.lorsatix.ut_landing_extn.R.id.tv_amount, "field 'tvAmount'", DBSTextView.class);
    target.vDivider = ViewFinder.findRequiredView(source, com.lorsatix.fd_create.R.id.view_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TopupLoanSliderAdapter.TenureHolder target = this.target;
    // A cleared target means unbind already ran, and throwing here keeps each binding single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbTenure = null;
    target.tvMonths = null;
    target.tvInterestRate = null;
    target.tvAmount = null;
    target.vDivider = null;
  }
}
