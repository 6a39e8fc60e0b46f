/*
 * Binds the row holder's five view fields to views found by id under the row's root view, and
 * clears them again on unbind. The constructor runs once per holder, before bindTransaction
 * touches the fields. unbind may run only once, because the target reference it checks is already
 * null on a second call.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.transaction;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.qris.R;

public class MerchantTransactionAdapter$AdapterViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null marks the bindings as already released.
   */
  private MerchantTransactionAdapter.AdapterViewHolder target;

  @UiThread
  public MerchantTransactionAdapter$AdapterViewHolder_ViewBinding(
      MerchantTransactionAdapter.AdapterViewHolder target, View source) {
    this.target = target;

    target.paymentName = ViewFinder.findViewAsType(source, R.id.paymentName, "field 'paymentName'", DBSTextView.class);
    target.transactionId = ViewFinder.findViewAsType(source, R.id.transaction_id, "field 'transactionId'", DBSTextView.class);
    target.tvAmount = ViewFinder.findViewAsType(source, com.lorsatix.casa_manageaccount_extn.R.id.amount, "field 'tvAmount'", DBSTextView.class);
    target.paymentHeader = ViewFinder.findViewAsType(source, R.id.transactionHeader, "field 'paymentHeader'", DBSTextView.class);
    target.layout = ViewFinder.findViewAsType(source, R.id.layout, "field 'layout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantTransactionAdapter.AdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any repeated unbind fails on the check above
    // instead of clearing twice.
    this.target = null;

    target.paymentName = null;
    target.transactionId = null;
    target.tvAmount = null;
    target.paymentHeader = null;
    target.layout = null;
  }
}
