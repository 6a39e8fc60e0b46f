/*
 * Binds a LoanDetailsAdapter.HistoryHolder's four row views by id and clears them again on unbind.
 * Every view except the amount is looked up as DBSTextView; the amount is a plain TextView. unbind
 * may run only once, since it clears the target first and throws IllegalStateException if the
 * target is already null.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.accountservicing;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ut_landing_extn.R;

public class LoanDetailsAdapter$HistoryHolder_ViewBinding implements Unbinder {
  private LoanDetailsAdapter.HistoryHolder target;

  @UiThread
  public LoanDetailsAdapter$HistoryHolder_ViewBinding(LoanDetailsAdapter.HistoryHolder target,
      View source) {
    this.target = target;

    target.mDate = ViewFinder.findRequiredViewAsType(source, R.id.tv_date, "field 'mDate'", DBSTextView.class);
    target.mDescription = ViewFinder.findRequiredViewAsType(source, R.id.tv_description, "field 'mDescription'", DBSTextView.class);
    target.mSubDescription = ViewFinder.findRequiredViewAsType(source, R.id.tv_sub_desc, "field 'mSubDescription'", DBSTextView.class);
    target.mAmount = ViewFinder.findRequiredViewAsType(source, R.id.tv_amount, "field 'mAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields means a repeated call fails at the null check instead of
    // nulling the fields a second time.
    LoanDetailsAdapter.HistoryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDate = null;
    target.mDescription = null;
    target.mSubDescription = null;
    target.mAmount = null;
  }
}
