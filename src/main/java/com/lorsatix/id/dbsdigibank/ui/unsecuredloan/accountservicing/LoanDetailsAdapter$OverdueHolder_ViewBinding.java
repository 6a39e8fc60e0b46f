/*
 * Binds the overdue alert holder's info icon, amount text, details text and payment button by id,
 * then clears those four fields on unbind. The icon is looked up as ImageView and the button as
 * DBSButton. Only one unbind is allowed per binding: a second call finds target null and throws
 * IllegalStateException.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.accountservicing;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.ViewFinder;
import com.lorsatix.fd_create.R;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class LoanDetailsAdapter$OverdueHolder_ViewBinding implements Unbinder {
  private LoanDetailsAdapter.OverdueHolder target;

  @UiThread
  public LoanDetailsAdapter$OverdueHolder_ViewBinding(LoanDetailsAdapter.OverdueHolder target,
      View source) {
    this.target = target;

    target.overdueInfo = ViewFinder.findRequiredViewAsType(source, R.id.overdue_info, "field 'overdueInfo'", ImageView.class);
    target.overdueAmount = ViewFinder.findRequiredViewAsType(source, R.id.overdue_amount, "field 'overdueAmount'", DBSTextView.class);
    target.overdueDetails = ViewFinder.findRequiredViewAsType(source, R.id.overdue_details, "field 'overdueDetails'", DBSTextView.class);
    // btn_make_payment is the same id the detail card binds; each lookup searches only its own
    // source row.
    target.btnMakePayment = ViewFinder.findRequiredViewAsType(source, R.id.btn_make_payment, "field 'btnMakePayment'", DBSButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanDetailsAdapter.OverdueHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.overdueInfo = null;
    target.overdueAmount = null;
    target.overdueDetails = null;
    target.btnMakePayment = null;
  }
}
