/*
 * Binds the single other-repayment-methods text view of a RepaymentHolder and clears it on unbind;
 * unbind throws IllegalStateException if called after the target has already been released.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.accountservicing;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.ViewFinder;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class LoanDetailsAdapter$RepaymentHolder_ViewBinding implements Unbinder {
  private LoanDetailsAdapter.RepaymentHolder target;

  @UiThread
  public LoanDetailsAdapter$RepaymentHolder_ViewBinding(LoanDetailsAdapter.RepaymentHolder target,
      View source) {
    this.target = target;

    target.tvOtherRepaymentMethods = ViewFinder.findRequiredViewAsType(source, R.id.tvOtherRepaymentMethods, "field 'tvOtherRepaymentMethods'", DBSTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled before the field, so any later call hits the null check.
    LoanDetailsAdapter.RepaymentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOtherRepaymentMethods = null;
  }
}
